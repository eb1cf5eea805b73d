/*
 * Shows an eight-card tarot spread. onCreate either draws a fresh set of reversible cards face
 * down or rebuilds a saved spread from the "cardsinfo" extra, and fillCardMeanings then attaches a
 * database text to each card. Tapping a face-down image loads its picture and renumbers its title.
 * Once all eight flags are set, refreshCardList hides the intro block and shows the results list.
 * The toolbar menu can redraw, share or bookmark the spread, but sharing and bookmarking work only
 * after every card is revealed. Saving encodes the card names, translated to Russian, into one
 * string and inserts it on a background task that reports back through the activity result.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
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

import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.CardTranslator;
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
import calvivan.dailymistika.ru.calvivan.divination.TarotCard;
import calvivan.dailymistika.ru.calvivan.model.CardItem;
import calvivan.dailymistika.ru.calvivan.spread.CareerSpreadTexts;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Eight-card spread screen. The cards list is indexed 0..7 and matches the card1..card8 image
 * views in order. Its isRevealed() flag marks a card as revealed.
 */
public class TaroCheriotActivity extends AppCompatActivity {

    /**
     * Receives the spread text through CareerSpreadTexts in refreshInitText.
     */
    @BindView(R.id.text_init) TextView textInit;
    @BindView(R.id.card1_cheriot) ImageView firstCard;
    @BindView(R.id.card2_cheriot) ImageView secondCard;
    @BindView(R.id.card3_cheriot) ImageView thirdCard;
    @BindView(R.id.card4_cheriot) ImageView fourthCard;
    @BindView(R.id.card5_cheriot) ImageView fifthCard;
    @BindView(R.id.card6_cheriot) ImageView sixthCard;
    @BindView(R.id.card7_cheriot) ImageView seventhCard;
    @BindView(R.id.card8_cheriot) ImageView eightCard;

    @BindView(R.id.exp_header) TextView expHeader;

    @BindView(R.id.cheriot_list) RecyclerView recycleList;
    @BindView(R.id.moreLayoutImage_cheriot) ImageView mainLayoutImage;
    @BindView(R.id.toolbar_content_cheriot) Toolbar toolbar;
    @BindView(R.id.scroll_cheriot) ScrollView scroll;
    @BindView(R.id.exp_layout) RelativeLayout relative_init;

    /**
     * Replaced as a whole on each redraw. handleClicks, fillCardMeanings and refreshCardList reach
     * indexes up to 7 directly, so a list shorter than eight throws IndexOutOfBoundsException.
     */
    ArrayList<CardItem> cards;
    /**
     * Set by refreshCardList when the last flag flips and cleared by the refresh action. It gates
     * the share and bookmark menu items.
     */
    boolean allCardsRevealed = false;
    /**
     * Captured once in onCreate, so a saved bookmark carries the date the screen was opened, not
     * the moment of saving.
     */
    private Calendar calendar;
    private BookmarkDatabase bookmarkDb;

    /**
     * The same object the save task inserts and then stamps with the returned row id.
     */
    private Bookmark pendingBookmark;

    String language;
    /**
     * Localized spread name, set in onCreate. It is used as the header, the share title and the
     * bookmark title.
     */
    String title = "";


    /**
     * Each branch maps one view id to its list index. Tapping a card that is already revealed does
     * nothing because of the guard. Each reveal calls refreshCardList, which checks whether all
     * eight are now shown. For example, tapping card3_cheriot with subtitle X turns the title at
     * index 2 into "3. X".
     */
    @OnClick({R.id.card1_cheriot, R.id.card2_cheriot, R.id.card3_cheriot, R.id.card4_cheriot,
            R.id.card5_cheriot, R.id.card6_cheriot, R.id.card7_cheriot, R.id.card8_cheriot})
    public void handleClicks(View view){

        if(view.getId() == R.id.card1_cheriot){

            if(!cards.get(0).isRevealed()) {

                // The image lookup must run before the title is rewritten. Afterwards the title
                // holds "1. " plus the subtitle instead of the plain card name that
                // TarotCard.fromName receives here.
                Glide.with(TaroCheriotActivity.this).load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId()).into(firstCard);

                cards.get(0).setRevealed(true);
                cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());

                cards.get(0).setSymbol(cards.get(0).getSymbol());
                refreshCardList();
            }
        }
        else if(view.getId() == R.id.card2_cheriot){

            if(!cards.get(1).isRevealed()) {

                Glide.with(TaroCheriotActivity.this).load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId()).into(secondCard);

                cards.get(1).setRevealed(true);
                cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());

                cards.get(1).setSymbol(cards.get(1).getSymbol());
                refreshCardList();
            }
        }
        else if(view.getId() == R.id.card3_cheriot){

            if(!cards.get(2).isRevealed()) {

                Glide.with(TaroCheriotActivity.this).load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId()).into(thirdCard);

                cards.get(2).setRevealed(true);
                cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());

                cards.get(2).setSymbol(cards.get(2).getSymbol());
                refreshCardList();
            }
        }
        else if(view.getId() == R.id.card4_cheriot){

            if(!cards.get(3).isRevealed()) {

                Glide.with(TaroCheriotActivity.this).load(TarotCard.fromName(cards.get(3).getTitle()).getDrawableId()).into(fourthCard);

                cards.get(3).setRevealed(true);
                cards.get(3).setTitle("4. " + cards.get(3).getSubtitle());

                cards.get(3).setSymbol(cards.get(3).getSymbol());
                refreshCardList();
            }
        }
        else if(view.getId() == R.id.card5_cheriot){

            if(!cards.get(4).isRevealed()) {

                Glide.with(TaroCheriotActivity.this).load(TarotCard.fromName(cards.get(4).getTitle()).getDrawableId()).into(fifthCard);

                cards.get(4).setRevealed(true);
                cards.get(4).setTitle("5. " + cards.get(4).getSubtitle());

                cards.get(4).setSymbol(cards.get(4).getSymbol());
                refreshCardList();
            }
        }
        else if(view.getId() == R.id.card6_cheriot){

            if(!cards.get(5).isRevealed()) {

                Glide.with(TaroCheriotActivity.this).load(TarotCard.fromName(cards.get(5).getTitle()).getDrawableId()).into(sixthCard);

                cards.get(5).setRevealed(true);
                cards.get(5).setTitle("6. " + cards.get(5).getSubtitle());

                cards.get(5).setSymbol(cards.get(5).getSymbol());
                refreshCardList();
            }
        }
        else if(view.getId() == R.id.card7_cheriot){

            if(!cards.get(6).isRevealed()) {
                Glide.with(TaroCheriotActivity.this).load(TarotCard.fromName(cards.get(6).getTitle()).getDrawableId()).into(seventhCard);

                cards.get(6).setRevealed(true);
                cards.get(6).setTitle("7. " + cards.get(6).getSubtitle());

                cards.get(6).setSymbol(cards.get(6).getSymbol());
                refreshCardList();
            }
        }

        else if(view.getId() == R.id.card8_cheriot){

            if(!cards.get(7).isRevealed()) {
                Glide.with(TaroCheriotActivity.this).load(TarotCard.fromName(cards.get(7).getTitle()).getDrawableId()).into(eightCard);

                cards.get(7).setRevealed(true);
                cards.get(7).setTitle("8. " + cards.get(7).getSubtitle());

                cards.get(7).setSymbol(cards.get(7).getSymbol());
                refreshCardList();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before setContentView, because Android refuses window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Applied before inflation so the layout's strings resolve in the chosen language.
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_taro_cheriot);
        // Fills the @BindView fields and wires the card clicks. No view field may be touched
        // before this call.
        ButterKnife.bind(this);


        // Drives card localization, the database lookups and the translation step in saveBookmark.
        language = CardTranslator.currentLanguageCode(this);
        // Null means a fresh spread. Otherwise it holds a spread encoded in the format that
        // saveBookmark writes.
        String cardsinfo = getIntent().getStringExtra("cardsinfo");




        calendar = Calendar.getInstance();
        bookmarkDb = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        title = getString(R.string.tarot_cheriot);

        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout bannerContainer = findViewById(R.id.adView_div);

        String  region = RegionHelper.getCountryCode(this);

        // Compared without regard to case. A null region takes the else branch.
        boolean shouldShowRuBanner = region != null && region.toLowerCase().equals("ru");

        // For "ru" the AppLovin banner and AdManager2 are used. For any other region, an AdMob
        // AdView is created in code and handed to AdManager together with the container.
        if (shouldShowRuBanner) {
        	MaxAdView applovinAdView = findViewById(R.id.adView_main_applovin_more);
        	new BannerAdListener(this).initBannerAds(applovinAdView);
        	AdManager2.getInstance(this, this).createAd();

        } else {
        	AdView adView = new AdView(this);
        	adView.setAdUnitId(getString(R.string.ad_div_page_id));
        	AdManager.getInstance(this, this).showBanner(adView, bannerContainer);

        }

        // A fresh spread starts with all eight backs showing. A saved spread goes through
        // loadCards, which shows every face at once.
        if(cardsinfo == null)
        {

            firstCard.setImageResource(R.drawable.one_card_blue);
            secondCard.setImageResource(R.drawable.one_card_blue);
            thirdCard.setImageResource(R.drawable.one_card_blue);
            fourthCard.setImageResource(R.drawable.one_card_blue);
            fifthCard.setImageResource(R.drawable.one_card_blue);
            sixthCard.setImageResource(R.drawable.one_card_blue);
            seventhCard.setImageResource(R.drawable.one_card_blue);
            eightCard.setImageResource(R.drawable.one_card_blue);

            // The count of 8 matches the eight image views and the indexes used throughout this
            // class.
            cards = CardDeck.drawReversibleCards(8);
            fillCardMeanings();
            showHeader();
        }
        else
        {
            loadCards(cardsinfo);
        }
    }



    /**
     * Splits on "nxt34". A piece containing "fl12true" has the marker removed and is marked
     * reversed. For example, "Afl12truenxt34Bnxt34" splits into ["Afl12true", "B"], because Java's
     * split drops the trailing empty string. That gives CardItem("A", true, true) and
     * CardItem("B", false, true). Meanings and images are looked up while titles still hold plain
     * names, and renumbering comes last.
     */
    private void loadCards(String cardsinfo)
    {
        cards = new ArrayList<>();

        String[] infos = cardsinfo.split("nxt34");

        for(String info : infos)
        {
            if(info.contains("fl12true"))
                cards.add(new CardItem(info.replace("fl12true", ""), true, true));
            else
                cards.add(new CardItem(info, false, true));
        }

        refreshInitText();
        fillCardMeanings();
        Glide.with(this).load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId()).into(firstCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId()).into(secondCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId()).into(thirdCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(3).getTitle()).getDrawableId()).into(fourthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(4).getTitle()).getDrawableId()).into(fifthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(5).getTitle()).getDrawableId()).into(sixthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(6).getTitle()).getDrawableId()).into(seventhCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(7).getTitle()).getDrawableId()).into(eightCard);

        // Runs after both the database and image lookups, because each of them reads the plain
        // card name from the title.
        for(int i = 0; i < cards.size(); i++)
            cards.get(i).setTitle((i + 1) + ". " + cards.get(i).getSubtitle());

        refreshCardList();

    }


    private void onSaveClicked(EditText input, DialogInterface dI, int i)  {
    saveBookmark(input.getText().toString());
    }

    private void onCancelClicked(DialogInterface dI, int i) {
    dI.cancel();
    }

    /**
     * Fires for save, cancel and outside taps alike, since the listener is attached to the dialog
     * itself.
     */
    private void onDialogDismissed(DialogInterface dI) {
    showKeyboard();
    }


    /**
     * Titles are localized first, so the database is queried with localized names plus the
     * language code. Indexes 0 to 6 get getTarotCardField. Index 7 gets getTarotAdvice, except for
     * Polish, which uses the card field again. The database is opened before the lookups and
     * closed after them.
     */
    private void fillCardMeanings()
    {
        CardTranslator.localizeTarotCards(cards, language);
        FortuneDatabase db = FortuneDatabase.getInstance(this);

        db.open();


        // The bound of 7 leaves index 7 for the separate advice branch below.
        for(int i = 0; i < 7; i++) {

            String text = db.getTarotCardField(cards.get(i).getTitle(), language);

            cards.get(i).setSymbol(text);
        }


        if(language.equals("pl"))
        {
            cards.get(7).setSymbol(db.getTarotCardField(cards.get(7).getTitle(), language));
        }
        else {
            //advice
            String advice = db.getTarotAdvice(cards.get(7).getTitle(), language);
            cards.get(7).setSymbol(advice);
        }

        db.close();



    }

    /**
     * The regex "[0-9]. " matches a digit, any character and a space, so "3. X" becomes "X". Each
     * name is converted to Russian through the matching translator, and any language not listed
     * goes through the English converter. Each entry ends in "fl12truenxt34" if reversed or
     * "nxt34" otherwise, which is the format loadCards splits. For example, cards A and B with B
     * reversed give "Anxt34Bfl12truenxt34".
     */
    private void saveBookmark(String name) {
        String fullTitle = "";

        for(CardItem card : cards)
        {
            if(language.equals("ru")) {
                fullTitle += card.getTitle().replaceAll("[0-9]. ", "");
            }
            else if(language.equals("pt")) {
                fullTitle += CardTranslator.tarotPtToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            }
            else if(language.equals("es")) {
                fullTitle += CardTranslator.spanishTarotToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            }
            else if(language.equals("it")) {
                fullTitle += CardTranslator.tarotItToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            }
            else if(language.equals("de")) {
                fullTitle += CardTranslator.tarotDeToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            }
            else if(language.equals("pl")) {
                fullTitle += CardTranslator.tarotPlToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            }
            else if(language.equals("ja")) {
                fullTitle += CardTranslator.tarotJaToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            }
            else
                fullTitle += CardTranslator.tarotEnToRuName(card.getTitle().replaceAll("[0-9]. ", ""));

            if (card.isReversed())
                fullTitle += "fl12truenxt34";
            else
                fullTitle += "nxt34";
        }

        // Calendar.MONTH is zero-based, hence the +1. For example, day 5 with MONTH 2 writes
        // "5.3." followed by the year.
        pendingBookmark = new Bookmark(4, calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR), title, fullTitle, name);
        new SaveBookmarkTask(this, pendingBookmark).execute();
    }

    /**
     * Inserts on a background thread and stores the returned row id in the bookmark. The activity
     * is held only weakly, so onPostExecute skips the result and toast if the activity has been
     * collected.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<TaroCheriotActivity> activityRef;
        private Bookmark bookmark;
        private BookmarkDatabase db;

        SaveBookmarkTask(TaroCheriotActivity activity, Bookmark newBookmark) {
            this.activityRef = new WeakReference<>(activity);
            // Taken from the activity at construction, so doInBackground never reaches into the
            // activity.
            db = activity.bookmarkDb;
            bookmark = newBookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            long id = db.bookmarkDao().insert(bookmark);
            // Sets the id on the same object that onPostExecute later places in the result intent.
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            TaroCheriotActivity activity = activityRef.get();
            if (saved && activity != null) {
                // The result is only stored here. The caller receives the bookmark extra with
                // RESULT_FIRST_USER when this activity finishes.
                activity.returnBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Non-premium first-time users with a known region other than ru or ua are sent to
     * PremiumActivity and get no dialog. Everyone else sees a name dialog, and Save passes the
     * typed text, possibly empty, to saveBookmark.
     */
    private void showBookmarkDialog() {

        String cyrillicRegion = RegionHelper.getCountryCode(this);

        boolean isPremium = AppPrefs.isNoAds(this);
        boolean isFirstTime = AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER");
        boolean shouldShowPremiumPage = false;

        // Check for the default premium page status
        if (!isPremium && isFirstTime) {
            // A null region never triggers the premium page.
            if (cyrillicRegion != null && !cyrillicRegion.toLowerCase().equals("ru") && !cyrillicRegion.toLowerCase().equals("ua"))
                shouldShowPremiumPage = true;
        }

        if (shouldShowPremiumPage) {
            Intent premiumIntent = new Intent(TaroCheriotActivity.this, PremiumActivity.class);
            TaroCheriotActivity.this.startActivity(premiumIntent);
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.name_spread));

        View viewInflated = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);
        final EditText input = viewInflated.findViewById(R.id.input);
        // Both keyboard helpers toggle the soft input rather than set it. The dismiss handler
        // toggles it again.
        input.requestFocus();
        hideKeyboard();
        builder.setView(viewInflated);

        builder.setPositiveButton(getString(R.string.save), (dialog, which) -> onSaveClicked(input, dialog, which));

        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onCancelClicked(dialog, which));

        AlertDialog d = builder.create();
        d.show();

        // Attached after show(). It restores the keyboard whichever way the dialog closes.
        d.setOnDismissListener(dialog -> onDialogDismissed(dialog));
    }

    /*
     Refreshes text under cards
      */
    private void refreshInitText() {
        CareerSpreadTexts.setSpreadTexts(language, cards, textInit);
    }

    /**
     * An adapter is built on every call but attached only when all eight cards are revealed. At
     * that point the spread text is re-rendered, the intro block is hidden and the list is shown.
     */
    private void refreshCardList() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);

        LinearLayoutManager layoutManagerCheriot = new LinearLayoutManager(this);

        recycleList.setLayoutManager(layoutManagerCheriot);
        ResultAdapter adapter = new ResultAdapter(cards, this, true, scroll, recycleList);

        if(cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed() && cards.get(3).isRevealed()
                && cards.get(4).isRevealed() && cards.get(5).isRevealed() && cards.get(6).isRevealed() && cards.get(7).isRevealed())
        {
            allCardsRevealed = true;
            refreshInitText();
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(adapter);
        }
    }

    /**
     * setResult only records the intent. Nothing is delivered until finish().
     */
    private void returnBookmark(Bookmark bookmark, int type) {
        Intent intent = new Intent();
        intent.putExtra("bookmark", bookmark);
        setResult(type, intent);
    }

    @SuppressLint("SetTextI18n")
    private void showHeader()
    {

        expHeader.setText(title);
        refreshInitText();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Scrolls to the top, shows eight backs, swaps the list back for the intro block, draws
        // and fills a new spread, and clears allCardsRevealed.
        if (id == R.id.action_refresh) {

            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.one_card_blue);
            secondCard.setImageResource(R.drawable.one_card_blue);
            thirdCard.setImageResource(R.drawable.one_card_blue);
            fourthCard.setImageResource(R.drawable.one_card_blue);
            fifthCard.setImageResource(R.drawable.one_card_blue);
            sixthCard.setImageResource(R.drawable.one_card_blue);
            seventhCard.setImageResource(R.drawable.one_card_blue);
            eightCard.setImageResource(R.drawable.one_card_blue);

            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            cards = CardDeck.drawReversibleCards(8);
            fillCardMeanings();
            allCardsRevealed = false;
            showHeader();
            return true;
        }
        else if (id == R.id.action_share) {
            // Share and bookmark are ignored until all cards are revealed, and both then fall
            // through to the super call.
            if (allCardsRevealed )
                ShareHelper.share(title, cards, this);

        }
        else if (id == R.id.action_bookmark) {
            if (allCardsRevealed) {
                showBookmarkDialog();
            }
        }
        else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void showKeyboard() {

        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void hideKeyboard() {

        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
