/*
 * Runs an eight-card oracle spread. It either draws a fresh set of cards or rebuilds one passed in
 * the launching Intent, then turns each face-down card over when tapped. Once all eight are face
 * up it shows their meanings in a list. The shared cards list holds each card's title, meaning and
 * position label in spread order, and allRevealed gates sharing and bookmarking. Titles must stay
 * unprefixed while art and meanings are looked up; the "N. " prefix is added only afterwards, and
 * saveBookmark strips it again before serializing.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.safedk.android.utils.Logger;

import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.PremiumActivity;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.RegionHelper;
import calvivan.dailymistika.ru.calvivan.ShareHelper;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.CardArtLookup;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen for the "life turn" spread; index i of cards always matches the i-th card ImageView and
 * the i-th position label.
 */
public class OrakulLife extends AppCompatActivity {

    /**
     * Last bookmark built by saveBookmark; the same object is handed to SaveBookmarkTask, which
     * fills in its database id.
     */
    private Bookmark bookmarkEntry;
    /**
     * Exactly eight cards are expected: loadCardMeanings, setCardDescriptions and showResultList
     * index 0 to 7 directly and fail on a shorter list.
     */
    ArrayList<CardItem> cards;
    /**
     * Captured once in onCreate, so a saved bookmark carries the date the screen was opened, not
     * the moment of saving.
     */
    private Calendar calendar;
    /**
     * Spread title, reused as the intro heading, the share heading and the bookmark's header
     * field.
     */
    String header = "";
    private BookmarkDatabase bookmarkDatabase;


    @BindView(R.id.card1_olife)
    ImageView firstCard;
    @BindView(R.id.card2_olife)
    ImageView secondCard;
    @BindView(R.id.card3_olife)
    ImageView thirdCard;
    @BindView(R.id.card4_olife)
    ImageView fourthCard;
    @BindView(R.id.card5_olife)
    ImageView fifthCard;
    @BindView(R.id.card6_olife)
    ImageView sixthCard;
    @BindView(R.id.card7_olife)
    ImageView seventhCard;
    @BindView(R.id.card8_olife)
    ImageView eightCard;
    @BindView(R.id.expheader) TextView expHeader;
    @BindView(R.id.textInit) TextView textInit;
    @BindView(R.id.main_layout_image) ImageView mainLayoutImage;
    @BindView(R.id.scroll) ScrollView scroll;
    @BindView(R.id.recycle_list) RecyclerView recycleList;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbar;
    @BindView(R.id.relative_init) RelativeLayout relative_init;

    /**
     * Becomes true only in showResultList when every card is face up; refresh resets it, and share
     * and bookmark do nothing while it is false.
     */
    boolean allRevealed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_orakul_life);
        ButterKnife.bind(this);
        // A non-null extra means the screen was opened from a saved bookmark and must show that
        // spread already revealed instead of drawing a new one.
        final String cardsInfo = getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        header = "Оракул \"Жизненный поворот\"";
        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);



//init banner ads
        FrameLayout frameLayout = findViewById(R.id.adView_div);
        // Regions reported as "ru" get the AppLovin banner declared in the layout; every other or
        // null region gets an AdMob banner added to the adView_div frame.
        String regionCode = RegionHelper.getCountryCode(this);
        if(regionCode!=null&&regionCode.toLowerCase().equals("ru")){
            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            new BannerAdListener(this).initBannerAds(adView);
            AdManager2.getInstance(this,this).createAd();
        }
        else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(OrakulLife.this, this)
                    .showBanner(adView, frameLayout);
        }


        //check the need to restore cards from intent
        if (cardsInfo == null) {
            // Fresh spread: every slot shows the card back, and meanings are loaded while titles
            // are still bare so the database lookups match.
            firstCard.setImageResource(R.drawable.orakulbig);
            secondCard.setImageResource(R.drawable.orakulbig);
            thirdCard.setImageResource(R.drawable.orakulbig);
            fourthCard.setImageResource(R.drawable.orakulbig);
            fifthCard.setImageResource(R.drawable.orakulbig);
            sixthCard.setImageResource(R.drawable.orakulbig);
            seventhCard.setImageResource(R.drawable.orakulbig);
            eightCard.setImageResource(R.drawable.orakulbig);
            cards = CardDeck.drawArtLookupCards(8);
            loadCardMeanings();
            showIntroText();
        } else {
            // The list is shown right away only if showResultList finds all eight restored cards
            // face up.
            restoreCards(cardsInfo);
        }


    }


    //add menu items
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    //action buttons handling
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        // Refresh repeats the fresh-draw path from onCreate and also hides the result list, brings
        // the intro panel back and scrolls to the top.
        if (id == R.id.action_refresh) {
            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.orakulbig);
            secondCard.setImageResource(R.drawable.orakulbig);
            thirdCard.setImageResource(R.drawable.orakulbig);
            fourthCard.setImageResource(R.drawable.orakulbig);
            fifthCard.setImageResource(R.drawable.orakulbig);
            sixthCard.setImageResource(R.drawable.orakulbig);
            seventhCard.setImageResource(R.drawable.orakulbig);
            eightCard.setImageResource(R.drawable.orakulbig);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            cards = CardDeck.drawArtLookupCards(8);
            loadCardMeanings();
            allRevealed=false;
            showIntroText();
            return true;
        } else if (id == R.id.action_share) {
            // Before all cards are revealed these two actions are ignored and the item falls
            // through to the superclass.
            if (allRevealed) ShareHelper.share(header, cards,this);
        } else if (id == R.id.action_bookmark) {
            if (allRevealed) showBookmarkDialog();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler for all eight card views; the view id picks the card index, card1 to 0 through
     * card8 to 7.
     */
    @OnClick({R.id.card1_olife, R.id.card2_olife, R.id.card3_olife, R.id.card4_olife,
            R.id.card5_olife, R.id.card6_olife, R.id.card7_olife, R.id.card8_olife})
    public void handleClicks(View v) {
        // The isRevealed guard stops a second tap from loading the art again and adding a second
        // number prefix. The art lookup uses the title before the prefix is added.
        if (v.getId() == R.id.card1_olife) {
            // Each tap calls showResultList, but the list only appears on the tap that turns over
            // the last face-down card.
            if (!cards.get(0).isRevealed()) {
                Glide.with(this).load(CardArtLookup.fromText(cards.get(0).getTitle()).getImageId()).into(firstCard);
                cards.get(0).setRevealed(true);
                cards.get(0).setTitle("1. " + cards.get(0).getTitle());
                cards.get(0).setSymbol(cards.get(0).getSymbol());
                showResultList();
            }
        } else if (v.getId() == R.id.card2_olife) {
            if (!cards.get(1).isRevealed()) {
                Glide.with(this).load(CardArtLookup.fromText(cards.get(1).getTitle()).getImageId()).into(secondCard);
                cards.get(1).setRevealed(true);
                cards.get(1).setTitle("2. " + cards.get(1).getTitle());
                cards.get(1).setSymbol(cards.get(1).getSymbol());
                showResultList();
            }
        } else if (v.getId() == R.id.card3_olife) {
            if (!cards.get(2).isRevealed()) {
                Glide.with(this).load(CardArtLookup.fromText(cards.get(2).getTitle()).getImageId()).into(thirdCard);
                cards.get(2).setRevealed(true);
                cards.get(2).setTitle("3. " + cards.get(2).getTitle());
                cards.get(2).setSymbol(cards.get(2).getSymbol());
                showResultList();
            }
        } else if (v.getId() == R.id.card4_olife) {
            if (!cards.get(3).isRevealed()) {
                Glide.with(this).load(CardArtLookup.fromText(cards.get(3).getTitle()).getImageId()).into(fourthCard);
                cards.get(3).setRevealed(true);
                cards.get(3).setTitle("4. " + cards.get(3).getTitle());
                cards.get(3).setSymbol(cards.get(3).getSymbol());
                showResultList();
            }
        } else if (v.getId() == R.id.card5_olife) {
            if (!cards.get(4).isRevealed()) {
                Glide.with(this).load(CardArtLookup.fromText(cards.get(4).getTitle()).getImageId()).into(fifthCard);
                cards.get(4).setRevealed(true);
                cards.get(4).setTitle("5. " + cards.get(4).getTitle());
                cards.get(4).setSymbol(cards.get(4).getSymbol());
                showResultList();
            }
        } else if (v.getId() == R.id.card6_olife) {
            if (!cards.get(5).isRevealed()) {
                Glide.with(this).load(CardArtLookup.fromText(cards.get(5).getTitle()).getImageId()).into(sixthCard);
                cards.get(5).setRevealed(true);
                cards.get(5).setTitle("6. " + cards.get(5).getTitle());
                cards.get(5).setSymbol(cards.get(5).getSymbol());
                showResultList();
            }
        } else if (v.getId() == R.id.card7_olife) {
            if (!cards.get(6).isRevealed()) {
                Glide.with(this).load(CardArtLookup.fromText(cards.get(6).getTitle()).getImageId()).into(seventhCard);
                cards.get(6).setRevealed(true);
                cards.get(6).setTitle("7. " + cards.get(6).getTitle());
                cards.get(6).setSymbol(cards.get(6).getSymbol());
                showResultList();
            }
        } else if (v.getId() == R.id.card8_olife) {
            if (!cards.get(7).isRevealed()) {
                Glide.with(this).load(CardArtLookup.fromText(cards.get(7).getTitle()).getImageId()).into(eightCard);
                cards.get(7).setRevealed(true);
                cards.get(7).setTitle("8. " + cards.get(7).getTitle());
                cards.get(7).setSymbol(cards.get(7).getSymbol());
                showResultList();
            }
        }
    }

   /**
    * Rebuilds the spread from the string saveBookmark produced: card titles joined by "nxt34",
    * with "fl12true" attached to reversed cards. For example, "Anfl12truenxt34Bnxt34" splits into
    * "Anfl12true" and "B"; String.split drops the trailing empty piece, so eight saved cards give
    * eight entries.
    */
   private void restoreCards(String combinedString) {
        cards = new ArrayList<>();
        String[] strNames = combinedString.split("nxt34");
        for (String strName : strNames) {
            // The marker is stripped from the title before the card is built, so lookups and art
            // use the plain name.
            if (strName.contains("fl12true")) {
                cards.add(new CardItem(strName.replace("fl12true", ""), true, true));
            } else cards.add(new CardItem(strName, false, true));
        }
        setCardDescriptions();
        loadCardMeanings();
        // Art is looked up while titles are still bare; the number prefix is added only in the
        // loop below.
        Glide.with(this).load(CardArtLookup.fromText(cards.get(0).getTitle()).getImageId()).into(firstCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(1).getTitle()).getImageId()).into(secondCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(2).getTitle()).getImageId()).into(thirdCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(3).getTitle()).getImageId()).into(fourthCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(4).getTitle()).getImageId()).into(fifthCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(5).getTitle()).getImageId()).into(sixthCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(6).getTitle()).getImageId()).into(seventhCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(7).getTitle()).getImageId()).into(eightCard);
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setTitle((i + 1) + ". " + cards.get(i).getTitle());
        }
        showResultList();
    }

    /**
     * Fills each card's symbol with its oracle description, a blank line, then its image
     * description, both fetched by title from FortuneDatabase. It must run before any "N. " prefix
     * is added, since the title is the lookup key. The database is opened and closed within this
     * one call.
     */
    private void loadCardMeanings(){
        FortuneDatabase fortuneDatabase = FortuneDatabase.getInstance(this);
        fortuneDatabase.open();
        for (int i = 0; i < 8; i++) {
            cards.get(i).setSymbol((fortuneDatabase.getOracleDescription(cards.get(i).getTitle())
                    + "\n\n" + fortuneDatabase.getOracleImageDescription(cards.get(i).getTitle())));
        }
        fortuneDatabase.close();
        // Reapplies the position labels so every path that loads meanings also leaves the labels
        // set.
        setCardDescriptions();
    }

    /**
     * Inserts a bookmark off the main thread. It holds the activity only weakly, so a screen
     * closed before the insert ends is not kept alive and simply gets no result or toast.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<OrakulLife> lifeRef;
        private Bookmark entry;
        private BookmarkDatabase database;

        SaveBookmarkTask(OrakulLife context, Bookmark bookmarkEntry) {
            lifeRef = new WeakReference<>(context);
            entry = bookmarkEntry;
            // The database is read from the activity now, so doInBackground never touches the
            // activity reference.
            database = context.bookmarkDatabase;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            long id = database.bookmarkDao().insert(entry);
            // The returned row id is written back into the same Bookmark object, so the result
            // Intent carries the stored id.
            entry.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            OrakulLife life = lifeRef.get();
            // Result is always true here; the life null check skips the UI work when the activity
            // has already been collected.
            if (result && life != null) {
                // Only records the result for the caller; the screen stays open until the user
                // leaves.
                life.finishWithResult(entry, RESULT_FIRST_USER);
                Toast.makeText(life.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Serializes the spread into the format restoreCards parses: each title without its number
     * prefix, "fl12true" for reversed cards, and "nxt34" after every card. The regex "[0-9]. "
     * matches a digit, any character and a space, so "3. Tower" becomes "Tower".
     */
    private void saveBookmark(String bookmarkName) {
        String cardsList = "";
        for (CardItem cardItem : cards) {
            cardsList += cardItem.getTitle().replaceAll("[0-9]. ", "")
                    + (cardItem.isReversed() ? "fl12true" : "") + "nxt34";
        }
        // Calendar.MONTH counts from zero, hence the +1: a MONTH value of 2 is written as 3 in the
        // day.month.year string.
        bookmarkEntry = new Bookmark(31, calendar.get(Calendar.DAY_OF_MONTH) + "."
                + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR),
                header, cardsList, bookmarkName);
        new SaveBookmarkTask(this, bookmarkEntry).execute();
    }

    /**
     * Non-premium, first-time users whose region is known and is neither "ru" nor "ua" are sent to
     * PremiumActivity instead of naming the bookmark; a null region always gets the naming dialog.
     */
    private void showBookmarkDialog() {
        String regionCode = RegionHelper.getCountryCode(this);
        boolean notPremium = !AppPrefs.isNoAds(this);
        if (notPremium && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") &&
                (regionCode != null && !(regionCode.toLowerCase().equals("ru") || regionCode.toLowerCase().equals("ua")))) {
            safedkStartActivity(OrakulLife.this, new Intent(OrakulLife.this, PremiumActivity.class));
        } else {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle(getString(R.string.name_spread));
            LayoutInflater li = LayoutInflater.from(this);
            View promptsView = li.inflate(R.layout.input_div_name, null);
            final EditText bName = promptsView.findViewById(R.id.input);
            bName.requestFocus();
            // toggleSoftInput flips the keyboard's current state rather than forcing it into one
            // state. The dismiss callback toggles it again through showKeyboard.
            hideKeyboard();
            adb.setView(promptsView);
            // Saving happens only through the positive button; cancel and outside taps just
            // dismiss, and every dismissal toggles the keyboard back through showKeyboard.
            adb.setPositiveButton(getString(R.string.save), (dialog, which) -> onBookmarkConfirmed(bName, dialog, which));
            adb.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onBookmarkCancelled(dialog, which));
            final AlertDialog alertDialog = adb.create();
            alertDialog.show();
            // Attached after show(), which is fine because dismissal can only happen once the
            // dialog is visible.
            alertDialog.setOnDismissListener(dialog -> onBookmarkDialogDismissed(dialog));
        }
    }

    /**
     * The entered text is used as is; an empty name is still saved.
     */
    private void onBookmarkConfirmed(EditText bName, DialogInterface dialog, int which) {
        saveBookmark(bName.getText().toString());
    }

    private void onBookmarkCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onBookmarkDialogDismissed(DialogInterface dialog) {
        showKeyboard();
    }

    /**
     * Called from the dialog's dismiss listener to undo the toggle made by hideKeyboard when the
     * dialog opened.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    //position descriptions for each card
    private void setCardDescriptions() {
        cards.get(0).setText("Ситуация на данный момент (первая карта)");
        cards.get(1).setText("Ситуация на данный момент (вторая карта)");
        cards.get(2).setText("То, что произойдёт в ближайшее время (первая карта)");
        cards.get(3).setText("То, что произойдёт в ближайшее время (вторая карта)");
        cards.get(4).setText("То, что произойдёт в ближайшее время (третья карта)");
        cards.get(5).setText("Возможные последствия и перемены");
        cards.get(6).setText("Ваша реакция на перемены и влияние извне");
        cards.get(7).setText("Вы сами и Ваша роль в этой ситуации");
    }

    //show the result list once all cards are revealed
    private void showResultList() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(mLayoutManager);
        // The adapter gets the live cards list, so titles and meanings changed before this call
        // are what it shows.
        ResultAdapter rvAdapter = new ResultAdapter(cards, this, true, scroll, recycleList);
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed() && cards.get(3).isRevealed() &&
                cards.get(4).isRevealed() && cards.get(5).isRevealed() && cards.get(6).isRevealed() && cards.get(7).isRevealed()) {
            allRevealed = true;
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(rvAdapter);
        }
    }

    /**
     * Toggles rather than hides, so the effect depends on whether the keyboard is showing when the
     * bookmark dialog opens.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Packs the saved bookmark into the result Intent under "bookmark" for the activity that
     * started this screen.
     */
    private void finishWithResult(Bookmark bookmark, int result) {
        setResult(result, new Intent().putExtra("bookmark", bookmark));
    }

    @SuppressLint("SetTextI18n")
    private void showIntroText() {
        expHeader.setText(header);
        textInit.setText("1. Ситуация на данный момент (первая карта)" + "\n\n" +
                "2. Ситуация на данный момент (вторая карта)" + "\n\n" +
                "3,4,5 – То, что произойдёт в ближайшее время." + "\n\n" +
                "6. Возможные последствия и перемены." + "\n\n" +
                "7. Ваша реакция на перемены и влияние извне." + "\n\n" +
                "8. Вы сами и Ваша роль в этой ситуации." + "\n\n\n" +
                "Гадание \"Жизненный поворот\" подходит если вы находитесь в преддверие больших жизненных перемен, не знаете чего ожидать и трудно справится в волнением.\n" +
                "Этот расклад поможет выяснить ситуацию на данный момент, а так же последующие события и перемены в вашей жизни и вашу реакцию на них. С помощью этих знаний вы сможете более трезво оценить ситуацию и подготовится к ней. Так же расклад расскажет о вашей роли в водовороте предстоящих событий.\n\n" +
                "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится. ");
        setCardDescriptions();
    }

    /**
     * Starts the given activity after a SafeDK log line; a null intent is ignored, so no activity
     * is started.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        activity.startActivity(intent);
    }

}
