/*
 * Runs a three-rune work and career spread. A fresh spread is drawn through CardDeck and shown
 * face down, or a saved spread is rebuilt from the "cardsinfo" intent extra. Tapping a card image
 * reveals that card, and refreshCardList attaches the result list once all three are revealed;
 * this sets allRevealed, which the share and bookmark menu actions check. fillCardTexts fills each
 * card's symbol from FortuneDatabase, and applyReversedLabels writes the position texts and sets
 * image rotation. Saving encodes the rune names into one string, inserts a Bookmark on a
 * background task and returns that entry as the activity result.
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
import calvivan.dailymistika.ru.calvivan.divination.Rune;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class RunesWorkActivity extends AppCompatActivity {
    @BindView(R.id.past_card_image)
    ImageView firstCard;
    @BindView(R.id.present_card_image)
    ImageView secondCard;
    @BindView(R.id.future_card_image)
    ImageView thirdCard;
    @BindView(R.id.time_list)
    RecyclerView recycleList;
    @BindView(R.id.moreLayoutImage_single)
    ImageView mainLayoutImage;
    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;
    @BindView(R.id.text_init)
    TextView textInit;
    /**
     * Methods read indexes 0, 1 and 2 directly and pair them with firstCard, secondCard and
     * thirdCard, so the list must hold at least three items.
     */
    ArrayList<CardItem> cards;
    @BindView(R.id.exp_header)
    TextView expHeader;
    @BindView(R.id.scroll_time)
    ScrollView scroll;
    @BindView(R.id.toolbar_content_time)
    Toolbar toolbar;
    /**
     * Set to true only in refreshCardList and reset to false on refresh; share and bookmark menu
     * items do nothing while it is false.
     */
    boolean allRevealed = false;
    /**
     * Captured once in onCreate, so saveSpread stamps the date the activity was created, not the
     * moment the user saves.
     */
    private Calendar calendar;
    private BookmarkDatabase bookmarkDatabase;
    private Bookmark currentEntry;
    String title = "";
    /**
     * Value "ru" selects Russian texts and database lookups by title; any other code selects
     * German texts and lookups by subtitle.
     */
    String language = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_time_divination);
        ButterKnife.bind(this);
        // A null extra means a new spread; otherwise it holds a previously saved encoded spread.
        String bookmarkInfo = getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);
        // Must be set before the restore or draw branch below, because fillCardTexts,
        // applyReversedLabels and showInitialText all branch on it.
        language = CardTranslator.currentLanguageCode(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title = getString(R.string.runes_work);

        Glide.with(this)
                .load(R.drawable.main_bg_1)
                .into(mainLayoutImage);


        FrameLayout adView = findViewById(R.id.adView_div);
        String region = RegionHelper.getCountryCode(this);
        // Region "ru", in any letter case, gets the AppLovin banner plus AdManager2; a null or any
        // other region gets an AdView placed into the adView_div frame through AdManager.
        if (region != null && region.toLowerCase().equals("ru")) {

            MaxAdView adMax = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(adMax);

            AdManager2 adManager2 = AdManager2.getInstance(this,this);
            adManager2.createAd();

        } else {
            AdView adViewFB = new AdView(this);
            adViewFB.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager adManager = AdManager.getInstance(this, this);
            adManager.showBanner(adViewFB, adView);
        }

        // New spread: card backs are shown, texts are filled while the cards still hold their
        // drawn titles, then the intro text is shown and the rotations are applied.
        if (bookmarkInfo == null) {
            firstCard.setImageResource(R.drawable.card_white);
            secondCard.setImageResource(R.drawable.card_white);
            thirdCard.setImageResource(R.drawable.card_white);
            cards = CardDeck.drawReversedCards(3);
            fillCardTexts();

            showInitialText();
        } else {
            // restoreCards rebuilds the cards, images and result list without showing the intro
            // text.
            restoreCards(bookmarkInfo);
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

        // Refresh puts the screen back into its new-spread state: scrolls to the top, shows card
        // backs, hides the result list and shows the intro block before drawing again.
        if (id == R.id.action_refresh) {
            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.card_white);
            secondCard.setImageResource(R.drawable.card_white);
            thirdCard.setImageResource(R.drawable.card_white);

            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);

            cards = new ArrayList<>();
            cards = CardDeck.drawReversedCards(3);
            fillCardTexts();

            // Keeps share and bookmark inactive until all three new cards have been revealed.
            allRevealed = false;

            showInitialText();
            return true;
        }
        // Share and bookmark act only after all cards are revealed; before that, the tap falls
        // through to the superclass.
        if (id == R.id.action_share && allRevealed) {
            ShareHelper.share(title, cards, RunesWorkActivity.this);
        } else if (id == R.id.action_bookmark && allRevealed) {
            showSaveDialog();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showSaveDialog() {
        String region = RegionHelper.getCountryCode(this);
        // The premium screen replaces the save dialog only when ads are still on,
        // IS_FIRST_TIME_USER is true and the region is known and is neither ru nor ua. Example:
        // region "DE" with the flag set opens PremiumActivity; region "UA" or a null region opens
        // the dialog.
        boolean needToPremium = !AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") && region != null && !region.toLowerCase().equals("ru") && !region.toLowerCase().equals("ua");

        if (needToPremium) {
            startActivity(new Intent(RunesWorkActivity.this, PremiumActivity.class));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.name_spread));

            LayoutInflater inflater = LayoutInflater.from(this);
            final View view = inflater.inflate(R.layout.input_div_name, null);
            final EditText input = view.findViewById(R.id.input);
            input.requestFocus();
            // hideKeyboard and showKeyboard both call toggleSoftInput, which flips the keyboard's
            // current state; the dismiss listener below makes the matching second call.
            hideKeyboard();
            builder.setView(view);

            // The typed name is passed to saveSpread as it is; an empty name is not rejected.
            builder.setPositiveButton(getString(R.string.save), (dialog, which) -> onSaveClicked(input, dialog, which));

            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onCancelClicked(dialog, which));

            AlertDialog dialog = builder.create();
            dialog.show();
            // The listener is added after show(), and it fires on every dismissal, including after
            // Save or Cancel.
            dialog.setOnDismissListener(dialog1 -> onDismissed(dialog1));
        }
    }

    private void onSaveClicked(EditText input, DialogInterface dialog, int which) {
        saveSpread(input.getText().toString());
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onDismissed(DialogInterface dialog1) {
        showKeyboard();
    }

    /**
     * Holds the activity through a weak reference so the insert does not keep it alive. The
     * database is copied at construction, so doInBackground never touches the activity.
     */
    private static class SaveSpreadTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<RunesWorkActivity> activityRef;
        private Bookmark spreadEntry;
        private BookmarkDatabase bookmarkDatabase;

        SaveSpreadTask(RunesWorkActivity activity, Bookmark spreadEntry) {
            this.activityRef = new WeakReference<>(activity);
            this.spreadEntry = spreadEntry;
            this.bookmarkDatabase = activity.bookmarkDatabase;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The insert returns the new row id, which is written back onto the entry so the
            // returned bookmark carries it.
            long idDb = bookmarkDatabase.bookmarkDao().insert(spreadEntry);
            spreadEntry.setId(idDb);
            Log.e("ID ", "doInBackground: " + idDb);
            // Always reports success; an exception from insert is not caught here.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean isSaved) {
            RunesWorkActivity activity = activityRef.get();
            // If the activity is already gone, no result is set and no toast is shown.
            if (isSaved && activity != null) {
                // finishWithSpread only sets the result; the activity stays open until the user
                // leaves it.
                activity.finishWithSpread(spreadEntry, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Decodes the string built by saveSpread. Example: "Afl12truenxt34Bnxt34Cnxt34" splits into
     * "Afl12true", "B" and "C", because String.split drops the trailing empty piece; A is marked
     * reversed and B and C are not.
     */
    private void restoreCards(String bookmarkInfo) {

        cards = new ArrayList<>();

        // Saved cards are separated by "nxt34"; reversed ones carry the "fl12true" mark
        String[] cardsDisplay = bookmarkInfo.split("nxt34");
        for (String card : cardsDisplay) {
            if (card.contains("fl12true")) {
                cards.add(new CardItem(card.replace("fl12true", ""), true, true));
            } else {
                cards.add(new CardItem(card, false, true));
            }
        }

        // Runs before fillCardTexts, whose localizeRunes call may change titles, so isCustomCard
        // still compares the saved Russian names.
        applyReversedLabels();
        fillCardTexts();

        // Images are looked up by title after localization, so Rune.fromName receives the titles
        // as fillCardTexts left them.
        Glide.with(this)
                .load(Rune.fromName(cards.get(0).getTitle()).getDrawableId())
                .into(firstCard);
        Glide.with(this)
                .load(Rune.fromName(cards.get(1).getTitle()).getDrawableId())
                .into(secondCard);
        Glide.with(this)
                .load(Rune.fromName(cards.get(2).getTitle()).getDrawableId())
                .into(thirdCard);

        // Gives titles the same "N. subtitle" form that handleClicks produces on reveal;
        // saveSpread strips this prefix again.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setTitle((i + 1) + ". " + cards.get(i).getSubtitle());
        }

        // The result list is shown here only if the restored items report revealed.
        refreshCardList();
    }

    /**
     * Each image reveals its own card once. The rune image and rotation are resolved from the raw
     * title before that title is replaced by the numbered subtitle.
     */
    @OnClick({R.id.past_card_image, R.id.present_card_image, R.id.future_card_image})
    public void handleClicks(View view) {
        if (view.getId() == R.id.past_card_image) {

            if (!cards.get(0).isRevealed()) {
                Glide.with(this)
                        .load(Rune.fromName(cards.get(0).getTitle()).getDrawableId())
                        .into(firstCard);

                // The revealed flag marks a card as revealed. It stops a second tap from redrawing
                // it and lets refreshCardList tell when all three are open.
                cards.get(0).setRevealed(true);

                // rotateCard must see the raw rune title, because the exempt-list match fails once
                // the "1. " prefix is added.
                rotateCard(firstCard, cards.get(0).getTitle(), cards.get(0).isReversed());
                cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());

                cards.get(0).setSymbol(cards.get(0).getSymbol());
                refreshCardList();
            }
        } else if (view.getId() == R.id.present_card_image) {
            if (!cards.get(1).isRevealed()) {
                Glide.with(this)
                        .load(Rune.fromName(cards.get(1).getTitle()).getDrawableId())
                        .into(secondCard);

                rotateCard(secondCard, cards.get(1).getTitle(), cards.get(1).isReversed());
                cards.get(1).setRevealed(true);
                cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
                cards.get(1).setSymbol(cards.get(1).getSymbol());

                refreshCardList();

            }
        } else if (view.getId() == R.id.future_card_image) {
            if (!cards.get(2).isRevealed()) {
                Glide.with(this)
                        .load(Rune.fromName(cards.get(2).getTitle()).getDrawableId())
                        .into(thirdCard);

                rotateCard(thirdCard, cards.get(2).getTitle(), cards.get(2).isReversed());
                cards.get(2).setRevealed(true);
                cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
                cards.get(2).setSymbol(cards.get(2).getSymbol());

                refreshCardList();
            }
        }


    }

    /**
     * Returns whether the image was turned. Example: a reversed rune not in the exempt list is set
     * to 180 degrees and returns true; a reversed rune in the list, or any upright rune, is set to
     * 0 and returns false.
     */
    private boolean rotateCard(ImageView imageView, String cardTitle, boolean isReversed) {
        if (isReversed && isCustomCard(cardTitle)) {
            imageView.setRotation((float) 180.0);
            return true;
        } else {
            imageView.setRotation(0);
            return false;
        }
    }

    // Runes in this list are never shown rotated
    private boolean isCustomCard(String cardTitle) {
        // Matching is exact string equality, so any other title, including one already numbered,
        // counts as a rotatable rune.
        String[] originalTitles = {"Руна Гебо", "Руна Хагалаз", "Руна Иса", "Руна Йер", "Руна Эйваз",
                "Руна Соулу", "Руна Ингуз", "Руна Дагаз", "Руна Один"};

        for (String title : originalTitles) {
            if (cardTitle.equals(title))
                return false;
        }

        return true;
    }

    /**
     * Opens FortuneDatabase, writes a symbol text for each card and closes the database. Cards 0
     * and 1 get meaning plus work text; card 2 gets meaning plus advice, and advice ignores the
     * reversed flag. Russian texts are looked up by title with labels added; other languages are
     * looked up by subtitle without labels.
     */
    private void fillCardTexts() {
        // Localization runs first so that the lookups below use the localized title and subtitle.
        CardTranslator.localizeRunes(cards, language);
        FortuneDatabase db = FortuneDatabase.getInstance(this);
        db.open();

        if (language.equals("ru")) {
            for (int i = 0; i < 2; i++) {
                cards.get(i).setSymbol("Общее значение - " + db.getRuneMeaning(cards.get(i).getTitle(), cards.get(i).isReversed(), language)
                        + "\n\nРабота - " + db.getRuneWork(cards.get(i).getTitle(), cards.get(i).isReversed(), language));
            }
            cards.get(2).setSymbol("Общее значение - " + db.getRuneMeaning(cards.get(2).getTitle(), cards.get(2).isReversed(), language)
                    + "\n\nСовет - " + db.getRuneAdvice(cards.get(2).getTitle(), language));
        } else {
            for (int i = 0; i < 2; i++) {
                cards.get(i).setSymbol(db.getRuneMeaning(cards.get(i).getSubtitle(), cards.get(i).isReversed(), language)
                        + "\n\n" + db.getRuneWork(cards.get(i).getSubtitle(), cards.get(i).isReversed(), language));
            }
            cards.get(2).setSymbol(db.getRuneMeaning(cards.get(2).getSubtitle(), cards.get(2).isReversed(), language)
                    + "\n\n" + db.getRuneAdvice(cards.get(2).getSubtitle(), language));
        }


        db.close();
    }

    /**
     * Builds the encoded spread. Example in Russian with "1. X" reversed, "2. Y" and "3. Z": the
     * result is "Xfl12truenxt34Ynxt34Znxt34", with the separator after every card, including the
     * last.
     */
    private void saveSpread(String bookmarkName) {
        String displayCards = "";

        for (CardItem card : cards) {
            if (language.equals("ru")) {
                // The regex removes every digit followed by any character and a space, which
                // strips the "N. " prefix added on reveal.
                displayCards += card.getTitle().replaceAll("[0-9]. ", "");
            } else {
                // Non-Russian titles are converted back to Russian names, so saved spreads always
                // hold Russian names and restoreCards and isCustomCard can read them in any
                // language.
                displayCards += CardTranslator.runeEnToRuName(card.getTitle().replaceAll("[0-9]. ", ""));
            }


            if (card.isReversed()) {
                displayCards += "fl12truenxt34";
            } else {
                displayCards += "nxt34";

            }
        }

        // The date is "day.month.year" without zero padding; the month gets +1 because
        // Calendar.MONTH counts from zero, so day 5 of month index 2 becomes "5.3." followed by
        // the year.
        currentEntry = new Bookmark(20,
                calendar.get(Calendar.DATE) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR),
                title, displayCards, bookmarkName);
        // The database insert runs off the main thread; the result and toast arrive later in
        // onPostExecute.
        new SaveSpreadTask(this, currentEntry).execute();

    }

    /**
     * Returns the saved entry under the "bookmark" key with the given result code.
     */
    private void finishWithSpread(Bookmark spreadEntry, int bookmarkStatus) {
        Intent result = new Intent().putExtra("bookmark", spreadEntry);
        setResult(bookmarkStatus, result);
    }

    /**
     * Sets each card's position text and, through rotateCard, its image rotation. The reversed
     * marker is added only when the card is reversed and its image was actually turned, so exempt
     * runes never get the marker.
     */
    private void applyReversedLabels() {

        // Russian marker by default; the German branch replaces it with a dash-prefixed suffix.
        String additional = "Перевернутая Руна";

        if (language.equals("ru")) {
            boolean isFirstRevers = rotateCard(firstCard, cards.get(0).getTitle(), cards.get(0).isReversed());
            cards.get(0).setText("Ситуация на работе в данный момент " + (
                    (cards.get(0).isReversed() && isFirstRevers) ? additional : ""));
            boolean isSecondRevers = rotateCard(secondCard, cards.get(1).getTitle(), cards.get(1).isReversed());
            cards.get(1).setText("Как будет развиваться ваша карьера, ваш потенциал " + (
                    (cards.get(1).isReversed() && isSecondRevers) ? additional : ""));
            boolean isThirdRevers = rotateCard(thirdCard, cards.get(2).getTitle(), cards.get(2).isReversed());
            cards.get(2).setText("Что необходимо предпринять чтобы улучшить потенциал, избежать конфликтной ситуации и добиться поставленной цели. " + (
                    (cards.get(2).isReversed() && isThirdRevers) ? additional : ""));

        } else {

            additional = " - Umgedreht";

            boolean isFirstRevers = rotateCard(firstCard, cards.get(0).getTitle(), cards.get(0).isReversed());
            cards.get(0).setText("Aktuelle Situation am Arbeitsplatz " + (
                    (cards.get(0).isReversed() && isFirstRevers) ? additional : ""));
            boolean isSecondRevers = rotateCard(secondCard, cards.get(1).getTitle(), cards.get(1).isReversed());
            cards.get(1).setText("Wie wird sich Ihre Karriere entwickeln, Ihr Potential  " + (
                    (cards.get(1).isReversed() && isSecondRevers) ? additional : ""));
            boolean isThirdRevers = rotateCard(thirdCard, cards.get(2).getTitle(), cards.get(2).isReversed());
            cards.get(2).setText("Was Sie tun müssen, um Ihr Potenzial zu verbessern, Konflikte zu vermeiden und Ihre Ziele zu erreichen. " + (
                    (cards.get(2).isReversed() && isThirdRevers) ? additional : ""));

        }
    }

    /**
     * The result list is shown, and allRevealed set, only once all three cards report revealed.
     * Until then the adapter is built but not attached.
     */
    private void refreshCardList() {

        // The layout manager and adapter are rebuilt on every call, but the adapter is attached
        // only when all cards are revealed.
        recycleList.setNestedScrollingEnabled(false);
        // Nested scrolling is off because the list sits inside the outer ScrollView, which is also
        // handed to the adapter.
        recycleList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycleList.setLayoutManager(llm);
        ResultAdapter resultAdapter = new ResultAdapter(cards, this, true, scroll, recycleList);

        boolean allChoose = cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed();
        if (allChoose) {
            allRevealed = true;
            // The intro block is hidden only here; refresh makes it visible again.
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(resultAdapter);
        }
    }

    /**
     * Fills the header and the intro text for the current language, then calls
     * applyReversedLabels, so position texts and rotations are set while the images still show
     * card backs.
     */
    @SuppressLint("SetTextI18n")
    private void showInitialText() {
        expHeader.setText(title);
        if (language.equals("ru")) {
            textInit.setText("1. Ситуация на работе в данный момент\n\n" +
                    "2. Как будет развиваться ваша карьера, ваш потенциал\n\n" +
                    "3. Что необходимо предпринять чтобы улучшить потенциал, избежать конфликтной ситуации и добиться поставленной цели.\n\n\n" +
                    "Гадание на трех рунах Одина «На работу» - подходит для ответа на волнующие вопросы связанные с работой и карьерой. " +
                    "Расклад поможет определить ситуацию на рабочем месте в данный момент, оценить ваш потенциал и таланты в работе, даст совет как избежать нежелательной ситуации и получить желаемое. "
                    + "Сформулируйте свой вопрос как можно точнее, ответом на него послужит третья руна.\n\n" +
                    "Внимательно и не спеша ознакомьтесь со смыслом и значением каждого из символов. Помните, что для толкования группы символов нужно объединить значения всех символов в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.");
        } else {
            textInit.setText("1. Aktuelle Situation am Arbeitsplatz\n\n" +
                    "2. Wie wird sich Ihre Karriere entwickeln, Ihr Potential\n\n" +
                    "3. Was Sie tun müssen, um Ihr Potenzial zu verbessern, Konflikte zu vermeiden und Ihre Ziele zu erreichen.\n\n\n" +
                    "Die Wahrsagerei auf den drei Odins Runen „Karriere“ eignet sich für die Antwort auf den aufregenden Fragen rund um Ihre Arbeit und Karriere. " +
                    "Das Kartenlegen hilft Ihnen die aktuelle Situation am Arbeitsplatz zu bestimmen, Ihr Potenzial und Talente bei der Arbeit zu bewerten, gibt Ihnen die Ratschläge, wie man unerwünschte Situationen vermeiden kann und wie das gewünschte Ergebnis erreicht wird. "
                    + "Formulieren Sie Ihre Frage so präzise wie möglich, und die Antwort wird die dritte Rune sein.\n\n"
                    + "Nachdem Sie die Karten umgedreht haben, gehen Sie jede Karte durch und interpretieren ihre Bedeutung. Denken Sie daran, um ein klares Bild der Situation zu bekommen, ist es wichtig zu versuchen, Verbindungen zwischen allen Karten im Legesystem herzustellen. Benutzen Sie Ihre Vorstellungskraft und es wird klappen, viel Glück.");
        }
        applyReversedLabels();
    }


    /**
     * showSaveDialog calls this just before the name dialog opens.
     */
    public void hideKeyboard() {
        InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        input.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Called from the dialog's dismiss listener; with toggleSoftInput, it flips back the state
     * changed by hideKeyboard.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
