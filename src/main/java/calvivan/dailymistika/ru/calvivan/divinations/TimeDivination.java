/*
 * Runs a three-card past/present/future tarot reading, either drawing fresh cards or rebuilding a
 * saved spread passed in the "cardsinfo" extra. onCreate reads the language, then either shows
 * card backs for a new draw or calls loadCards. Each tap in handleClicks turns one card up and
 * calls refreshCards, which shows the result list and sets allRevealed once all three are up. The
 * cards list is the state every step reads, with indexes 0, 1 and 2 tied to the past, present and
 * future images. Share and bookmark act only when allRevealed is set; saving runs in a background
 * task that hands the stored bookmark back as the activity result.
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
import com.safedk.android.utils.Logger;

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
 * Three-card past/present/future tarot screen. A card's revealed flag marks it as turned face up.
 * The result list, sharing and saving unlock only once all three cards are up.
 */
public class TimeDivination extends AppCompatActivity {

    @BindView(R.id.past_card_image)
    ImageView pastImage;
    @BindView(R.id.present_card_image)
    ImageView presentImage;
    @BindView(R.id.future_card_image)
    ImageView futureImage;
    @BindView(R.id.time_list)
    RecyclerView recycleList;
    @BindView(R.id.moreLayoutImage_single)
    ImageView mainLayoutImage;
    @BindView(R.id.toolbar_content_time)
    Toolbar toolbar;
    @BindView(R.id.scroll_time)
    ScrollView scroll;
    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;
    @BindView(R.id.exp_header)
    TextView expHeader;
    @BindView(R.id.text_init)
    TextView textInit;

    /**
     * Holds the current spread; methods index slots 0, 1 and 2 directly, matching the past,
     * present and future images.
     */
    ArrayList<CardItem> cards;
    /**
     * Set in onCreate before any card is loaded; "ru" and "en" are the only codes for which
     * reversed cards are rotated and read from the "flipped" description column.
     */
    String language;
    String title;

    /**
     * Set by refreshCards when all three cards are up and cleared by the refresh action; share and
     * bookmark check it first.
     */
    boolean allRevealed = false;

    private BookmarkDatabase bookmarkDb;
    /**
     * Captured once in onCreate, so a saved bookmark is dated from when the screen opened, not
     * from when save was tapped.
     */
    private Calendar calendar;
    private Bookmark bookmark;

    /**
     * Parses the format saveBookmark writes: names joined by "nxt34", with "fl12true" appended to
     * a reversed card. For example "Xfl12truenxt34Ynxt34Znxt34" splits into "Xfl12true", "Y" and
     * "Z", because split drops the trailing empty piece. X is then built with the marker removed
     * and true as second argument, and Y and Z with false; every loaded card gets true as the last
     * argument.
     */
    private void loadCards(String cardsInfo) {
        cards = new ArrayList<>();
        String delimiter = "nxt34";
        String[] card = cardsInfo.split(delimiter);

        for (String value : card) {
            if (value.contains("fl12true")) {
                cards.add(new CardItem(value.replace("fl12true", ""), true, true));
            } else {
                cards.add(new CardItem(value, false, true));
            }
        }
        updateIntro();
        loadDescriptions();

        // Images are looked up while titles are still bare names, before the numbering loop below
        // changes them.
        Glide.with(this).load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId()).into(pastImage);
        Glide.with(this).load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId()).into(presentImage);
        Glide.with(this).load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId()).into(futureImage);

        // Prefixes display numbers, so the second card "Y" becomes "2. Y"; saveBookmark strips
        // this prefix again.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setTitle(i + 1 + ". " + cards.get(i).getTitle());
        }
        rotateCard(pastImage, cards.get(0).isReversed());
        rotateCard(presentImage, cards.get(1).isReversed());
        rotateCard(futureImage, cards.get(2).isReversed());
        // refreshCards shows the result list right away only if every loaded card reports
        // revealed.
        refreshCards();
    }

    /**
     * Turns the image upside down for a reversed card, but only in Russian or English, matching
     * loadDescriptions, which uses reversed meanings only for those two languages. Every other
     * case resets rotation to 0, so a reused view does not keep an earlier 180.
     */
    private void rotateCard(ImageView image, boolean isHiden) {
        if (isHiden && (language.equals("ru") || language.equals("en"))) {
            image.setRotation(180);
        } else {
            image.setRotation(0);

        }

    }

    private void onSaveClicked(EditText editText, DialogInterface dialog, int which) {
        saveBookmark(editText.getText().toString());
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Paired with showKeyboard in onBookmarkAction; both toggle the soft input, so closing the
     * dialog toggles it again.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        hideKeyboard();

    }

    /**
     * Fills each card's symbol with description text from FortuneDatabase, keyed by the card's
     * subtitle. Russian uses the fixed "TAROT_THREE_CARDS" category and "DESCRIPTION" column.
     * Other languages take the category and column from CardTranslator.languageKeys at indexes 0
     * and 1, and reversed cards read "flipped" only in Russian and English. The database is opened
     * before the loop and closed after it.
     */
    private void loadDescriptions() {
        CardTranslator.localizeTarotCards(cards, language);
        FortuneDatabase dbHelper = FortuneDatabase.getInstance(this);
        dbHelper.open();
        String category = "";
        String description_id = "";
        if (language.equals("ru")) {
            category = "TAROT_THREE_CARDS";
            description_id = "DESCRIPTION";
        } else {
            category = CardTranslator.languageKeys.get(CardTranslator.currentLanguageCode(this))[0];
            description_id = CardTranslator.languageKeys.get(CardTranslator.currentLanguageCode(this))[1];
        }

        for (CardItem card : cards) {
            if (card.isReversed() && (language.equals("ru") || language.equals("en"))) {
                card.setSymbol(dbHelper.getCardValue(card.getSubtitle(), category, "flipped"));
            } else {
                card.setSymbol(dbHelper.getCardValue(card.getSubtitle(), category, description_id));

            }
        }

        dbHelper.close();

    }

    /**
     * Builds the string format that loadCards parses, with names stored in Russian. The regex
     * removes the "N. " display prefix, then a per-language CardTranslator method converts the
     * name; the English converter handles "en" and any language not listed. Each card ends with
     * "nxt34", preceded by "fl12true" if reversed, so the string ends with a delimiter.
     */
    private void saveBookmark(String name) {
        String cardsSaved = "";
        for (CardItem card : cards) {
            if (language.equals("ru")) {
                cardsSaved += card.getTitle().replaceAll("[0-9]. ", "");
            } else if (language.equals("pt")) {
                cardsSaved += CardTranslator.tarotPtToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("es")) {
                cardsSaved += CardTranslator.spanishTarotToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("it")) {
                cardsSaved += CardTranslator.tarotItToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("de")) {
                cardsSaved += CardTranslator.tarotDeToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("pl")) {
                cardsSaved += CardTranslator.tarotPlToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("ja")) {
                cardsSaved += CardTranslator.tarotJaToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            } else {
                cardsSaved += CardTranslator.tarotEnToRuName(card.getTitle().replaceAll("[0-9]. ", ""));
            }
            if (card.isReversed()) {
                cardsSaved += "fl12truenxt34";

            } else {
                cardsSaved += "nxt34";

            }

        }
        // Calendar.MONTH is zero-based, hence the +1: day 5 of month index 2 is written as "5.3."
        // followed by the year.
        String date = calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR);
        // SaveBookmarkTask overwrites this id with the one returned by the insert.
        bookmark = new Bookmark(0, date, title, cardsSaved, name);
        new SaveBookmarkTask(this, bookmark).execute();
    }

    /**
     * Chooses between the premium screen and the naming dialog. The premium screen opens only when
     * the no-ads flag is off, "IS_FIRST_TIME_USER" is set and the region is known and is neither
     * "ru" nor "ua". With those flags, region "DE" opens PremiumActivity, while a null region
     * shows the dialog.
     */
    private void onBookmarkAction() {
        String region = RegionHelper.getCountryCode(this);

        boolean isPremiumUser = AppPrefs.isNoAds(this);
        boolean is_premium = false;
        boolean is_first = AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER");
        if (!isPremiumUser && is_first) {

            if (region == null || region.toLowerCase().equals("ru") || region.toLowerCase().equals("ua")) {
                is_premium = false;
            } else {
                is_premium = true;
            }

        } else {
            is_premium = false;
        }
        if (is_premium) {
            Intent intent = new Intent(this, PremiumActivity.class);
            startActivitySafely(this, intent);

        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.name_spread));
            @SuppressLint("InflateParams") View viewInflated = LayoutInflater.from(this)
                    .inflate(R.layout.input_div_name, null);
            final EditText input = viewInflated.findViewById(R.id.input);
            //Show keyboard
            input.requestFocus();
            showKeyboard();
            builder.setView(viewInflated);
            builder.setPositiveButton(getString(R.string.save), (DialogInterface.OnClickListener) (dialog, which)
                    -> onSaveClicked(input, dialog, which));
            builder.setNegativeButton(getString(R.string.cancel), (DialogInterface.OnClickListener) (dialog, which) -> onCancelClicked(dialog, which));
            Dialog dialog = builder.create();
            dialog.show();
            // Fires whenever the dialog closes, including after save or cancel.
            dialog.setOnDismissListener(dialogInterface -> onDialogDismissed(dialogInterface));
        }

    }

    private void updateIntro() {
        CareerSpreadTexts.setPastPresentFutureTexts(language, cards, textInit);
    }

    /**
     * Builds a new adapter on every call but attaches it only once all three cards are revealed;
     * until then the intro layout stays visible. Nested scrolling is off so the list scrolls with
     * the surrounding ScrollView.
     */
    private void refreshCards() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycleList.setLayoutManager(llm);

        ResultAdapter cardsAdapter = new ResultAdapter(cards, this, true, scroll, recycleList);


        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed()) {

            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(cardsAdapter);
            allRevealed = true;
            // Resets titles to the numbered subtitle form, so the list and later sharing show "1.
            // ", "2. " and "3. " names.
            cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
            cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
            cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
        }

    }

    /**
     * Inserts the bookmark off the UI thread. The activity is held through a WeakReference so the
     * task does not keep a closed screen in memory; if the activity is gone, the insert is skipped
     * and false is returned.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<TimeDivination> activityRef;
        private Bookmark bookmark;

        SaveBookmarkTask(TimeDivination context, Bookmark bookmark) {
            this.activityRef = new WeakReference<>(context);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            TimeDivination activity = activityRef.get();
            if (activity == null) {
                return false;
            }
            long id = activity.bookmarkDb.bookmarkDao().insert(bookmark);
            // The generated id is written into the same Bookmark object that onPostExecute passes
            // back to the caller.
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            TimeDivination activity = activityRef.get();
            // Runs on the UI thread; the result and toast are skipped if the insert did not run or
            // the activity is gone.
            if (success && activity != null) {
                activity.finishWithBookmark(bookmark, Activity.RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only sets the "bookmark" extra and the given result code; the caller receives them when this
     * activity finishes, for example through the home button.
     */
    private void finishWithBookmark(Bookmark bookmark, int rowsEffects) {
        Intent intent = new Intent().putExtra("bookmark", bookmark);
        setResult(rowsEffects, intent);
    }


    @SuppressLint("SetTextI18n")
    private void showHeader() {
        expHeader.setText(title);
        updateIntro();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Reveals the tapped card once, and taps on a card already up do nothing. The face image is
     * looked up from the title before the title is replaced with the numbered subtitle;
     * refreshCards then checks whether this was the third card.
     */
    @OnClick({R.id.past_card_image, R.id.present_card_image, R.id.future_card_image})
    public void handleClicks(View v) {
        if (v.getId() == R.id.past_card_image) {
            if (!cards.get(0).isRevealed()) {

                pastImage.setImageResource(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId());
                rotateCard(pastImage, cards.get(0).isReversed());

                cards.get(0).setRevealed(true);
                cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
                cards.get(0).setSymbol(cards.get(0).getSymbol());
                refreshCards();
            }
        } else if (v.getId() == R.id.present_card_image) {
            if (!cards.get(1).isRevealed()) {
                presentImage.setImageResource(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId());
                rotateCard(presentImage, cards.get(1).isReversed());
                cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
                cards.get(1).setRevealed(true);
                cards.get(1).setSymbol(cards.get(1).getSymbol());
                refreshCards();
            }
        } else if (v.getId() == R.id.future_card_image) {
            if (!cards.get(2).isRevealed()) {
                futureImage.setImageResource(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId());
                rotateCard(futureImage, cards.get(2).isReversed());
                cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
                cards.get(2).setRevealed(true);
                cards.get(2).setSymbol(cards.get(2).getSymbol());
                refreshCards();

            }
        }
    }

    /**
     * The locale is applied before the layout inflates, views are bound before any field is used,
     * and language is read before any card loading or rotation. Region "ru" gets the MaxAdView
     * banner and AdManager2; any other region, null included, gets a banner built here and shown
     * through AdManager in the frame layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CardTranslator.applyLocale(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_time_divination);
        ButterKnife.bind(this);
        language = CardTranslator.currentLanguageCode(this);

        title = getString(R.string.tarot_time);
        String cardsExtra = getIntent().getStringExtra("cardsinfo");

        calendar = Calendar.getInstance();
        bookmarkDb = BookmarkDatabase.getInstance(this);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Glide.with(this)
                .load(R.drawable.main_bg_1)
                .into(mainLayoutImage);

        FrameLayout frameLayout = findViewById(R.id.adView_div);

        String region = RegionHelper.getCountryCode(this);
        if (region != null && region.toLowerCase().equals("ru")) {
            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener banners = new BannerAdListener(this);
            banners.initBannerAds(adView);

            AdManager2 adManager2 = AdManager2.getInstance(this, this);
            adManager2.createAd();
        } else {
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager adManager = AdManager.getInstance(this, this);
            adManager.showBanner(adView, frameLayout);
        }


        // Without a saved spread, a new reversible draw of three is shown as card backs, and its
        // descriptions are loaded before any card is revealed.
        if (cardsExtra == null) {
            pastImage.setImageResource(R.drawable.one_card_blue);
            presentImage.setImageResource(R.drawable.one_card_blue);
            futureImage.setImageResource(R.drawable.one_card_blue);
            cards = CardDeck.drawReversibleCards(3);
            showHeader();
            loadDescriptions();
        } else {
            loadCards(cardsExtra);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Starts a new hidden spread: backs on all images, list hidden, intro shown, scroll at
            // the top, and allRevealed cleared so share and bookmark stay inactive until all three
            // cards are turned again.
            case R.id.action_refresh:
                allRevealed = false;
                scroll.setScrollY(0);
                pastImage.setImageResource(R.drawable.one_card_blue);
                presentImage.setImageResource(R.drawable.one_card_blue);
                futureImage.setImageResource(R.drawable.one_card_blue);
                recycleList.setVisibility(View.GONE);
                relative_init.setVisibility(View.VISIBLE);
                cards = new ArrayList<>();
                cards = CardDeck.drawReversibleCards(3);
                loadDescriptions();
                showHeader();
                return true;
            case R.id.action_share:
                if (allRevealed)
                    ShareHelper.share(title, cards, this);
                break;
            case R.id.action_bookmark:
                if (allRevealed) {
                    onBookmarkAction();
                }
                break;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing for a null intent; otherwise logs a fixed trace line and starts the activity.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
