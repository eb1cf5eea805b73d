/*
 * Shows a one-card yes/no tarot reading. The screen either draws a fresh reversible card or
 * rebuilds a saved spread from the "cardsinfo" intent extra, then fills in the answer and
 * description from FortuneDatabase. The card stays face down until tapped; handleClicks then
 * reveals it and setupRecycler attaches the result list, which also sets the revealed flag that
 * unlocks share and bookmark. Saving encodes the cards as a delimited string of Russian names and
 * inserts a Bookmark on a background AsyncTask. Titles move between Russian and the UI language
 * through CardTranslator, so each step depends on which language the titles are in at that moment.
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
import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.PremiumActivity;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.RegionHelper;
import calvivan.dailymistika.ru.calvivan.ShareHelper;
import calvivan.dailymistika.ru.calvivan.divination.TarotCard;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.model.CardItem;
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.spread.CareerSpreadTexts;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class YesNoTarotDivination extends AppCompatActivity {


    /**
     * Assigned by YesNoTarotDivination_ViewBinding during ButterKnife.bind in onCreate, so these
     * views are null before that call.
     */
    @BindView(R.id.yesno_card_image) ImageView yesnoImage;
    @BindView(R.id.yesno_list) RecyclerView recycleList;
    @BindView(R.id.moreLayoutImage_yesno) ImageView mainLayoutImage;
    @BindView(R.id.toolbar_content_yesno) Toolbar toolbar;
    @BindView(R.id.scroll_yesno) ScrollView scroll;
    @BindView(R.id.exp_layout) RelativeLayout relative_init;
    @BindView(R.id.exp_header) TextView expHeader;
    @BindView(R.id.text_init) TextView textInit;



    /**
     * Index 0 is the drawn card, with its yes/no answer as its symbol; index 1 is added by
     * fillAnswers and carries the card's description.
     */
    ArrayList<CardItem> cards;
    String title;

    private BookmarkDatabase bookmarkDb;
    private Bookmark bookmarkEntity;
    /**
     * Captured once in onCreate, so a bookmark is dated by when the screen opened, not when it was
     * saved.
     */
    private Calendar calendar;
    String language;
    /**
     * Set only by setupRecycler once the card is shown, and cleared on refresh; it gates the share
     * and bookmark menu actions.
     */
    boolean revealed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The locale is applied before setContentView so the inflated layout and strings use it.
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_one_card_divination);
        ButterKnife.bind(this);
        language = CardTranslator.currentLanguageCode(this);
        //Проверяем нужно ли загружать получить новые карты или загрузить их из Bookmark
        String cardsinfo = getIntent().getStringExtra("cardsinfo");

        calendar = Calendar.getInstance();
        bookmarkDb = BookmarkDatabase.getInstance(this);
        yesnoImage.setImageResource(R.drawable.one_card_blue);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Any language code other than ru, en or es gets the Portuguese title.
        if (language.equals("ru")) {
            title = "Таро \"Гадание Да Нет\"";
        } else if (language.equals("en")) {
            title = "Tarot \"Yes/No\"";
        } else if (language.equals("es")) {
            title = "Tarot \"Sí/No\"";
        } else {
            title = "Tarot \"Sim/Não\"";
        }
        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);
        FrameLayout frameLayout = findViewById(R.id.adView_div);
        String code = RegionHelper.getCountryCode(this); // getRegionCode is String
        boolean yesno_ru = false;
        // A null region code, or any code other than ru (case-insensitive), takes the AdView
        // branch.
        if (code != null && code.toLowerCase().equals("ru")) yesno_ru = true;

        if (yesno_ru)
        {
            MaxAdView bannerView = findViewById(R.id.adView_main_applovin_more);
            new BannerAdListener(this).initBannerAds(bannerView);
            AdManager2.getInstance(this, this).createAd();
        }
        else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner(adView, frameLayout);
        }

        //Проверям будет ли это новая раскладка или будет выведена сохраненная раскладка
        if (cardsinfo == null) {
            yesnoImage.setImageResource(R.drawable.one_card_blue);
            // Draws a single card; fillAnswers then appends the description entry, giving the
            // two-entry list.
            cards = CardDeck.drawReversibleCards(1);
            showHeader();
            fillAnswers();
        } else {
            //Если делаем отображение сохраненкой раскладки, то разбиваем ее на листы результата
            loadCards(cardsinfo);
        }

    }

    /**
     * Rebuilds the spread from the saved string: entries are split on "nxt34", and a "fl12true"
     * marker means reversed. Example: "Afl12truenxt34Bnxt34" splits to ["Afl12true", "B"], because
     * split drops the trailing empty piece, giving A reversed and B upright.
     */
    private void loadCards(String cardsinfo) {
        cards = new ArrayList<>();
        String[] cardsStringArr = cardsinfo.split("nxt34");
        for (int i = 0; i < cardsStringArr.length; i++) {
            if (cardsStringArr[i].contains("fl12true")) {
                CardItem card = new CardItem(cardsStringArr[i].replace("fl12true", ""), true, true);
                cards.add(card);
            } else {
                CardItem card = new CardItem(cardsStringArr[i], false, true);
                cards.add(card);
            }
        }
        CardTranslator.localizeTarotCards(cards, language);

        updateTextInit();

        fillAnswers();
        // The image lookup uses card 0's title before the loop below prefixes it with "1. ".
        Glide.with(this).load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId()).into(yesnoImage);

        // Each title becomes its position number plus its subtitle, so card 0 reads "1. " followed
        // by its subtitle.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setTitle((i + 1) + ". " + cards.get(i).getSubtitle());
        }
        setupRecycler();
    }

    /**
     * The entered text becomes the bookmark name as typed; an empty name is not rejected.
     */
    private void onSaveClick(EditText input, DialogInterface dialog, int which) {
        String userInput = input.getText().toString();
        saveBookmark(userInput);
    }

    private void onCancelClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        hideKeyboard();
    }

    /**
     * Looks up card 0's yes/no answer in the table and column for the UI language. For pt, es and
     * the English fallback the title is first converted from Russian, so card 0's title must be
     * the Russian name here. The database is opened before the lookups and closed after them.
     */
    private void fillAnswers() {
        FortuneDatabase db = FortuneDatabase.getInstance(this);
        db.open();
        if (language.equals("ru")) {
            cards.get(0).setSymbol(db.getCardValue(cards.get(0).getTitle(), "TAROT_YES_NO", "ANSWER"));
        } else if (language.equals("pt")) {
            cards.get(0).setSymbol(db.getCardValue(CardTranslator.tarotRuToPt(cards.get(0).getTitle()), "TAROT_PORT", "yes_no_port"));
        } else if (language.equals("es")) {
            cards.get(0).setSymbol(db.getCardValue(CardTranslator.russianTarotToEs(cards.get(0).getTitle()), "TAROT_ES", "yesno_esp"));
        } else {
            cards.get(0).setSymbol(db.getCardValue(CardTranslator.tarotRuToEnName(cards.get(0).getTitle()), "TAROT_ENG", "yes_no_eng"));
        }
        // A fresh draw has one card, so the description becomes a new second entry; a reloaded
        // spread already has it, so only its symbol is refreshed.
        if (cards.size() == 1) {
            cards.add(new CardItem(cards.get(0).getTitle(), db.getTarotCardField(cards.get(0).getTitle(), language)));
        } else {
            cards.get(1).setSymbol(db.getTarotCardField(cards.get(0).getTitle(), language));
        }
        updateTextInit();
        db.close();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than setting it, so the dismiss listener
        // calls it once after showKeyboard opened it.
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Forces the keyboard open for the bookmark name field; the single toggle in hideKeyboard
     * relies on this call having opened it.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
    

    @SuppressLint("SetTextI18n")
    private void showHeader() {
        expHeader.setText(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    private void saveBookmark(String userInput) {
        // The titles are translated in place, so a reopened spread's "1. " prefix goes first and
        // the local names come back after.
        for (CardItem card : cards) card.setTitle(card.getTitle().replaceAll("[0-9]. ", ""));
        // The encoded string stores Russian names so reopening works in any UI language; the
        // titles are translated back right after.
        CardTranslator.toRussianTarotCards(cards, language);
        String cardsinfo = "";
        for (CardItem card : cards) {
            // Each entry ends with nxt34, and reversed entries have fl12true before it, which is
            // exactly what loadCards splits on. Example: a reversed "A" and an upright "B" give
            // "Afl12truenxt34Bnxt34".
            cardsinfo += card.getTitle().replaceAll("[0-9]. ", "") + (card.isReversed() ? "fl12truenxt34" : "nxt34");
        }
        CardTranslator.toLocalTarotCards(cards, language);
        // Calendar.MONTH is zero-based, hence the +1: day 5 with month index 2 yields "5.3."
        // followed by the year.
        bookmarkEntity = new Bookmark(1, calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR), title, cardsinfo, userInput);
        new AsyncSaveTask(this, bookmarkEntity).execute();
    }

    private void onBookmarkClicked() {
        // Premium is shown only when ads are not disabled, the first-time flag is set, and the
        // region code is non-null and neither ru nor ua; the flip below turns the initial false
        // into true.
        boolean showPremium = false;
        String code = RegionHelper.getCountryCode(this); // getRegionCode is String

        if (!AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER"))
        {
            if (code != null && !code.toLowerCase().equals("ru") && !code.toLowerCase().equals("ua"))
            {
                showPremium = !showPremium;
            }
        }

        if (showPremium) {
            Intent i = new Intent(this, PremiumActivity.class);
            startActivityLogged(this, i);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.name_spread));
            View viewInflated = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);

            final EditText input = viewInflated.findViewById(R.id.input);
            // Focus and keyboard are requested before the dialog appears so the user can type at
            // once.
            input.requestFocus();
            showKeyboard();
            builder.setView(viewInflated);

            // Pressing Save also dismisses the dialog, and hideKeyboard runs from the dismiss
            // listener.
            builder.setPositiveButton(getString(R.string.save), (dialog, which) -> onSaveClick(input, dialog, which));
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onCancelClick(dialog, which));
            AlertDialog dialog = builder.create();
            dialog.show();
            // The listener is attached right after show, before any button can dismiss the dialog.
            // Both Save and Cancel (cancel also dismisses) therefore reach hideKeyboard.
            dialog.setOnDismissListener(dialog1 -> onDialogDismissed(dialog1));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_refresh) {
            // Refresh clears revealed, scrolls to the top, turns the card face down, hides the
            // list and draws a new card; the list stays hidden until the card is tapped again.
            revealed = false;
            scroll.setScrollY(0);
            yesnoImage.setImageResource(R.drawable.one_card_blue);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            cards = CardDeck.drawReversibleCards(1);
            fillAnswers();
            showHeader();
            return true;
        } else if (id == R.id.action_share && revealed) {
            ShareHelper.share(title, cards, this);
        } else if (id == R.id.action_bookmark && revealed) {
            onBookmarkClicked();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void updateTextInit() {
        CareerSpreadTexts.setYesNoTexts(language, cards, textInit);
    }

    /**
     * Builds a new ResultAdapter on every call, but attaches it only when the first card is
     * revealed.
     */
    private void setupRecycler() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        RecyclerView.LayoutManager lLayout = new LinearLayoutManager(YesNoTarotDivination.this);
        recycleList.setLayoutManager(lLayout);

        ResultAdapter adapter = new ResultAdapter(cards, YesNoTarotDivination.this, false, true, scroll, recycleList);

        // The list is shown only once the first card is marked revealed. The adapter is not
        // attached before that.
        if (cards.get(0).isRevealed()) {
            revealed = true;
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(adapter);
        }
    }

    @OnClick(R.id.yesno_card_image)
    public void handleClicks(View v) {
        switch (v.getId()) {
            case R.id.yesno_card_image:
                // Only the first tap reveals; later taps do nothing. The image lookup must run
                // before toLocalTarotCards changes the title.
                if (!cards.get(0).isRevealed()) {
                    yesnoImage.setImageResource(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId());
                    cards.get(0).setRevealed(true);
                    CardTranslator.toLocalTarotCards(cards, language);
                    setupRecycler();
                }
                break;
        }
    }

    /**
     * Sets the result with the saved bookmark for the caller; the activity stays open.
     */
    private void finishWithResult(Bookmark bookmark, int resultCode) {
        Intent intent = new Intent()
                .putExtra("bookmark", bookmark);
        setResult(resultCode, intent);
    }

    // Starts the activity after logging the call; a null intent is ignored.
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Inserts the bookmark off the main thread. The activity is held only weakly, so a finished
     * screen is not kept alive, and the database is taken from the activity at construction.
     */
    private static class AsyncSaveTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<YesNoTarotDivination> activityReference;
        private Bookmark bookmark;
        private BookmarkDatabase db;

        AsyncSaveTask(YesNoTarotDivination context, Bookmark bookmark) {
            activityReference = new WeakReference<>(context);
            this.bookmark = bookmark;
            this.db = context.bookmarkDb;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The generated row id is written back into the bookmark before it is returned in the
            // result intent.
            long ID = db.bookmarkDao().insert(bookmark);
            bookmark.setId(ID);
            Log.e("ID ", "doInBackground: " + ID);
            // Always returns true, so the check in onPostExecute depends only on whether the
            // activity still exists.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean isInserted) {
            YesNoTarotDivination activity = activityReference.get();
            // Skipped once the activity has been collected, so neither a result nor a toast is
            // posted then.
            if (isInserted && activity != null) {
                activity.finishWithResult(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
