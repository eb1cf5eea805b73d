/*
 * Runs a six-rune love reading in an Android screen. A reading is drawn fresh, or rebuilt from a
 * saved string passed in the "cardsinfo" extra. The six card images are tapped one at a time. Each
 * tap loads that rune's picture and renumbers its title, and once all six are face up a results
 * list replaces the intro text. The cards list is the shared state: applyMeanings fills symbols,
 * describeCards sets position texts and rotation, and showCards decides when results appear. From
 * the menu the reading can be redrawn, shared or saved as a bookmark on a background task.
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
import calvivan.dailymistika.ru.calvivan.divination.Rune;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class RunesLoveActivity extends AppCompatActivity {
     /**
      * Becomes true only in showCards once all six cards are face up, and is reset by refresh;
      * share and bookmark menu actions are ignored while it is false.
      */
     boolean allCardsRevealed = false;
     /**
      * Localized spread name, set in onCreate; used as the header text, the share title and the
      * bookmark title.
      */
     String title = "";
     /**
      * Language code from CardTranslator; "ru" and "de" pick their own texts, and every other code
      * falls to the English branches.
      */
     String language  = "";
     private Bookmark bookmark;
     /**
      * Always six items in spread order, index 0 matching firstCard through index 5 matching
      * sixthCard; many methods index 0 to 5 directly, so a shorter list would throw.
      */
     ArrayList<CardItem> cards;
     private BookmarkDatabase bookmarkDb;
     /**
      * Taken once in onCreate, so a saved bookmark carries the date the screen was opened, not the
      * moment of saving.
      */
     private Calendar calendar;
     /**
      * Tracks whether showKeyboard toggled the soft keyboard on, so hideKeyboard toggles it off
      * only once.
      */
     private boolean keyboardShown = false;

     @BindView(R.id.main_layout_image)
     ImageView mainLayoutImage;
     @BindView(R.id.rv_rlove)
     RecyclerView recycleList;
     @BindView(R.id.scroll_relations)
     ScrollView scroll;
     @BindView(R.id.card1_rlove)
     ImageView firstCard;
     @BindView(R.id.card2_rlove)
     ImageView secondCard;
     @BindView(R.id.card3_rlove)
     ImageView thirdCard;
     @BindView(R.id.card4_rlove)
     ImageView fourthCard;
     @BindView(R.id.card5_rlove)
     ImageView fifthCard;
     @BindView(R.id.card6_rlove)
     ImageView sixthCard;
     @BindView(R.id.toolbar)
     Toolbar toolbar;
     @BindView(R.id.rlove_text)
     TextView textInit;
     @BindView(R.id.relationships_init)
     RelativeLayout relative_init;
     @BindView(R.id.explication_header_rlove)
     TextView expHeader;

    /**
     * Handles a tap on any of the six card images. The matching card is revealed only if still
     * face down: its rune picture is loaded, it is marked revealed, its title becomes "position.
     * subtitle", and showCards checks whether the results list can now be shown.
     */
    @OnClick({R.id.card1_rlove, R.id.card2_rlove, R.id.card3_rlove, R.id.card4_rlove, R.id.card5_rlove, R.id.card6_rlove})
     public void handleClicks(View view){
        // isRevealed marks a card that is already face up here, so tapping a revealed card does
        // nothing.
        if (view.getId() == R.id.card1_rlove && !cards.get(0).isRevealed()) {
            // The picture must be looked up before the title is overwritten below, because
            // Rune.fromName reads the title, which still holds the rune name at this point.
            Glide.with(this)
                    .load(Rune.fromName(cards.get(0).getTitle()).getDrawableId())
                    .into(firstCard);
            cards.get(0).setRevealed(true);
            // Example: for the first card with subtitle S the title becomes "1. S"; saveBookmark
            // later strips this prefix back off.
            cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
            cards.get(0).setSymbol(cards.get(0).getSymbol());

            // Called on every reveal; results appear only on the tap that turns the last face-down
            // card.
            showCards();
        } else if (view.getId() == R.id.card2_rlove && !cards.get(1).isRevealed()) {
            Glide.with(this)
                    .load(Rune.fromName(cards.get(1).getTitle()).getDrawableId())
                    .into(secondCard);
            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
            cards.get(1).setSymbol(cards.get(1).getSymbol());

            showCards();
        } else if (view.getId() == R.id.card3_rlove && !cards.get(2).isRevealed()) {
            Glide.with(this)
                    .load(Rune.fromName(cards.get(2).getTitle()).getDrawableId())
                    .into(thirdCard);
            cards.get(2).setRevealed(true);
            cards.get(2).setTitle("3. "+ cards.get(2).getSubtitle());
            cards.get(2).setSymbol(cards.get(2).getSymbol());

            showCards();
        } else  if (view.getId() == R.id.card4_rlove && !cards.get(3).isRevealed()) {
            Glide.with(this)
                    .load(Rune.fromName(cards.get(3).getTitle()).getDrawableId())
                    .into(fourthCard);
            cards.get(3).setRevealed(true);
            cards.get(3).setTitle("4. " + cards.get(3).getSubtitle());
            cards.get(3).setSymbol(cards.get(3).getSymbol());

            showCards();
        } else  if (view.getId() == R.id.card5_rlove && !cards.get(4).isRevealed()) {
            Glide.with(this)
                    .load(Rune.fromName(cards.get(4).getTitle()).getDrawableId())
                    .into(fifthCard);
            cards.get(4).setRevealed(true);
            cards.get(4).setTitle("5. " + cards.get(4).getSubtitle());
            cards.get(4).setSymbol(cards.get(4).getSymbol());

            showCards();
        } else if (view.getId() == R.id.card6_rlove && !cards.get(5).isRevealed()) {
            Glide.with(this)
                    .load(Rune.fromName(cards.get(5).getTitle()).getDrawableId())
                    .into(sixthCard);
            cards.get(5).setRevealed(true);
            cards.get(5).setTitle("6. " + cards.get(5).getSubtitle());
            cards.get(5).setSymbol(cards.get(5).getSymbol());

            showCards();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Locale is applied before setContentView, so the layout and getString calls below resolve
        // against it.
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_runes_love);
        // ButterKnife binds the annotated view fields; it must run after setContentView or the
        // views are not found.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Present only when the screen is opened from a saved bookmark; null means a new reading.
        String card_info = intent.getStringExtra("cardsinfo");

        calendar = Calendar.getInstance();
        this.bookmarkDb = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        language = CardTranslator.currentLanguageCode(this);
        title = getString(R.string.runes_relations);

        Glide.with(this)
                .load(R.drawable.main_bg_1)
                .into(mainLayoutImage);

        FrameLayout adContainerView = findViewById(R.id.adView_div);

        // A country code of "ru", in any case, selects the MaxAdView banner and AdManager2; any
        // other code, or null, builds an AdView with the page unit id and shows it in the frame
        // container.
        String cardRegion = RegionHelper.getCountryCode(this);
        if (cardRegion != null && cardRegion.toLowerCase().equals("ru")) {
            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(adView);

            AdManager2 adManager2 = AdManager2.getInstance(this, this);
            adManager2.createAd();

        }
        else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));

            AdManager adManager = AdManager.getInstance(this, this);
            adManager.showBanner(adView, adContainerView);
        }

        // New reading: all six images show the blank card back, six cards are drawn, meanings are
        // filled, and setInitialText shows the intro and sets position texts.
        if (card_info == null) {
            firstCard.setImageResource(R.drawable.card_white);
            secondCard.setImageResource(R.drawable.card_white);
            thirdCard.setImageResource(R.drawable.card_white);
            fourthCard.setImageResource(R.drawable.card_white);
            fifthCard.setImageResource(R.drawable.card_white);
            sixthCard.setImageResource(R.drawable.card_white);

            cards = CardDeck.drawReversedCards(6);
            applyMeanings();

            setInitialText();
        } else {
            // Restored reading: images and results are shown at once, without taps.
            parseCards(card_info);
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
        // Refresh resets the screen to the state of a new reading: scroll to top, blank backs,
        // results hidden, intro shown, a new draw and the reveal flag cleared.
        if (id == R.id.action_refresh) {
            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.card_white);
            secondCard.setImageResource(R.drawable.card_white);
            thirdCard.setImageResource(R.drawable.card_white);
            fourthCard.setImageResource(R.drawable.card_white);
            fifthCard.setImageResource(R.drawable.card_white);
            sixthCard.setImageResource(R.drawable.card_white);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);

            cards = new ArrayList<>();
            // The empty list assigned just before is replaced straight away by the new draw.
            cards = CardDeck.drawReversedCards(6);
            applyMeanings();

            allCardsRevealed = false;
            // Also calls describeCards, which resets each image's rotation for the new cards.
            setInitialText();

            return true;
        } else if (id == R.id.action_share && allCardsRevealed) {
            ShareHelper.share(title, cards, this);
        } else if (id == R.id.action_bookmark && allCardsRevealed) {
            showBookmarkDialog();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the six cards from a saved string. Each card is a rune name, optionally followed by
     * "fl12true", then ends with "nxt34". For example "Afl12truenxt34Bnxt34" splits into
     * "Afl12true" and "B", giving card A with the flag argument true and card B with it false.
     * Every parsed card gets true as its third argument.
     */
    private void parseCards(String card_info) {
        Rune rune;
        cards = new ArrayList<>();

        String[] cards_raw;
        // String.split drops the trailing empty element left after the final "nxt34", so six saved
        // cards give six entries.
        cards_raw = card_info.split("nxt34");

        for (String card: cards_raw) {
            if (card.contains("fl12true")) {
                cards.add(new CardItem(card.replace("fl12true", ""), true, true));
            } else {
                cards.add(new CardItem(card, false, true));
            }
        }

        // describeCards runs while titles still hold rune names, since it passes each title to
        // flipIfReversed.
        describeCards();

        // Fills symbols from the database before titles are renumbered below.
        applyMeanings();

        // Pictures are loaded from the rune-name titles, so these loads must come before the
        // renumbering loop.
        rune = Rune.fromName(cards.get(0).getTitle()); //firstCard runes variable
        Glide.with(this)
                .load(rune.getDrawableId())
                .into(firstCard);
        rune = Rune.fromName(cards.get(1).getTitle()); // secondCard runes variable
        Glide.with(this)
                .load(rune.getDrawableId())
                .into(secondCard);
        rune = Rune.fromName(cards.get(2).getTitle()); // thirdCard runes variable
        Glide.with(this)
                .load(rune.getDrawableId())
                .into(thirdCard);
        rune = Rune.fromName(cards.get(3).getTitle()); // fourthCard runes variable
        Glide.with(this)
                .load(rune.getDrawableId())
                .into(fourthCard);
        rune = Rune.fromName(cards.get(4).getTitle()); // fifthCard runes variable
        Glide.with(this)
                .load(rune.getDrawableId())
                .into(fifthCard);
        rune = Rune.fromName(cards.get(5).getTitle()); // sixthCard runes variable
        Glide.with(this)
                .load(rune.getDrawableId())
                .into(sixthCard);

        // Gives each card the title "position. subtitle", the same form a tap produces in
        // handleClicks.
        int i = 0;
        while (i < cards.size()){
            // cards.get(i) is evaluated with the old i, then ++i raises it, so i-1 is the old
            // index again. Example: with i = 0, card 0 gets "1. " plus its own subtitle and i
            // becomes 1.
            cards.get(i).setTitle(++i + ". " + cards.get(i-1).getSubtitle());
        }

        // Shows the results list at once when every parsed card counts as revealed.
        showCards();
    }

    /**
     * Rotates the image 180 degrees and returns true only when the card is flagged reversed and
     * its name is not one of the nine excluded by isRegularRuneName; otherwise it resets rotation
     * to 0, which clears rotation left from an earlier draw on the same view.
     */
    private boolean flipIfReversed(ImageView imageView, String runeName, boolean addToText) {
        if (addToText && isRegularRuneName(runeName)) {
            imageView.setRotation(180.0f);
            return true;
        }
        imageView.setRotation(0.0f);
        return false;
    }

    /**
     * Returns false for exactly the nine names listed; matching is exact and case-sensitive, so
     * any other spelling or language counts as regular.
     */
    private boolean isRegularRuneName(String runeName) {
        return !runeName.equals("Руна Гебо") && !runeName.equals("Руна Хагалаз") && !runeName.equals("Руна Иса") &&
                !runeName.equals("Руна Йер") && !runeName.equals("Руна Эйваз") && !runeName.equals("Руна Соулу") &&
                !runeName.equals("Руна Ингуз") && !runeName.equals("Руна Дагаз") && !runeName.equals("Руна Один");
    }

    /**
     * Writes each position's description into the card text, choosing Russian, German or English
     * strings by language. The reversed suffix is appended only when flipIfReversed actually
     * rotated the image, so the text and the picture always agree.
     */
    private void describeCards() {
        if (language.equals("ru")) {
            boolean flipped = flipIfReversed(firstCard, cards.get(0).getTitle(), cards.get(0).isReversed());
            cards.get(0).setText("Как вы относитесь к нему " + (cards.get(0).isReversed() && flipped ? " - Перевернутая Руна" : ""));
            flipped = flipIfReversed(secondCard, cards.get(1).getTitle(), cards.get(1).isReversed());
            cards.get(1).setText("Как он относится к вам " + (cards.get(1).isReversed() && flipped? " - Перевернутая Руна" : ""));
            flipped = flipIfReversed(thirdCard, cards.get(2).getTitle(), cards.get(2).isReversed());
            cards.get(2).setText("Что мешает вам быть вместе с ним " + (cards.get(2).isReversed() && flipped ? " - Перевернутая Руна" : ""));
            flipped = flipIfReversed(fourthCard, cards.get(3).getTitle(), cards.get(3).isReversed());
            cards.get(3).setText("Что мешает ему быть вместе с вами " + (cards.get(3).isReversed() && flipped ? " - Перевернутая Руна" : ""));
            flipped = flipIfReversed(fifthCard, cards.get(4).getTitle(), cards.get(4).isReversed());
            cards.get(4).setText("Будущее, ответ на ваш вопрос " + (cards.get(4).isReversed() && flipped ? " - Перевернутая Руна" : ""));
            flipped = flipIfReversed(sixthCard, cards.get(5).getTitle(), cards.get(5).isReversed());
            cards.get(5).setText("Совет, объяснение, пояснение по поводу будущего " + (cards.get(5).isReversed() && flipped ? " - Перевернутая Руна" : ""));
        } else if (language.equals("de")) {
            boolean flipped = flipIfReversed(firstCard, cards.get(0).getTitle(), cards.get(0).isReversed());
            cards.get(0).setText("Was Sie für ihn/sie empfinden " + (cards.get(0).isReversed() && flipped ? " - Umgedreht" : ""));
            flipped = flipIfReversed(secondCard, cards.get(1).getTitle(), cards.get(1).isReversed());
            cards.get(1).setText("Was er/sie für Sie empfindet " + (cards.get(1).isReversed() && flipped ? " - Umgedreht" : ""));
            flipped = flipIfReversed(thirdCard, cards.get(2).getTitle(), cards.get(2).isReversed());
            cards.get(2).setText("Was hält Sie davon ab, zusammen zu sein? " + (cards.get(2).isReversed() && flipped ? " - Umgedreht" : ""));
            flipped = flipIfReversed(fourthCard, cards.get(3).getTitle(), cards.get(3).isReversed());
            cards.get(3).setText("Zukunft, die Antwort auf Ihre frage " + (cards.get(3).isReversed() && flipped ? " - Umgedreht" : ""));
            flipped = flipIfReversed(fifthCard, cards.get(4).getTitle(), cards.get(4).isReversed());
            cards.get(4).setText("Was hält ihn/sie davon ab, mit Ihnen zusammen zu sein? " + (cards.get(4).isReversed() && flipped ? " - Umgedreht" : ""));
            flipped = flipIfReversed(sixthCard, cards.get(5).getTitle(), cards.get(5).isReversed());
            cards.get(5).setText("Ratschlag, Erklärung, Klarstellung Ihrer Zukunft  " + (cards.get(5).isReversed() && flipped ? " - Umgedreht" : ""));
        } else {
            boolean flipped = flipIfReversed(firstCard, cards.get(0).getTitle(), cards.get(0).isReversed());
            cards.get(0).setText("How you treat your partner " + (cards.get(0).isReversed() && flipped ? " - Flipped Rune" : ""));
            flipped = flipIfReversed(secondCard, cards.get(1).getTitle(), cards.get(1).isReversed());
            cards.get(1).setText("How your partner treats you " + (cards.get(1).isReversed() && flipped ? " - Flipped Rune" : ""));
            flipped = flipIfReversed(thirdCard, cards.get(2).getTitle(), cards.get(2).isReversed());
            cards.get(2).setText("What prevents you from being together " + (cards.get(2).isReversed() && flipped ? " - Flipped Rune" : ""));
            flipped = flipIfReversed(fourthCard, cards.get(3).getTitle(), cards.get(3).isReversed());
            cards.get(3).setText("What prevents your partner from being with you " + (cards.get(3).isReversed() && flipped ? " - Flipped Rune" : ""));
            flipped = flipIfReversed(fifthCard, cards.get(4).getTitle(), cards.get(4).isReversed());
            cards.get(4).setText("Future, the answer to your question " + (cards.get(4).isReversed() && flipped ? " - Flipped Rune" : ""));
            flipped = flipIfReversed(sixthCard, cards.get(5).getTitle(), cards.get(5).isReversed());
            cards.get(5).setText("Advice, explanation, clarification about the future " + (cards.get(5).isReversed() && flipped ? " - Flipped Rune" : ""));
        }
    }

    /**
     * Prepares the list with a linear layout and a new adapter over cards. The adapter is
     * attached, the intro hidden and the list shown only when all six cards report revealed; until
     * then the call changes only the list's settings.
     */
    private void showCards(){
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(manager);

        ResultAdapter resultAdapter = new ResultAdapter(cards, this, true, scroll, recycleList);

        // Checks all six positions explicitly; cards beyond index 5 are not considered.
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed()
                && cards.get(3).isRevealed() && cards.get(4).isRevealed() && cards.get(5).isRevealed()) {
            allCardsRevealed = true;
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(resultAdapter);
        }
    }

    /**
     * Saves a bookmark off the main thread. It holds the activity only through a WeakReference, so
     * a closed screen is not kept alive and its result is skipped.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<RunesLoveActivity> activityRef;
        private Bookmark bookmark;
        private BookmarkDatabase bookmarkDb;

        SaveBookmarkTask(RunesLoveActivity context, Bookmark bookmark) {
            activityRef = new WeakReference<>(context);
            this.bookmark = bookmark;
            this.bookmarkDb = context.bookmarkDb;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The DAO insert returns the new row id, which is written back into the bookmark
            // before it is returned to the caller.
            long id = bookmarkDb.bookmarkDao().insert(bookmark);
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            // No failure path here: if insert throws, the task fails instead of returning false.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Null when the activity has already been collected; then neither the result nor the
            // toast is produced.
            RunesLoveActivity activity = activityRef.get();
            if (result && activity != null) {
                // Puts the saved bookmark in the result Intent with code RESULT_FIRST_USER for the
                // screen that started this one.
                activity.finishWithBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Either opens the premium screen or asks for a name for the saved reading. The premium screen
     * is chosen only when ads are not disabled, the first-time flag is set, and the country code
     * is known and neither "ru" nor "ua"; a null country code always leads to the dialog.
     */
    private void showBookmarkDialog() {
        boolean isLangSupported = true;
        String cardRegion = RegionHelper.getCountryCode(this);
        if (!AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") && cardRegion != null && !cardRegion.toLowerCase().equals("ru") && !cardRegion.toLowerCase().equals("ua"))
            isLangSupported = false;
        if (!isLangSupported) {
            Intent intent = new Intent(this, PremiumActivity.class);
            safedkStartActivity(this, intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.name_spread));

            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated with a null parent because the dialog supplies its own container.
            View dialogView = inflater.inflate(R.layout.input_div_name, null);
            EditText input = dialogView.findViewById(R.id.input);
            input.requestFocus();

            // The keyboard is forced open together with the dialog; each dialog button and the
            // dismiss listener call hideKeyboard to undo it.
            showKeyboard();
            builder.setView(dialogView);

            builder.setPositiveButton(getString(R.string.save), (dialogInterface, i) -> onSaveClicked(input, dialogInterface, i));
            builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> onCancelClicked(dialogInterface, i));

            AlertDialog dialog = builder.create();
            dialog.show();
            // Dismissal by any means, including back or an outside tap, also hides the keyboard.
            dialog.setOnDismissListener(dialogInterface -> onInputDismissed(dialogInterface));
        }
    }

    private void onInputDismissed(DialogInterface dialogInterface) {
        hideKeyboard();
    }

    private void onCancelClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        hideKeyboard();
    }

    /**
     * The typed text is used as the bookmark description as is, including an empty string.
     */
    private void onSaveClicked(EditText input, DialogInterface dialogInterface, int i) {
        saveBookmark(input.getText().toString());
        hideKeyboard();
    }

    /**
     * Show keyboard
     */
    public void showKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until hideKeyboard toggles it back; the flag records
        // that this happened.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        keyboardShown = true;
    }

    @SuppressLint("SetTextI18n")
    private void setInitialText(){
        // Sets the header, then the language's intro text listing the six positions, and finally
        // calls describeCards.
        expHeader.setText(title);
        if(language.equals("ru")) {
            textInit.setText("1. Как вы относитесь к нему\n2. Как он относится к вам\n3. Что мешает вам быть вместе с ним\n" +
                    "4. Что мешает ему быть вместе с вами\n5. Будущее, ответ на ваш вопрос\n" +
                    "6. Совет, объяснение, пояснение по поводу будущего\n\n" +
                    "Гадание «Прояснение отношений» - подходит когда нужно разобраться в запутанных Любовных отношениях, " +
                    "или если по каким то причинам отношения с любимым человеком не складываются так как хотелось бы. " +
                    "Расклад поможет прояснить что препятствует желаемому развитию отношений и какие чувства партнёр испытывает к вам. " +
                    "Расклад так же даст совет на будущее для гармоничного развития Любовных взаимоотношений.\n\n" +
                    "Внимательно и не спеша ознакомьтесь со смыслом и значением каждого из символов. Помните, что для толкования группы символов " +
                    "нужно объединить значения всех символов в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.");
        } else if(language.equals("de")) {
            textInit.setText("1. Was Sie für ihn/sie empfinden\n2. Was er/sie für Sie empfindet\n3. Was hält Sie davon ab, zusammen zu sein?\n" +
                    "4. Zukunft, die Antwort auf Ihre frage\n5. Was hält ihn/sie davon ab, mit Ihnen zusammen zu sein?\n" +
                    "6. Ratschlag, Erklärung, Klarstellung Ihrer Zukunft\n\n" +
                    "Die Legung „Klarstellung des Beziehungsstatus“ eignet sich für die Aufklärung einer verworrenen Situation in der Beziehung oder für die Situation, " +
                    "in der sich Ihre Beziehung zu Ihrem geliebten Menschen aus irgendeinem Grund nicht so entwickelt, wie Sie es sich wünschen. " +
                    "Das Kartenlegen hilft Ihnen zu klären, was die gewünschte Entwicklung der Beziehung verhindert und welche Gefühle Ihr Partner für Sie empfindet. " +
                    "Die Wahrsagung wird auch Ratschläge für die Zukunft geben, damit sich eine Liebesbeziehung harmonisch entwickeln kann.\n\n " +
                    " Nachdem Sie die Karten umgedreht haben, gehen Sie jede Karte durch und interpretieren ihre Bedeutung. " +
                    "Denken Sie daran, um ein klares Bild der Situation zu bekommen, ist es wichtig zu versuchen, Verbindungen zwischen allen Karten im Legesystem herzustellen. " +
                    "Benutzen Sie Ihre Vorstellungskraft und es wird klappen, viel Glück.");

        } else {
            textInit.setText("1. How you treat your partner\n2. How your partner treats you\n3. What prevents you from being together\n" +
                    "4. What prevents your partner from being with you\n5. Future, the answer to your question\n" +
                    "6. Advice, explanation, clarification about the future\n\nRunes \"Relations\" - suitable when you need to understand " +
                    "the intricate love relationship, or if for some reason the relationship with a loved one does not develop as we would wish to. " +
                    "The reading will help clarify what is hindering the desired development of the relationship and what feelings the partner has " +
                    "for you. The reading will also give advice for the future for the harmonious development of Love relationships.\n\n" +
                    "After flipping the cards go through each card and interpret its meaning. " +
                    "Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. " +
                    "Use your imagination and it will work out, good luck.");
        }

        // Also sets each card's position text and image rotation, so a new draw never keeps
        // rotation from the last one.
        describeCards();
    }
     
     /**
      * Localizes the runes, then fills each card's symbol from FortuneDatabase. The database is
      * opened before the lookups and closed after them.
      */
     private void applyMeanings() {
         // Runs first because the lookups below use each card's subtitle.
         CardTranslator.localizeRunes(cards, language);

         FortuneDatabase database = FortuneDatabase.getInstance(this);
         database.open();

         // Cards 0 to 4 get their love meaning by subtitle, reversed flag and language.
         for (int i = 0; i < 5; i++) {
             cards.get(i).setSymbol(database.getRuneLove(cards.get(i).getSubtitle(), cards.get(i).isReversed(), language));
         }

         // For "ru" and "de" the sixth card gets the advice meaning, which takes no reversed flag;
         // other languages use the love meaning for it too.
         if (language.equals("ru") || language.equals("de")) {
             cards.get(5).setSymbol(database.getRuneAdvice(cards.get(5).getSubtitle(), language));
         } else {
             cards.get(5).setSymbol(database.getRuneLove(cards.get(5).getSubtitle(), cards.get(5).isReversed(), language));
         }
         database.close();
     }

    /**
     * Serializes the reading into the string parseCards reads back, then saves it with a
     * background task. The description is the name typed in the dialog.
     */
    private void saveBookmark(String description) {

        String cardTitles = "";
        for (CardItem card : cards) {
            if (language.equals("ru")) {
                // The regex strips the "1. " style position prefix; its dot matches any character,
                // so any digit followed by two characters and a space is removed.
                cardTitles += card.getTitle().replaceAll("[0-9]. ","");
            } else if (language.equals("de")){
                // German and English titles are turned into Russian rune names before saving; for
                // any other language code only the markers below are added.
                cardTitles += CardTranslator.runeEnToRuName(card.getTitle().replaceAll("[0-9]. ",""));
            } else if (language.equals("en")) {
                cardTitles += CardTranslator.runeEnToRuAltName(card.getTitle().replaceAll("[0-9]. ",""));
            }
            // Marks a reversed card, which parseCards detects with contains.
            if (card.isReversed()) {
                cardTitles += "fl12true";
            }
            // Ends every card, the last one included.
            cardTitles += "nxt34";
        }

        // The date is day.month.year, with month shifted by one because Calendar months start at
        // 0; month index 2 is written as 3.
        bookmark = new Bookmark(19,
                calendar.get(Calendar.DAY_OF_MONTH) + "." +
                        (calendar.get(Calendar.MONTH) + 1) + "." +
                        calendar.get(Calendar.YEAR),
                title,
                cardTitles,
                description);

        // The task keeps only a weak reference to this activity, so the result is set only if the
        // screen still exists when the save completes.
        new SaveBookmarkTask(this, bookmark).execute();

    }

    /**
     * Hide keyboard (if it was on)
     */
    public void hideKeyboard() {
        // Does nothing unless showKeyboard ran since the last hide, so the several dismissal
        // callbacks can all call this safely.
        if (!keyboardShown) {
            return;
        }
        keyboardShown = false;
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // HIDE_IMPLICIT_ONLY is passed with the toggle to close the keyboard opened by
        // showKeyboard.
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Only sets the result Intent carrying the bookmark; it does not close the screen.
     */
    private void finishWithBookmark(Bookmark bookmark, int resultCode) {
        Intent data = new Intent().putExtra("bookmark", bookmark);
        setResult(resultCode, data);
    }

    /**
     * Logs the call, then starts the activity; a null intent is ignored.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
