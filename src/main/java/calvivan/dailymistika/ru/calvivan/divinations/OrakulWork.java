/*
 * Runs a six-card oracle spread about work. onCreate either draws a fresh spread from CardDeck
 * with face-down images and an intro text, or rebuilds a saved spread from the "cardsinfo" intent
 * extra through loadCards. All card state lives in the shared cards list, and card art and
 * meanings are looked up by each card's bare title, so both lookups happen before handleClicks or
 * loadCards add a position number to the title. Once refreshCardList sees all six cards revealed,
 * it swaps the face-down panel for a ResultAdapter list and sets allCardsOpened, which gates the
 * share and bookmark menu actions. Bookmarking asks for a name, writes the spread back in the same
 * "nxt34"/"fl12true" format, inserts it on a background task and hands it to the caller as the
 * activity result.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.CardArtLookup;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class OrakulWork extends AppCompatActivity {
    @BindView(R.id.toolbarmain)
    Toolbar toolbar;

    @BindView(R.id.scrollorakul_orwork)
    ScrollView scroll;
    @BindView(R.id.textinit_orakul_orwork)
    TextView textInit;
    @BindView(R.id.relative_orwork)
    RelativeLayout relative_init;

    @BindView(R.id.card1_orwork)
    ImageView firstCard;
    @BindView(R.id.card2_orwork)
    ImageView secondCard;
    @BindView(R.id.card3_orwork)
    ImageView thirdCard;
    @BindView(R.id.card4_orwork)
    ImageView fourthCard;
    @BindView(R.id.card5_orwork)
    ImageView fifthCard;
    @BindView(R.id.card6_orwork)
    ImageView sixthCard;

    @BindView(R.id.listresult_orwork)
    RecyclerView recycleList;

    @BindView(R.id.expheader_orwork)
    TextView expHeader;

    /**
     * Set only when refreshCardList finds all six cards revealed, and cleared by the refresh
     * action; while it is false the share and bookmark menu items do nothing.
     */
    boolean allCardsOpened = false;

    @BindView(R.id.main_bg_orwork)
    ImageView mainLayoutImage;

    /**
     * Positions 0 to 5 are indexed directly by setCardTexts, loadCardMeanings, refreshCardList and
     * handleClicks, so the list must hold at least six cards or those calls throw
     * IndexOutOfBoundsException.
     */
    ArrayList<CardItem> cards;

    private BookmarkDatabase bookmarkDatabase;
    /**
     * Holds the last bookmark built by saveBookmark; the background task receives the same object
     * and fills in its database id.
     */
    private Bookmark pendingBookmark;

    /**
     * Captured once in onCreate, so a saved bookmark carries the date the screen was opened, not
     * the moment of saving.
     */
    private Calendar calendar;

    /**
     * Assigned in onCreate and used as the header text, the share title and the bookmark title.
     */
    String headerTitle = "";

    /**
     * Rebuilds a saved spread. For example, "Anxt34Bfl12truenxt34" splits into "A" and
     * "Bfl12true", because String.split drops the trailing empty piece; A is added with the second
     * flag false, and B has the marker removed and the second flag true. Fewer than six pieces
     * make the Glide lines below throw.
     */
    private void loadCards(String cardsInfoFinal) {
        cards = new ArrayList<>();
        // Saved spread: cards separated by "nxt34", flagged cards marked with "fl12true"
        String[] ss = cardsInfoFinal.split("nxt34");
        for (String s : ss) {
            if (s.contains("fl12true")) {
                cards.add(new CardItem(s.replace("fl12true", ""), true, true));

            } else {

                cards.add(new CardItem(s, false, true));
            }
        }
        // Labels and meanings are set while titles are still bare, because loadCardMeanings reads
        // the database by title.
        setCardTexts();
        loadCardMeanings();
        Glide.with(this).load(CardArtLookup.fromText(cards.get(0).getTitle()).getImageId()).into(firstCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(1).getTitle()).getImageId()).into(secondCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(2).getTitle()).getImageId()).into(thirdCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(3).getTitle()).getImageId()).into(fourthCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(4).getTitle()).getImageId()).into(fifthCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(5).getTitle()).getImageId()).into(sixthCard);

        // Numbering comes last so the art and meaning lookups above saw bare titles; saveBookmark
        // strips this prefix again before storing.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setTitle((i + 1) + ". " + cards.get(i).getTitle());
        }
        // The result list appears only if every loaded card reports itself revealed.
        refreshCardList();
    }

    private void onSpreadNameConfirmed(EditText editText, DialogInterface dialogInterface, int i) {
        // The name is taken exactly as typed, and an empty name is saved as well.
        String input = editText.getText()
                .toString();

        saveBookmark(input);
    }

    private void onSpreadNameCancelled(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    private void onSpreadNameDismissed(DialogInterface dialogInterface) {
        showKeyboard();
    }

    /**
     * Each card's symbol becomes its work meaning, a blank line, then its image description, both
     * read from FortuneDatabase by the current title. It must run before titles are numbered, or
     * the keys would be "1. ..." and so on. The database is opened and closed around the six
     * reads.
     */
    private void loadCardMeanings() {
        FortuneDatabase db = FortuneDatabase.getInstance(this);
        db.open();
        for (int i = 0; i < 6; i++) {
            cards.get(i).setSymbol(db.getOracleWork(cards.get(i).getTitle()) + "\n\n" + db.getOracleImageDescription(cards.get(i).getTitle()));
        }
        db.close();
    }

    /**
     * Inserts a bookmark off the main thread. The task reaches the activity only through a
     * WeakReference, so a closed activity can be collected; if it is gone, doInBackground returns
     * false and onPostExecute does nothing.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<OrakulWork> activityRef;
        private Bookmark bookmark;

        SaveBookmarkTask(OrakulWork activity, Bookmark bookmark) {
            activityRef = new WeakReference<>(activity);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            OrakulWork activity = activityRef.get();
            if (activity == null) {
                return false;
            }
            long id = activity.bookmarkDatabase.bookmarkDao().insert(bookmark);
            // The generated row id is stored on the same Bookmark object that onPostExecute passes
            // back to the caller.
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            OrakulWork activity = activityRef.get();
            if (success && activity != null) {
                // This only sets the activity result (RESULT_FIRST_USER with a "bookmark" extra);
                // the screen stays open until the user leaves it.
                activity.finishWithBookmark(bookmark, Activity.RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Writes the inverse of loadCards: each card's title without its number, then "fl12true" when
     * isReversed, then "nxt34". The regex "[0-9]. " matches one digit, any character and a space,
     * so "3. X" becomes "X".
     */
    private void saveBookmark(String desc) {


        String cards_a = "";

        for (CardItem i : cards) {
            cards_a = cards_a + i.getTitle().replaceAll("[0-9]. ", "") + (i.isReversed() ? "fl12true" + "nxt34" : "nxt34");
        }

        // The date is written as day.month.year without zero padding; one is added to the month
        // because Calendar months count from zero, so a MONTH of 0 is written as 1.
        pendingBookmark = new Bookmark(29, calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR), headerTitle, cards_a, desc);


        new SaveBookmarkTask(this, pendingBookmark).execute();
    }

    private void showBookmarkDialog() {

        String contryCode = RegionHelper.getCountryCode(OrakulWork.this);

        // Users without the no-ads flag, marked as first-time users, whose country code is neither
        // ru nor ua in any letter case, go to PremiumActivity instead of the naming dialog; a null
        // country code always gets the dialog.
        boolean isNotRuAndFirstUse = !AppPrefs.isNoAds(this)
                && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER")
                && contryCode != null && !contryCode.toLowerCase().equals("ru") && !contryCode.toLowerCase().equals("ua");
        if (isNotRuAndFirstUse) {
            Intent intent = new Intent(this, PremiumActivity.class);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this, intent);
        } else {
            AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
            alertdialogbuilder.setTitle(getString(R.string.name_spread));
            LayoutInflater inflater = LayoutInflater.from(this);
            @SuppressLint("InflateParams")
            View view = inflater.inflate(R.layout.input_div_name, null);
            EditText editText = view.findViewById(R.id.input);
            editText.requestFocus();
            // hideKeyboard toggles the soft input rather than forcing a state, and the dismiss
            // listener's showKeyboard toggles it again, so the two calls are paired.
            hideKeyboard();
            alertdialogbuilder.setView(view);
            // The EditText is captured by the lambda so the confirm handler can read the typed
            // name when the button is pressed.
            alertdialogbuilder.setPositiveButton(getString(R.string.save), (dialogInterface, i) -> onSpreadNameConfirmed(editText, dialogInterface, i));
            alertdialogbuilder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> onSpreadNameCancelled(dialogInterface, i));
            Dialog dialog = alertdialogbuilder.create();
            dialog.show();

            // Dismiss also fires after the save and cancel buttons, so showKeyboard runs only from
            // this listener.
            dialog.setOnDismissListener(dialogInterface -> onSpreadNameDismissed(dialogInterface));
        }
    }

    /**
     * Sets the position label for each of the six slots; the labels repeat the numbered list in
     * showIntroText, so changing one means changing the other.
     */
    private void setCardTexts() {

        cards.get(0).setText("Значение нынешней работы в вашей жизни");
        cards.get(1).setText("Проявление вашего потенциала в нынешней  работе");
        cards.get(2).setText("Перемены/Стабильность в работе на данный момент");
        cards.get(3).setText("Проявление вашего потенциала в случае смены работы");
        cards.get(4).setText("Что будет означать для вас новая работа");
        cards.get(5).setText("Возможное развитие событий");

    }

    /**
     * A new adapter is built on every call but attached only once all six cards are revealed;
     * until then the face-down panel stays visible. For example, the fifth reveal changes nothing
     * here, while the sixth hides relative_init and shows the list.
     */
    private void refreshCardList() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(mLayoutManager);
        final ResultAdapter mAdapter = new ResultAdapter(cards, this, true, scroll, recycleList);
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed()
                && cards.get(2).isRevealed() && cards.get(3).isRevealed()
                && cards.get(4).isRevealed() && cards.get(5).isRevealed()) {
            // A spread drawn in onCreate never calls setCardTexts, so this is where it gets its
            // labels before the list displays them.
            setCardTexts();
            allCardsOpened = true;
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(mAdapter);
        }
    }

    /**
     * Despite the name, this does not call finish; it only stores the result Intent for whoever
     * started the activity.
     */
    private void finishWithBookmark(Bookmark newBookmark, int result) {
        setResult(result, new Intent().putExtra("bookmark", newBookmark));
    }

    @SuppressLint("SetTextI18n")
    private void showIntroText() {
        // Shows the header and the intro text that explains the six positions while the cards are
        // still face down.
        expHeader.setText(headerTitle);
        textInit.setText("1. Значение нынешней работы в вашей жизни\n\n2. Проявление вашего потенциала в нынешней  работе\n\n3. Перемены/Стабильность в работе на данный момент\n\n4. Проявление вашего потенциала в случае смены работы\n\n5. Что будет означать для вас новая работа\n\n6. Возможное развитие событий\n\n\n" +
                "Гадание на цыганском оракуле на Работу подходит в случае неясной ситуации на рабочем месте или нового предложения по работе. Так же этот расклад поможет если нынешняя работа вас не совсем устраивает или вы подумываете о смене карьеры. Гадание подскажет какую роль играет для вас нынешняя работа и как вы проявляете себя в ней, а так же поможет понять что ожидает вас в случае перехода на новую работу или смены профессии.\n\nВнимательно и не спеша ознакомьтесь со смыслом и значением каждого из символов. Помните, что для толкования группы символов нужно объединить значения всех символов в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.");

    }

    /**
     * Each card opens at most once, and clicks on an already open card are ignored. Opening a card
     * keeps the meaning from loadCardMeanings.
     */
    @OnClick({R.id.card1_orwork, R.id.card2_orwork, R.id.card3_orwork, R.id.card4_orwork, R.id.card5_orwork, R.id.card6_orwork})


    public void handleClicks(View view) {
        // Art is loaded before the title gets its number, since CardArtLookup.fromText needs the
        // bare title; a click on an already revealed card fails the isRevealed check and falls
        // through every branch.
        if (view.getId() == R.id.card1_orwork && !cards.get(0).isRevealed()) {
            Glide.with(this).load(CardArtLookup.fromText(cards.get(0).getTitle()).getImageId()).into(firstCard);
            cards.get(0).setRevealed(true);
            cards.get(0).setTitle("1. " + cards.get(0).getTitle());
            cards.get(0).setSymbol(cards.get(0).getSymbol());

            // Each reveal rechecks the whole spread, so whichever card is opened last triggers the
            // result list.
            refreshCardList();
        } else if (view.getId() == R.id.card2_orwork && !cards.get(1).isRevealed()) {


            Glide.with(this).load(CardArtLookup.fromText(cards.get(1).getTitle()).getImageId()).into(secondCard);
            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getTitle());
            cards.get(1).setSymbol(cards.get(1).getSymbol());

            refreshCardList();
        } else if (view.getId() == R.id.card3_orwork && !cards.get(2).isRevealed()) {

            Glide.with(this).load(CardArtLookup.fromText(cards.get(2).getTitle()).getImageId()).into(thirdCard);

            cards.get(2).setRevealed(true);
            cards.get(2).setTitle("3. " + cards.get(2).getTitle());
            cards.get(2).setSymbol(cards.get(2).getSymbol());

            refreshCardList();
        } else if (view.getId() == R.id.card4_orwork && !cards.get(3).isRevealed()) {


            Glide.with(this).load(CardArtLookup.fromText(cards.get(3).getTitle()).getImageId()).into(fourthCard);

            cards.get(3).setRevealed(true);
            cards.get(3).setTitle("4. " + cards.get(3).getTitle());
            cards.get(3).setSymbol(cards.get(3).getSymbol());

            refreshCardList();
        } else if (view.getId() == R.id.card5_orwork && !cards.get(4).isRevealed()) {


            Glide.with(this).load(CardArtLookup.fromText(cards.get(4).getTitle()).getImageId()).into(fifthCard);

            cards.get(4).setRevealed(true);
            cards.get(4).setTitle("5. " + cards.get(4).getTitle());
            cards.get(4).setSymbol(cards.get(4).getSymbol());


            refreshCardList();
        } else if ((view.getId() == R.id.card6_orwork) && !cards.get(5).isRevealed()) {


            Glide.with(this).load(CardArtLookup.fromText(cards.get(5).getTitle()).getImageId()).into(sixthCard);

            cards.get(5).setRevealed(true);
            cards.get(5).setTitle("6. " + cards.get(5).getTitle());
            cards.get(5).setSymbol(cards.get(5).getSymbol());


            refreshCardList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come before any use of the bound views, and bookmarkDatabase and
        // calendar are set here before any save can run.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_orakul_work);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String cardsinfo = intent.getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        headerTitle = "Оракул \"Работа\"";


        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout frameLayout = findViewById(R.id.adView_div);
        String contryCode = RegionHelper.getCountryCode(OrakulWork.this);

        // A "ru" country code in any letter case gets the AppLovin MAX banner plus AdManager2;
        // every other code, including null, gets an AdMob AdView that AdManager places in the
        // adView_div frame.
        if (contryCode != null && contryCode.toLowerCase().equals("ru")) {

            MaxAdView ad = findViewById(R.id.adView_main_applovin_more);
            new BannerAdListener(this).initBannerAds(ad);
            AdManager2.getInstance(this, this).createAd();

        } else {
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(OrakulWork.this, this).showBanner(mAdView, frameLayout);
        }
        // A fresh spread shows card backs and loads meanings now, while titles are bare; numbering
        // and labels are added later, card by card, as the cards are revealed.
        if (cardsinfo == null) {
            firstCard.setImageResource(R.drawable.orakulbig);
            secondCard.setImageResource(R.drawable.orakulbig);
            thirdCard.setImageResource(R.drawable.orakulbig);
            fourthCard.setImageResource(R.drawable.orakulbig);
            fifthCard.setImageResource(R.drawable.orakulbig);
            sixthCard.setImageResource(R.drawable.orakulbig);
            cards = CardDeck.drawArtLookupCards(6);
            loadCardMeanings();

            showIntroText();

        } else {

            // A saved spread skips the intro text and is rebuilt, numbered and shown at once
            // through loadCards.
            loadCards(cardsinfo);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated bar_menu supplies the refresh, share and bookmark actions handled below.
        getMenuInflater().inflate(R.menu.bar_menu, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_refresh:
                // Refresh resets the scroll position, card backs and panel visibility, then draws
                // and prepares a new six-card spread and clears allCardsOpened so share and
                // bookmark stay blocked until every card is revealed again.
                scroll.setScrollY(0);
                firstCard.setImageResource(R.drawable.orakulbig);
                secondCard.setImageResource(R.drawable.orakulbig);
                thirdCard.setImageResource(R.drawable.orakulbig);
                fourthCard.setImageResource(R.drawable.orakulbig);
                fifthCard.setImageResource(R.drawable.orakulbig);
                sixthCard.setImageResource(R.drawable.orakulbig);
                recycleList.setVisibility(View.GONE);
                relative_init.setVisibility(View.VISIBLE);
                cards = new ArrayList<>();
                cards = CardDeck.drawArtLookupCards(6);
                loadCardMeanings();
                setCardTexts();
                allCardsOpened = false;
                showIntroText();
                return true;
            case R.id.action_share:
                if (allCardsOpened) {
                    // ShareHelper receives the cards with their numbered titles and symbols
                    // exactly as shown in the result list.
                    ShareHelper.share(headerTitle, cards, this);
                }
                break;

            case R.id.action_bookmark:

                if (allCardsOpened) {
                    showBookmarkDialog();
                }
                // Share and bookmark break out of the switch instead of returning, so the item is
                // also passed to the superclass handler.
                break;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showKeyboard() {
        // Toggles the soft keyboard with SHOW_IMPLICIT, so its effect depends on whether the
        // keyboard is showing when it is called.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void hideKeyboard() {
        // Also a toggle, here with SHOW_FORCED; calling it twice returns the keyboard to its
        // earlier state.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Logs a fixed message through Logger, then starts the activity; a null intent is skipped
     * without starting anything.
     */
    static public void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
