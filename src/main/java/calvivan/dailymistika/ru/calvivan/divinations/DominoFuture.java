/*
 * Runs a five-piece domino reading. It either draws five new pieces face down or rebuilds a saved
 * spread from the "cardsinfo" intent extra. Tapping a piece reveals it: its image loads, its title
 * gets a position number and its position's question is set. Once all five are revealed,
 * refreshCardList shows the result list. The shared cards list and the allRevealed flag tie these
 * steps to the toolbar menu, where share and bookmark act only after a full reveal. Bookmarks
 * store the pieces as a delimited string that loadCards parses back, and a background task saves
 * them and hands the bookmark back as the activity result.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.CardImageResolver;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class DominoFuture extends AppCompatActivity {
    @BindView(R.id.card1_dofuture) ImageView firstCard;
    @BindView(R.id.card2_dofuture) ImageView secondCard;
    @BindView(R.id.card3_dofuture) ImageView thirdCard;
    @BindView(R.id.card4_dofuture) ImageView fourthCard;
    @BindView(R.id.card5_dofuture) ImageView fifthCard;
    @BindView(R.id.recycle_dofuture) RecyclerView recycleList;
    @BindView(R.id.scrollView_dofuture) ScrollView scroll;
    @BindView(R.id.relative_dofuture) RelativeLayout relative_init;
    @BindView(R.id.expHeader) TextView expHeader;
    @BindView(R.id.textInit) TextView textInit;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.mainAct_dofuture) ImageView mainLayoutImage;
    private BookmarkDatabase bookmarkDatabase;
    /**
     * Set only by refreshCardList once every piece is revealed, and cleared by the refresh menu
     * item. It gates sharing and bookmarking.
     */
    boolean allRevealed = false;
    private Calendar calendar;
    /**
     * Holds the current spread. Every method indexes positions 0 to 4, so it must hold at least
     * five items or get() throws IndexOutOfBoundsException.
     */
    ArrayList<CardItem> cards;
    /**
     * Shared by share and bookmark as the spread's display name. It is assigned in onCreate before
     * either can run.
     */
    String title = "";

    /**
     * Holds the last bookmark built by saveBookmark. The background task gets its own reference to
     * it, so a later save does not touch an earlier task.
     */
    private Bookmark pendingBookmark;

    /**
     * Each branch acts only if its piece is not yet revealed, so a second tap on a revealed piece
     * does nothing. This keeps the "N. " prefix from being added twice.
     */
    @OnClick({R.id.card1_dofuture, R.id.card2_dofuture, R.id.card3_dofuture, R.id.card4_dofuture, R.id.card5_dofuture})
    public void handleClicks(View view) {
        if (view.getId() == R.id.card1_dofuture && !cards.get(0).isRevealed()) {
            // The image is resolved from the title before the number prefix is added below,
            // because the prefixed text would no longer be the plain piece name the resolver gets
            // here.
            Glide.with(this).load(CardImageResolver.fromText(cards.get(0).getTitle()).getImageId()).into(firstCard);
            cards.get(0).setRevealed(true);
            cards.get(0).setTitle("1. " + cards.get(0).getTitle());
            cards.get(0).setText("Общий фон предстоящих событий.");
            cards.get(0).setSymbol(cards.get(0).getSymbol());
            // Called after each reveal, but the list only appears once the fifth piece is
            // revealed, in any order.
            refreshCardList();
        } else if (view.getId() == R.id.card2_dofuture && !cards.get(1).isRevealed()) {
            Glide.with(this).load(CardImageResolver.fromText(cards.get(1).getTitle()).getImageId()).into(secondCard);
            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getTitle());
            cards.get(1).setText("Чего хорошего ожидать в загаданное время?");
            cards.get(1).setSymbol(cards.get(1).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card3_dofuture && !cards.get(2).isRevealed()) {
            Glide.with(this).load(CardImageResolver.fromText(cards.get(2).getTitle()).getImageId()).into(thirdCard);
            cards.get(2).setRevealed(true);
            cards.get(2).setTitle("3. " + cards.get(2).getTitle());
            cards.get(2).setText("Возможные препятствия в загаданное время?");
            cards.get(2).setSymbol(cards.get(2).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card4_dofuture && !cards.get(3).isRevealed()) {
            Glide.with(this).load(CardImageResolver.fromText(cards.get(3).getTitle()).getImageId()).into(fourthCard);
            cards.get(3).setRevealed(true);
            cards.get(3).setTitle("4. " + cards.get(3).getTitle());
            cards.get(3).setText("Неожиданные события.");
            cards.get(3).setSymbol(cards.get(3).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card5_dofuture && !cards.get(4).isRevealed()) {
            Glide.with(this).load(CardImageResolver.fromText(cards.get(4).getTitle()).getImageId()).into(fifthCard);
            cards.get(4).setRevealed(true);
            cards.get(4).setTitle("5. " + cards.get(4).getTitle());
            cards.get(4).setText("Как грядущие события повлияют на жизнь вопрошающего?");
            cards.get(4).setSymbol(cards.get(4).getSymbol());
            refreshCardList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait, so rotation does not recreate the activity and redraw the
        // spread.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_domino_future);
        ButterKnife.bind(this);
        String cardsinfo = getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout adContainer = findViewById(R.id.adView_div);

         String currentRegion = RegionHelper.getCountryCode(this);
        // The country code is compared without regard to case. A code of "ru" gets the AppLovin
        // banner plus the AdManager2 ad, while any other code, or null, gets an AdMob banner
        // placed into adContainer.
        if (currentRegion != null && currentRegion.toLowerCase().equals("ru")) {
            MaxAdView adViewApplovinMore = (MaxAdView) findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(adViewApplovinMore);
            AdManager2.getInstance(this, this).createAd();
        } else {
            AdView bannerAdView = new AdView(this);
            bannerAdView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner(bannerAdView, adContainer);
        }

        title = "Домино \"На события будущего\"";
        // No extra means a new reading: five face-down pieces are drawn, their meanings are loaded
        // and the intro text shows until all are revealed. Otherwise the saved spread is restored.
        if (cardsinfo == null) {
            firstCard.setImageResource(R.drawable.domino_card);
            secondCard.setImageResource(R.drawable.domino_card);
            thirdCard.setImageResource(R.drawable.domino_card);
            fourthCard.setImageResource(R.drawable.domino_card);
            fifthCard.setImageResource(R.drawable.domino_card);
            cards = CardDeck.drawCardsAlt(5);
            loadMeanings();
            showIntroText();//загр. текстовых пояснений
        } else {
            loadCards(cardsinfo); //загр. посл. карточ.
        }
    }

    /**
     * Parses the string built by saveBookmark. For example, "Anxt34Bfl12truenxt34" splits into "A"
     * and "Bfl12true". String.split drops the trailing empty piece left by the final separator. A
     * piece carrying the marker has it removed and passes true as the second constructor argument;
     * every piece passes true as the third.
     */
    private void loadCards(String input) {
        cards = new ArrayList<CardItem>();
        String[] outs = input.split("nxt34");
        for (String splitted : outs) {
            if (splitted.contains("fl12true"))
                cards.add(new CardItem(splitted.replace("fl12true", ""), true, true));
            else
                cards.add(new CardItem(splitted, false, true));
        }
        setCardDescriptions();
        // Meanings and images are looked up by the plain names, so both run before the loop below
        // adds the "1. " to "5. " prefixes.
        loadMeanings();

        Glide.with(this).load(CardImageResolver.fromText(cards.get(0).getTitle()).getImageId()).into(firstCard);
        Glide.with(this).load(CardImageResolver.fromText(cards.get(1).getTitle()).getImageId()).into(secondCard);
        Glide.with(this).load(CardImageResolver.fromText(cards.get(2).getTitle()).getImageId()).into(thirdCard);
        Glide.with(this).load(CardImageResolver.fromText(cards.get(3).getTitle()).getImageId()).into(fourthCard);
        Glide.with(this).load(CardImageResolver.fromText(cards.get(4).getTitle()).getImageId()).into(fifthCard);

        for (int k = 0; k < cards.size(); k++) {
            cards.get(k).setTitle((k + 1) + ". " + cards.get(k).getTitle());
        }
        // The list appears here only if every restored item reports isRevealed(); otherwise the
        // pieces stay tappable as in a new reading.
        refreshCardList();
    }

    /**
     * Opens the fortune database, sets each item's symbol to its general domino meaning looked up
     * by the current title, then closes it. It must run while titles carry no number prefix.
     */
    private void loadMeanings() {
        FortuneDatabase fortuneDatabase = FortuneDatabase.getInstance(this);
        fortuneDatabase.open();
        for (CardItem c : cards) {
            c.setSymbol(fortuneDatabase.getDominoGeneral(c.getTitle()));
        }
        fortuneDatabase.close();
    }

    /**
     * Builds the serialized spread. Each title has its position prefix removed: the pattern takes
     * out a digit, any one character and a space, so "3. X" becomes "X". Each name is then
     * followed by "nxt34", with "fl12true" inserted before it for reversed items.
     */
    private void saveBookmark(String btnTitle) {
        String cardnames = "";
        for (CardItem cardItem : cards) {
            cardnames += cardItem.getTitle().replaceAll("[0-9]. ", "")+((cardItem.isReversed()) ? "fl12true"+"nxt34" : "nxt34");
        }
        // The date has no zero padding, and Calendar.MONTH counts from 0. For example, day 5 with
        // month index 2 gives "5.3." followed by the year. The calendar was captured in onCreate,
        // so this is the activity's start date, not the save time.
        pendingBookmark = new Bookmark(26, calendar.get(Calendar.DAY_OF_MONTH) + "."
                + (calendar.get(Calendar.MONTH) + 1) + "."
                + calendar.get(Calendar.YEAR), title, cardnames, btnTitle);
        new SaveBookmarkTask(this, pendingBookmark).execute();
    }

    private void showSaveDialog() {

        String realRegion = RegionHelper.getCountryCode(this);
        boolean pay = false;
        // Users who have not bought no-ads, have the IS_FIRST_TIME_USER flag set and have a known
        // region other than ru or ua are sent to PremiumActivity instead of the naming dialog. A
        // null region always gets the dialog.
        if (!AppPrefs.isNoAds(this)
                && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER")
                && realRegion != null
                && !realRegion.toLowerCase().equals("ru")
                && !realRegion.toLowerCase().equals("ua")
        ) {
            pay = true;
        }
        if (pay) {
            DominoFuture.startActivitySafely(this, new Intent(this, PremiumActivity.class));
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.name_spread));

            View view = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);

            final EditText input = view.findViewById(R.id.input);
            input.requestFocus();
            // The keyboard is forced open before the dialog shows, and onDialogDismissed closes it
            // again. Confirming, cancelling or dismissing the dialog all end in that dismiss
            // listener.
            showKeyboard();

            alertDialog.setView(view);

            alertDialog.setPositiveButton(getString(R.string.save), (dialog, which) -> onSaveConfirmed(input, dialog, which));

            alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onSaveCancelled(dialog, which));

            final Dialog dialog = alertDialog.create();

            dialog.show();
            dialog.setOnDismissListener(dialogInterface -> onDialogDismissed(dialogInterface));
        }
    }

    private void onSaveConfirmed(EditText ed, DialogInterface dialog, int which) {
        String btnTitle = ed.getText().toString();
        // The typed text is used as given, so an empty name is saved as an empty string.
        saveBookmark(btnTitle);
    }

    private void onSaveCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onDialogDismissed(DialogInterface dialogInterface) {
        hideKeyboard();
    }


    @SuppressLint("SetTextI18n")
    private void showIntroText() {
        expHeader.setText("Домино \"Будущее\"");
        textInit.setText("1. Общий фон предстоящих событий.\n\n" +
                "2. Чего хорошего ожидать в загаданное время?\n\n" +
                "3. Возможные препятствия в загаданное время?\n\n" +
                "4. Неожиданные события.\n\n" +
                "5. Как грядущие события повлияют на жизнь вопрошающего?\n\n\n" +
                "Гадание на домино \"На события будущего\" подходит для " +
                "прояснения предстоящих событий и их влияния на вашу жизнь. " +
                "Расклад подскажет каких хороших и непредвиденных подарков судьбы " +
                "можно ожидать и предупредит о возможных препятствиях " +
                "и опасностях на пути к задуманному.\n\n" +
                "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из костей. " +
                "Помните, что для толкования группы костей нужно объединить значения " +
                "всех костей в общую смысловую картинку. Включайте воображение, " +
                "и у вас обязательно получится.");
    }

    /**
     * Sets the five position questions in the same order as handleClicks, for restored spreads,
     * which skip the tap-by-tap reveal.
     */
    private void setCardDescriptions() {
        cards.get(0).setText("Общий фон предстоящих событий.");
        cards.get(1).setText("Чего хорошего ожидать в загаданное время?");
        cards.get(2).setText("Возможные препятствия в загаданное время?");
        cards.get(3).setText("Неожиданные события.");
        cards.get(4).setText("Как грядущие события повлияют на жизнь вопрошающего?");
    }

    /** Вызов адаптера для рецайклвью **/
    private void refreshCardList() {
        // A new adapter is built on every call but attached only when all five pieces are
        // revealed. Until then the intro panel stays visible and the list keeps its previous
        // state.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        LinearLayoutManager llmanager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(llmanager);
        ResultAdapter adapter = new ResultAdapter(cards, this, true, scroll, recycleList);

        if (cards.get(0).isRevealed() && cards.get(1).isRevealed()
                && cards.get(2).isRevealed() && cards.get(3).isRevealed() && cards.get(4).isRevealed()) {
            // This is the only place allRevealed becomes true, which unlocks share and bookmark in
            // the menu.
            allRevealed = true;

            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);

            recycleList.setAdapter(adapter);
        }
    }

    public void hideKeyboard() { // hide soft-keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the toggle call, which hides the keyboard only if it was not shown forcibly.
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /** Вызов меню (обновить/поделиться) в шапке.**/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    /** Методы для вызванного меню в шапке.**/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The refresh item resets the reading in place: it restores the face-down images, hides
        // the result list, shows the intro panel, draws five new pieces and clears allRevealed.
        // Returning true stops further handling.
        if (id == R.id.action_refresh) {
            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.domino_card);
            secondCard.setImageResource(R.drawable.domino_card);
            thirdCard.setImageResource(R.drawable.domino_card);
            fourthCard.setImageResource(R.drawable.domino_card);
            fifthCard.setImageResource(R.drawable.domino_card);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<CardItem>();
            cards = CardDeck.drawCardsAlt(5);
            allRevealed = false;
            loadMeanings();
            showIntroText();
            return true;
        } else if (id == R.id.action_share) {
            // Share and bookmark are silently ignored until every piece is revealed. Both then
            // fall through to the superclass call.
            if (allRevealed) {
                ShareHelper.share(title, cards, this);
            }
        } else if (id == R.id.action_bookmark) {
            if (allRevealed) {
                showSaveDialog();
            }
        }
        else if (id == android.R.id.home) {
            // The toolbar's up arrow closes the activity, and any result set earlier by a saved
            // bookmark goes back to the caller.
            finish();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the saved bookmark as the result under the "bookmark" extra but leaves the activity
     * open. The caller receives it when the user leaves.
     */
    private void finishWithBookmark(Bookmark bookmark, int resultCode) {
        final Intent extraIntent = new Intent().putExtra("bookmark", bookmark);
        setResult(resultCode, extraIntent);
    }

    /**
     * Static and holding only a WeakReference, so a pending save does not keep a closed activity
     * in memory.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<DominoFuture> activityRef;
        private Bookmark bookmark;

        SaveBookmarkTask(DominoFuture activity, Bookmark pendingBookmark) {
            activityRef = new WeakReference<>(activity);
            bookmark = pendingBookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // If the activity is already gone, nothing is inserted and the result is false, so
            // onPostExecute does nothing.
            DominoFuture activity = activityRef.get();
            if (activity == null) {
                return false;
            }
            long newId = activity.bookmarkDatabase.bookmarkDao().insert(bookmark);

            // The row id from the insert is stored on the same Bookmark object that is later
            // placed in the result intent, so the caller gets the saved id.
            bookmark.setId(newId);

            Log.e("ID ", "doInBackground: " + newId);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            DominoFuture activity = activityRef.get();
            // Runs on the main thread. The result and the "saved" toast are shown only when the
            // insert ran and the activity is still alive.
            if (result && activity != null) {
                activity.finishWithBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Logs the call, then starts the given intent from the activity. A null intent is ignored.
     */
    public static void startActivitySafely(Activity a, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        a.startActivity(intent);
    }
}
