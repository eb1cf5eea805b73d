/*
 * Runs a seven-card horseshoe tarot spread. onCreate either draws a fresh set shown face down or
 * rebuilds a saved set from the "cardsinfo" intent extra, and each card's meaning text comes from
 * FortuneDatabase. Tapping a card loads its face image and renames it "n. subtitle". Once all
 * seven are revealed, the result list replaces the intro block and the share and bookmark menu
 * actions start to work. Saving asks for a name, or opens the premium screen for some users, then
 * encodes the cards into a string that loadCards can parse back and inserts the bookmark off the
 * UI thread. The shared cards list is read at fixed indexes 0 to 6, so it must hold at least seven
 * entries.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.TarotCard;
import calvivan.dailymistika.ru.calvivan.model.CardItem;
import calvivan.dailymistika.ru.calvivan.spread.CareerSpreadTexts;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class PodkovaDiv extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.card_horse_shoe_1)
    ImageView firstCard;
    @BindView(R.id.card_horse_shoe_2)
    ImageView secondCard;
    @BindView(R.id.card_horse_shoe_3)
    ImageView thirdCard;
    @BindView(R.id.card_horse_shoe_4)
    ImageView fourthCard;
    @BindView(R.id.card_horse_shoe_5)
    ImageView fifthCard;
    @BindView(R.id.card_horse_shoe_6)
    ImageView sixthCard;
    @BindView(R.id.card_horse_shoe_7)
    ImageView seventhCard;
    @BindView(R.id.exp_header)
    TextView expHeader;
    /**
     * Set by showCards once every card is revealed and cleared by refresh. While it is false, the
     * share and bookmark menu items do nothing.
     */
    boolean allCardsRevealed = false;
    @BindView(R.id.card_recycle_list)
    RecyclerView recycleList;
    @BindView(R.id.moreLayoutImage_div)
    ImageView mainLayoutImage;
    @BindView(R.id.scroll_more_div)
    ScrollView scroll;
    @BindView(R.id.text_init)
    TextView textInit;
    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;

    /**
     * The spread in position order, replaced by each draw or history load; the index is the number
     * of the card view minus one, so card_horse_shoe_1 is index 0.
     */
    ArrayList<CardItem> cards;
    private BookmarkDatabase bookmarkDatabase;
    private Bookmark bookmarkRecord;
    /**
     * Captured once in onCreate, so a bookmark carries the date the screen was opened, not the
     * moment it was saved.
     */
    private Calendar calendar;
    /**
     * Language code read in onCreate; the meaning lookups and the name conversion in saveBookmark
     * branch on it.
     */
    String locale;
    /**
     * Set to the horseshoe string in onCreate and used as header text, bookmark title and share
     * title.
     */
    String spreadTitle = "";


    /**
     * Rebuilds a spread from the string saveBookmark writes. Java's split drops trailing empty
     * pieces, so "Anxt34Bfl12truenxt34" yields "A" and "Bfl12true", which become an unflagged A
     * and a flagged B once the marker is removed. Fewer than seven pieces make the index 6 lookups
     * below throw.
     */
    private void loadCards(String card_history) {
        cards = new ArrayList<>();
        // Cards are separated by "nxt34"; "fl12true" marks a flagged card.
        String[] allCard = card_history.split("nxt34");
        for (String card1 : allCard) {
            if (card1.contains("fl12true")) {
                cards.add(new CardItem(card1.replace("fl12true", ""), true, true));
            } else {
                cards.add(new CardItem(card1, false, true));
            }
        }
        // The intro text and the meanings are filled while titles are still the stored card names,
        // because loadMeanings and the image lookups below find each card by its title.
        updateInitText();
        loadMeanings();

        Glide.with(this).load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId()).into(firstCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId()).into(secondCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId()).into(thirdCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(3).getTitle()).getDrawableId()).into(fourthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(4).getTitle()).getDrawableId()).into(fifthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(5).getTitle()).getDrawableId()).into(sixthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(6).getTitle()).getDrawableId()).into(seventhCard);

        // Only now are titles rewritten to "n. subtitle", so index 2 becomes "3. " followed by its
        // subtitle. Anything that looks cards up by name has to run before this loop.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setTitle((i + 1) + ". " + cards.get(i).getSubtitle());
        }
        // The result list appears straight away only if every loaded card already reports
        // isRevealed().
        showCards();
    }

    /**
     * Handler for the positive button: whatever the user typed, including an empty string, becomes
     * the bookmark description.
     */
    private void onSaveNameClicked(EditText input, DialogInterface dialog, int which) {
        String userDesc = input.getText().toString();
        saveBookmark(userDesc);

        hideKeyboard();
    }

    /**
     * cancel() also dismisses the dialog, which fires the dismiss listener, so the keyboard is
     * hidden a second time.
     */
    private void onCancelNameClicked(DialogInterface dialog, int which) {
        dialog.cancel();
        hideKeyboard();
    }

    private void onNameDialogDismissed(DialogInterface dialog) {
        hideKeyboard();
    }

    /**
     * Fills each position from a different database source. Index 3 uses the advice text except in
     * "pl", which has no advice column, and index 4 uses the personal-condition text in "ru".
     * Titles must still be plain card names here.
     */
    private void loadMeanings() {
        // Runs before the lookups, which use each card's title together with the locale; the
        // database is opened only for these seven reads and closed at the end.
        CardTranslator.localizeTarotCards(cards, locale);

        FortuneDatabase fortuneDatabase = FortuneDatabase.getInstance(this);
        fortuneDatabase.open();

        cards.get(0).setSymbol(fortuneDatabase.getTarotCardField(cards.get(0).getTitle(), locale));
        cards.get(1).setSymbol(fortuneDatabase.getTarotCardField(cards.get(1).getTitle(), locale));
        cards.get(2).setSymbol(fortuneDatabase.getTarotCardField(cards.get(2).getTitle(), locale));

        if (!locale.equals("pl")) {
            cards.get(3).setSymbol(fortuneDatabase.getTarotAdvice(cards.get(3).getTitle(), locale));
        } else {
            cards.get(3).setSymbol(fortuneDatabase.getTarotCardField(cards.get(3).getTitle(), locale));
        }

        if (locale.equals("ru")) {
            cards.get(4).setSymbol(fortuneDatabase.getTarotPersonalCondition(cards.get(4).getTitle()));
        } else {
            cards.get(4).setSymbol(fortuneDatabase.getTarotCardField(cards.get(4).getTitle(), locale));
        }

        cards.get(5).setSymbol(fortuneDatabase.getTarotCardField(cards.get(5).getTitle(), locale));
        cards.get(6).setSymbol(fortuneDatabase.getTarotCardField(cards.get(6).getTitle(), locale));

        fortuneDatabase.close();
    }

    /**
     * Encodes the spread in the format loadCards parses. For each card the "n. " prefix is
     * stripped, and the name goes through the CardTranslator converter for the current locale: ru
     * keeps the title, and any locale not listed uses tarotEnToRuName. A reversed card gets
     * "fl12true" before the "nxt34" separator, so two cards with only the second reversed give
     * "<name1>nxt34<name2>fl12truenxt34".
     */
    private void saveBookmark(String userDesc) {
        String div_title = "";
        for (CardItem cards1 : cards)
            if (locale.equals("ru"))
                div_title = div_title + cards1.getTitle().replaceAll("[0-9]. ", "") + (cards1.isReversed() ? "fl12true" +
                        "nxt34" : "nxt34");
            else if (locale.equals("pt")) {
                div_title = div_title + CardTranslator.tarotPtToRu(cards1.getTitle().replaceAll("[0-9]. ", "")) + (cards1.isReversed() ? "fl12true" + "nxt34" : "nxt34");
            } else if (locale.equals("es")) {
                div_title = div_title + CardTranslator.spanishTarotToRu(cards1.getTitle().replaceAll("[0-9]. ", "")) + (cards1.isReversed() ? "fl12true" + "nxt34" : "nxt34");
            } else if (locale.equals("it")) {
                div_title = div_title + CardTranslator.tarotItToRu(cards1.getTitle().replaceAll("[0-9]. ", "")) + (cards1.isReversed() ? "fl12true" + "nxt34" : "nxt34");
            } else if (locale.equals("de")) {
                div_title = div_title + CardTranslator.tarotDeToRu(cards1.getTitle().replaceAll("[0-9]. ", "")) + (cards1.isReversed() ? "fl12true" + "nxt34" : "nxt34");
            } else if (locale.equals("pl")) {
                div_title = div_title + CardTranslator.tarotPlToRu(cards1.getTitle().replaceAll("[0-9]. ", "")) + (cards1.isReversed() ? "fl12true" + "nxt34" : "nxt34");
            } else if (locale.equals("ja")) {
                div_title = div_title + CardTranslator.tarotJaToRu(cards1.getTitle().replaceAll("[0-9]. ", "")) + (cards1.isReversed() ? "fl12true" + "nxt34" : "nxt34");
            } else
                div_title = div_title + CardTranslator.tarotEnToRuName(cards1.getTitle().replaceAll("[0-9]. ", "")) + (cards1.isReversed() ? "fl12true" + "nxt34" : "nxt34");

        bookmarkRecord = new Bookmark(7,
                calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR),
                spreadTitle,
                div_title,
                userDesc
        );

        // The insert runs off the UI thread, and the activity result is set only after it
        // completes.
        new SaveBookmarkTask(this, bookmarkRecord).execute();
    }

    /**
     * Inserts one bookmark on a background thread. The activity is held through a WeakReference so
     * the pending task does not keep a closed screen in memory; if the screen is gone when either
     * step runs, that step does nothing.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<PodkovaDiv> activityRef;
        private Bookmark bookmarkRecord;

        SaveBookmarkTask(PodkovaDiv activity, Bookmark bookmarkRecord) {
            activityRef = new WeakReference<>(activity);
            this.bookmarkRecord = bookmarkRecord;
        }

        @Override
        protected Boolean doInBackground(Void... aVoid) {
            PodkovaDiv activity = activityRef.get();
            if (activity == null) {
                return false;
            }
            long id = activity.bookmarkDatabase.bookmarkDao().insert(bookmarkRecord);
            // The database id is written back into the same Bookmark object, so the result intent
            // built afterwards carries it.
            bookmarkRecord.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            // Reports success after every insert; a failing insert surfaces as an exception here.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            PodkovaDiv activity = activityRef.get();
            if (isSuccess && activity != null) {
                // Sets RESULT_FIRST_USER with the bookmark as the "bookmark" extra. The screen
                // itself stays open.
                activity.finishWithResult(bookmarkRecord, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showNameDialog() {
        String region = RegionHelper.getCountryCode(this);
        // && binds tighter than ||, so this is true only for a known region equal to ru or ua,
        // ignoring case; a null region gives false.
        boolean isRuOrUaRegion = region != null && region.toLowerCase().equals("ru") || region != null && region.toLowerCase().equals("ua");

        // The premium screen takes the place of the naming dialog only when ads are not disabled,
        // the IS_FIRST_TIME_USER flag is set, and the region is known but is neither ru nor ua. In
        // that case this call saves nothing.
        if (!AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") && region != null && !isRuOrUaRegion) {
            safeStartActivity(this, new Intent(this, PremiumActivity.class));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.name_spread));
            View viewInflated = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);
            final EditText input = viewInflated.findViewById(R.id.input);
            input.requestFocus();
            // The keyboard is toggled before the dialog is shown; save, cancel and dismiss each
            // hide it again.
            showKeyboard();
            builder.setView(viewInflated);
            builder.setPositiveButton(getString(R.string.save), (dialog, which) -> onSaveNameClicked(input, dialog, which));
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onCancelNameClicked(dialog, which));
            AlertDialog dialog = builder.create();
            dialog.show();
            // The listener is attached after show() but still runs whenever the dialog later
            // closes, by either button, back press or an outside tap.
            dialog.setOnDismissListener(dialog1 -> onNameDialogDismissed(dialog1));
        }
    }

    private void updateInitText() {
        // Passes the current cards and the intro TextView to CareerSpreadTexts. It runs again
        // after every draw and once the spread is complete.
        CareerSpreadTexts.fillSpreadCards(locale, cards, textInit);
    }

    /**
     * The result list appears only after isRevealed() is true for all seven cards. Until then
     * this call changes nothing on screen.
     */
    private void showCards() {

        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);
        // The adapter is built on every call but attached only when the spread is complete.
        ResultAdapter adapter = new ResultAdapter(cards, this, true, scroll, recycleList);
        // All seven indexes are checked one by one, so a list shorter than seven throws here.
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed() && cards.get(3).isRevealed() && cards.get(4)
                .isRevealed() && cards.get(5).isRevealed() && cards.get(6).isRevealed()) {
            allCardsRevealed = true;
            updateInitText();
            // INVISIBLE hides the intro block but keeps its space in the layout; refresh makes it
            // visible again.
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(adapter);
        }
    }

    /**
     * Only records the result with code i. The caller receives it when the screen finishes, and a
     * later setResult would replace it.
     */
    private void finishWithResult(Bookmark bookmarkRecord, int i) {
        Intent intent = new Intent().putExtra("bookmark", bookmarkRecord);
        setResult(i, intent);
    }

    @SuppressLint("SetTextI18n")
    private void updateHeader() {
        expHeader.setText(spreadTitle);
        updateInitText();
    }

    /**
     * Hides the soft keyboard outright, so repeated calls keep it hidden.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public void showKeyboard() {
        // toggleSoftInput flips the keyboard's state, so calling this while the keyboard is
        // already up hides it.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * A card reacts only on its first tap. isRevealed() marks it as revealed, so later taps fall
     * through every branch.
     */
    @OnClick({R.id.card_horse_shoe_1, R.id.card_horse_shoe_2, R.id.card_horse_shoe_3, R.id.card_horse_shoe_4, R.id.card_horse_shoe_5, R.id.card_horse_shoe_6, R.id.card_horse_shoe_7})
    public void handleClicks(View view) {
        // Each branch matches the view id to its fixed index. The face image is loaded before the
        // title is replaced, because TarotCard.fromName needs the plain card name.
        if (view.getId() == R.id.card_horse_shoe_1 && !cards.get(0).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId()).into(firstCard);
            cards.get(0).setRevealed(true);
            cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
            cards.get(0).setSymbol(cards.get(0).getSymbol());
            // showCards runs after every reveal, but only the reveal that completes the set
            // switches the screen to the result list.
            showCards();
        } else if (view.getId() == R.id.card_horse_shoe_2 && !cards.get(1).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId()).into(secondCard);
            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
            cards.get(1).setSymbol(cards.get(1).getSymbol());
            showCards();
        } else if (view.getId() == R.id.card_horse_shoe_3 && !cards.get(2).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId()).into(thirdCard);
            cards.get(2).setRevealed(true);
            cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
            cards.get(2).setSymbol(cards.get(2).getSymbol());
            showCards();
        } else if (view.getId() == R.id.card_horse_shoe_4 && !cards.get(3).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(3).getTitle()).getDrawableId()).into(fourthCard);
            cards.get(3).setRevealed(true);
            cards.get(3).setTitle("4. " + cards.get(3).getSubtitle());
            cards.get(3).setSymbol(cards.get(3).getSymbol());
            showCards();
        } else if (view.getId() == R.id.card_horse_shoe_5 && !cards.get(4).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(4).getTitle()).getDrawableId()).into(fifthCard);
            cards.get(4).setRevealed(true);
            cards.get(4).setTitle("5. " + cards.get(4).getSubtitle());
            cards.get(4).setSymbol(cards.get(4).getSymbol());
            showCards();
        } else if (view.getId() == R.id.card_horse_shoe_6 && !cards.get(5).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(5).getTitle()).getDrawableId()).into(sixthCard);
            cards.get(5).setRevealed(true);
            cards.get(5).setTitle("6. " + cards.get(5).getSubtitle());
            cards.get(5).setSymbol(cards.get(5).getSymbol());
            showCards();
        } else if (view.getId() == R.id.card_horse_shoe_7 && !cards.get(6).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(6).getTitle()).getDrawableId()).into(seventhCard);
            cards.get(6).setRevealed(true);
            cards.get(6).setTitle("7. " + cards.get(6).getSubtitle());
            cards.get(6).setSymbol(cards.get(6).getSymbol());
            showCards();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Android throws if requestWindowFeature is called after content has been set, so it must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before the layout is inflated and before the language code is read below.
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_podkova_div);
        // Must follow setContentView so the annotated ids exist; after this the @BindView fields
        // and the click handler are in place.
        ButterKnife.bind(this);

        locale = CardTranslator.currentLanguageCode(this);

        // Null means a fresh spread; otherwise the extra is an encoded string in the form
        // saveBookmark writes.
        String loadCards = getIntent().getStringExtra("cardsinfo");

        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        spreadTitle = getString(R.string.horseshoe);


        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);
        FrameLayout banner_div = findViewById(R.id.adView_div);
        String region = RegionHelper.getCountryCode(this);
        // Only the ru region gets the AppLovin banner and AdManager2. Every other region,
        // including an unknown one, gets an AdMob banner placed in the adView_div frame.
        boolean isRuRegion = region != null && region.toLowerCase().equals("ru");

        if (isRuRegion) {

            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener adListener = new BannerAdListener(this);
            adListener.initBannerAds(adView);

            AdManager2.getInstance(this, this).createAd();
        } else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner(adView, banner_div);

        }

        // A fresh draw starts with every card showing the back image, and handleClicks loads the
        // faces one at a time.
        if (loadCards == null) {

            firstCard.setImageResource(R.drawable.one_card_blue);
            secondCard.setImageResource(R.drawable.one_card_blue);
            thirdCard.setImageResource(R.drawable.one_card_blue);
            fourthCard.setImageResource(R.drawable.one_card_blue);
            fifthCard.setImageResource(R.drawable.one_card_blue);
            sixthCard.setImageResource(R.drawable.one_card_blue);
            seventhCard.setImageResource(R.drawable.one_card_blue);

            // Exactly seven major arcana (the only cards the horseshoe uses), matching the fixed
            // indexes 0–6 used throughout.
            cards = CardDeck.drawMajorReversibleCards(7);
            updateHeader();
            loadMeanings();
        } else {
            loadCards(loadCards);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_share:
                // When the spread is incomplete, share and bookmark do nothing and fall through to
                // the superclass call.
                if (allCardsRevealed) ShareHelper.share(spreadTitle, cards, this);
                break;
            case R.id.action_refresh:
                // Refresh repeats the fresh-draw setup from onCreate. It also scrolls back to the
                // top and swaps the result list for the intro block.
                scroll.setScrollY(0);

                firstCard.setImageResource(R.drawable.one_card_blue);
                secondCard.setImageResource(R.drawable.one_card_blue);
                thirdCard.setImageResource(R.drawable.one_card_blue);
                fourthCard.setImageResource(R.drawable.one_card_blue);
                fifthCard.setImageResource(R.drawable.one_card_blue);
                sixthCard.setImageResource(R.drawable.one_card_blue);
                seventhCard.setImageResource(R.drawable.one_card_blue);
                recycleList.setVisibility(View.GONE);
                relative_init.setVisibility(View.VISIBLE);
                cards = new ArrayList<>();
                cards = CardDeck.drawMajorReversibleCards(7);
                loadMeanings();
                updateHeader();
                // Cleared at the end, so share and bookmark stay disabled until the new spread is
                // fully revealed.
                allCardsRevealed = false;
                return true;

            case R.id.action_bookmark:
                if (allCardsRevealed) {
                    showNameDialog();
                }
                break;

            case android.R.id.home:
                // Closes the screen. The result is whatever an earlier save set, and none if
                // nothing was saved.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Logs a fixed trace line, then starts the activity unless the intent is null.
     */
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
