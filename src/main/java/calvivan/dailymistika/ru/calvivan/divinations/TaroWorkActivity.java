/*
 * Runs a seven-card tarot spread: it either draws a fresh spread or rebuilds a saved one from the
 * "cardsinfo" intent extra. prepareCards fills each card's symbol text from FortuneDatabase, using
 * a lookup that depends on the card's position and the language. Tapping a face-down image reveals
 * that card, and once all seven are revealed refreshCardList swaps the intro layout for a
 * RecyclerView and sets allRevealed, which unlocks sharing and bookmarking. Saving encodes the
 * cards back into the same delimited string with Russian card names, inserts a Bookmark on a
 * background task and hands it back as the activity result.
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

public class TaroWorkActivity extends AppCompatActivity {

    @BindView(R.id.card1_taro_work)
    ImageView firstCard;

    @BindView(R.id.card2_taro_work)
    ImageView secondCard;

    @BindView(R.id.card3_taro_work)
    ImageView thirdCard;

    @BindView(R.id.card4_taro_work)
    ImageView fourthCard;

    @BindView(R.id.card5_taro_work)
    ImageView fifthCard;

    @BindView(R.id.card6_taro_work)
    ImageView sixthCard;

    @BindView(R.id.card7_taro_work)
    ImageView seventhCard;

    @BindView(R.id.text_init)
    TextView textInit;

    @BindView(R.id.exp_header)
    TextView expHeader;

    @BindView(R.id.taro_work_list)
    RecyclerView recycleList;

    @BindView(R.id.moreLayoutImage_taro_work)
    ImageView mainLayoutImage;

    @BindView(R.id.toolbar_content_taro_work)
    Toolbar toolbar;

    @BindView(R.id.scroll_taro_work)
    ScrollView scroll;

    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;

    /**
     * Set true only by refreshCardList when all seven cards are revealed, and back to false only
     * by the refresh menu action; the share and bookmark actions do nothing while it is false.
     */
    boolean allRevealed = false;
    /**
     * Used as the header text, the share title and the bookmark title; onCreate overwrites the
     * empty default with a string resource.
     */
    String title = "";
    /**
     * Read once in onCreate; it picks the database lookups in prepareCards and the name
     * translation in saveDivination.
     */
    String language;
    /**
     * Index i drives the (i+1)-th image view; several methods call get(0) through get(6) directly,
     * so the list must hold at least seven cards or they throw IndexOutOfBoundsException.
     */
    ArrayList<CardItem> cards;
    private BookmarkDatabase bookmarkDb;
    /**
     * Captured once in onCreate, so a saved bookmark carries the date the screen was opened, not
     * the date of saving.
     */
    private Calendar calendar;
    private Bookmark pendingEntry;

    /**
     * Parses the string written by saveDivination: cards are separated by "nxt34", and a reversed
     * card carries "fl12true" before its separator. For example "Afl12truenxt34Bnxt34" splits into
     * "Afl12true" and "B"; String.split drops the trailing empty piece, so no blank card appears.
     */
    private void loadCards(String cardsInfo) {
        cards = new ArrayList<>();
        String[] items = cardsInfo.split("nxt34");
        for (String item : items) {
            // The marker is stripped from the name and passed to the constructor as the second
            // argument, true; unmarked cards get false there.
            if(item.contains("fl12true"))
                cards.add(new CardItem(item.replace("fl12true", ""), true, true));
            else
                cards.add(new CardItem(item, false, true));
        }
        // prepareCards localizes the cards and fills their symbols before the images load, so the
        // Glide calls below see the titles as prepareCards leaves them.
        updateInitText();
        prepareCards();

        // These loads take the card name from getTitle, so they have to run before the loop below
        // replaces each title with a numbered subtitle.
        Glide.with(this)
                .load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId())
                .into(firstCard);
        Glide.with(this)
                .load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId())
                .into(secondCard);
        Glide.with(this)
                .load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId())
                .into(thirdCard);
        Glide.with(this)
                .load(TarotCard.fromName(cards.get(3).getTitle()).getDrawableId())
                .into(fourthCard);
        Glide.with(this)
                .load(TarotCard.fromName(cards.get(4).getTitle()).getDrawableId())
                .into(fifthCard);
        Glide.with(this)
                .load(TarotCard.fromName(cards.get(5).getTitle()).getDrawableId())
                .into(sixthCard);
        Glide.with(this)
                .load(TarotCard.fromName(cards.get(6).getTitle()).getDrawableId())
                .into(seventhCard);

        // Gives restored cards the same numbered titles that tapping gives fresh cards; for
        // example, index 0 becomes "1. " followed by its subtitle.
        for (int i = 0; i < cards.size(); i++) {
            CardItem item = cards.get(i);
            int toAdd = i + 1;
            item.setTitle(toAdd + ". " + cards.get(i).getSubtitle());
        }
        // The list is shown only if every card reports isRevealed() as true.
        refreshCardList();
    }

    private void onSaveClicked(EditText t, DialogInterface dialog, int id) {
        saveDivination(t.getText().toString());
    }

    private void onCancelClicked(DialogInterface d, int id) {
        d.cancel();
    }

    private void onDismissed(DialogInterface dialog) {
        toggleKeyboardImplicit();
    }

    /**
     * Translates the card names for the current language, then opens the fortune database and sets
     * one symbol text per position before closing it again. Positions 0, 1 and 4 use
     * getTarotCardField in every language, and the remaining positions depend on the branch below.
     */
    private void prepareCards() {
        CardTranslator.localizeTarotCards(cards, language);
        FortuneDatabase fDb = FortuneDatabase.getInstance(this);
        fDb.open();
        cards.get(0).setSymbol(fDb.getTarotCardField(cards.get(0).getTitle(), language));
        cards.get(1).setSymbol(fDb.getTarotCardField(cards.get(1).getTitle(), language));
        // For Russian, positions 2 and 5 take advice text, position 3 takes health text and
        // position 6 takes the general card field, all keyed by title.
        if (language.equals("ru")) {
            cards.get(2).setSymbol(fDb.getTarotAdvice(cards.get(2).getTitle(), "ru"));
            cards.get(3).setSymbol(fDb.getTarotHealth(cards.get(3).getTitle()));
            cards.get(5).setSymbol(fDb.getTarotAdvice(cards.get(5).getTitle(), "ru"));
            cards.get(6).setSymbol(fDb.getTarotCardField(cards.get(6).getTitle(), language));
        } else {
            // For other languages, positions 3, 5 and 6 are looked up with getTarotTableValue
            // keyed by the subtitle rather than the title.
            cards.get(2).setSymbol(fDb.getTarotCardField(cards.get(2).getTitle(), language));
            cards.get(3).setSymbol(fDb.getTarotTableValue(cards.get(3).getSubtitle(), language));
            cards.get(5).setSymbol(fDb.getTarotTableValue(cards.get(5).getSubtitle(), language));
            cards.get(6).setSymbol(fDb.getTarotTableValue(cards.get(6).getSubtitle(), language));
        }
        cards.get(4).setSymbol(fDb.getTarotCardField(cards.get(4).getTitle(), language));
        fDb.close();
    }

    /**
     * Builds the stored card string, wraps it with the date, title and user-chosen name into
     * pendingEntry, and starts the insert task. The name is taken as typed, so an empty name is
     * accepted.
     */
    private void saveDivination(String name) {
        // Encode each card's name and flag for storage
        String cardsInfo = "";
        for (CardItem card : cards) {
            // replaceAll removes the position prefix, so "3. Name" becomes "Name". The remaining
            // name is converted to its Russian form based on language; "ru" keeps it as is, and
            // any code not listed, English included, goes through tarotEnToRuName.
            cardsInfo = language.equals("ru") ? (cardsInfo + card.getTitle().replaceAll("[0-9]. ", "")) :
                    language.equals("pt") ? (cardsInfo + CardTranslator.tarotPtToRu(card.getTitle().replaceAll("[0-9]. ", ""))) :
                            language.equals("es") ? (cardsInfo + CardTranslator.spanishTarotToRu(card.getTitle().replaceAll("[0-9]. ", ""))) :
                                    language.equals("it") ? (cardsInfo + CardTranslator.tarotItToRu(card.getTitle().replaceAll("[0-9]. ", ""))) :
                                            language.equals("de") ? (cardsInfo + CardTranslator.tarotDeToRu(card.getTitle().replaceAll("[0-9]. ", ""))) :
                                                    language.equals("pl") ? (cardsInfo + CardTranslator.tarotPlToRu(card.getTitle().replaceAll("[0-9]. ", ""))) :
                                                            language.equals("ja") ? (cardsInfo + CardTranslator.tarotJaToRu(card.getTitle().replaceAll("[0-9]. ", ""))) :
                                                                    (cardsInfo + CardTranslator.tarotEnToRuName(card.getTitle().replaceAll("[0-9]. ", "")));
            // The reversed flag goes right after the name and before the separator, which is the
            // order in which loadCards looks for it.
            cardsInfo += card.isReversed() ? "fl12truenxt34" : "nxt34";
        }
        // Calendar.MONTH counts from zero, so 1 is added; day 5 with month index 2 is written as
        // "5.3." followed by the year.
        pendingEntry = new Bookmark(5, calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR), title, cardsInfo, name);
        // Insert the bookmark off the main thread
        new SaveDivinationTask(this, pendingEntry).execute();
    }

    /**
     * When isFirst holds, it opens PremiumActivity instead of the naming dialog. isFirst requires
     * ads to be enabled, the IS_FIRST_TIME_USER preference to be true, and a known region other
     * than "ru" or "ua"; a null region always gets the dialog.
     */
    private void showBookmarkDialog() {
        String region = RegionHelper.getCountryCode(this);
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        boolean isFirst = !AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") && region != null && (!region.toLowerCase().equals("ru") && !region.toLowerCase().equals("ua"));
        if (isFirst) {
            Intent i = new Intent(this, PremiumActivity.class);
            startActivity(i);
        } else {
            adb.setTitle(getString(R.string.name_spread));
            LayoutInflater adbInflater = LayoutInflater.from(this);
            View view = adbInflater.inflate(R.layout.input_div_name, null);
            final EditText inputEdit = view.findViewById(R.id.input);
            inputEdit.requestFocus();
            // The keyboard is forced open before the dialog appears; the dismiss handler toggles it
            // again.
            toggleKeyboardForced();
            adb.setView(view);
            // The save button reads the EditText at click time and passes that text to
            // saveDivination.
            adb.setPositiveButton(getString(R.string.save), (dialog, which) -> onSaveClicked(inputEdit, dialog, which));

            adb.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onCancelClicked(dialog, which));


            AlertDialog ad = adb.create();
            ad.show();
            // The dismiss listener runs after save, after cancel or after an outside tap, and each
            // time it toggles the keyboard that toggleKeyboardForced opened.
            ad.setOnDismissListener(dialog -> onDismissed(dialog));
        }
    }

    private void updateInitText() {
        CareerSpreadTexts.textSpreadCards(language, cards, textInit);
    }

    /**
     * Builds a new layout manager and adapter on every call, but attaches the adapter only once
     * all seven cards are revealed. Until then the list keeps whatever visibility it already has.
     */
    private void refreshCardList() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(TaroWorkActivity.this);
        recycleList.setLayoutManager(layoutManager1);
        ResultAdapter adapter1 = new ResultAdapter(cards, TaroWorkActivity.this, true, scroll, recycleList);
        // Revealing the last card is what triggers this branch; it sets allRevealed, hides the
        // intro layout and shows the list.
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed() && cards.get(3).isRevealed() && cards.get(4).isRevealed()
                && cards.get(5).isRevealed() && cards.get(6).isRevealed()) {
            allRevealed = true;
            updateInitText();
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(adapter1);
        }
    }

    /**
     * Stores the bookmark under the "bookmark" extra; the caller receives it with resultCode when
     * this activity finishes.
     */
    private void returnResult(Bookmark entry, int resultCode) {
        Intent data = new Intent().putExtra("bookmark", entry);
        setResult(resultCode, data);
    }

    @SuppressLint("SetTextI18n")
    private void showHeader() {
        expHeader.setText(title);
        updateInitText();
    }

    /**
     * toggleSoftInput flips the keyboard state, so this call hides a keyboard that is currently
     * shown.
     */
    public void toggleKeyboardImplicit() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * The revealed check makes each card reveal only once. After the first tap the title carries a
     * number prefix, so fromName would no longer receive a plain card name.
     */
    @OnClick({R.id.card1_taro_work, R.id.card2_taro_work, R.id.card3_taro_work, R.id.card4_taro_work,
            R.id.card5_taro_work, R.id.card6_taro_work, R.id.card7_taro_work})
    public void handleClicks(View view) {
        // Each branch follows the same pattern for its own index: the face image loads from the
        // unnumbered title, the card is marked revealed, its title becomes "n. " plus its
        // subtitle, and refreshCardList checks whether all seven are now open. A tap on a card
        // that is already revealed matches no branch and does nothing.
        if (view.getId() == R.id.card1_taro_work && !cards.get(0).isRevealed()) {
            Glide.with(this)
                    .load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId())
                    .into(firstCard);
            cards.get(0).setRevealed(true);
            cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
            cards.get(0).setSymbol(cards.get(0).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card2_taro_work && !cards.get(1).isRevealed()) {
            Glide.with(this)
                    .load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId())
                    .into(secondCard);
            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
            cards.get(1).setSymbol(cards.get(1).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card3_taro_work && !cards.get(2).isRevealed()) {
            Glide.with(this)
                    .load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId())
                    .into(thirdCard);
            cards.get(2).setRevealed(true);
            cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
            cards.get(2).setSymbol(cards.get(2).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card4_taro_work && !cards.get(3).isRevealed()) {
            Glide.with(this)
                    .load(TarotCard.fromName(cards.get(3).getTitle()).getDrawableId())
                    .into(fourthCard);
            cards.get(3).setRevealed(true);
            cards.get(3).setTitle("4. " + cards.get(3).getSubtitle());
            cards.get(3).setSymbol(cards.get(3).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card5_taro_work && !cards.get(4).isRevealed()) {
            Glide.with(this)
                    .load(TarotCard.fromName(cards.get(4).getTitle()).getDrawableId())
                    .into(fifthCard);
            cards.get(4).setRevealed(true);
            cards.get(4).setTitle("5. " + cards.get(4).getSubtitle());
            cards.get(4).setSymbol(cards.get(4).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card6_taro_work && !cards.get(5).isRevealed()) {
            Glide.with(this)
                    .load(TarotCard.fromName(cards.get(5).getTitle()).getDrawableId())
                    .into(sixthCard);
            cards.get(5).setRevealed(true);
            cards.get(5).setTitle("6. " + cards.get(5).getSubtitle());
            cards.get(5).setSymbol(cards.get(5).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card7_taro_work && !cards.get(6).isRevealed()) {
            Glide.with(this)
                    .load(TarotCard.fromName(cards.get(6).getTitle()).getDrawableId())
                    .into(seventhCard);
            cards.get(6).setRevealed(true);
            cards.get(6).setTitle("7. " + cards.get(6).getSubtitle());
            cards.get(6).setSymbol(cards.get(6).getSymbol());
            refreshCardList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyLocale runs before setContentView so the layout inflates with the chosen locale.
        // ButterKnife.bind must follow setContentView, because it looks up the inflated views.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_taro_work);
        ButterKnife.bind(this);
        language = CardTranslator.currentLanguageCode(this);

        String cardsInfo = getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDb = BookmarkDatabase.getInstance(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title = getString(R.string.tarot_work);
        Glide.with(this)
                .load(R.drawable.main_bg_1)
                .into(mainLayoutImage);
        FrameLayout adContainerView = findViewById(R.id.adView_div);

        String region = RegionHelper.getCountryCode(this);
        // Only the region code "ru" gets the AppLovin banner; every other region, and a null
        // region, gets an AdMob banner in adView_div.
        if (region != null && region.toLowerCase().equals("ru")) {
            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            new BannerAdListener(this).initBannerAds(adView);
            AdManager2.getInstance(this, this).createAd();
        } else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner(adView, adContainerView);
        }
        // With no saved spread, all seven images show the card back and seven new cards are drawn.
        // refreshCardList is not called here, so the list stays hidden until the cards are tapped.
        if (cardsInfo == null) {
            firstCard.setImageResource(R.drawable.one_card_blue);
            secondCard.setImageResource(R.drawable.one_card_blue);
            thirdCard.setImageResource(R.drawable.one_card_blue);
            fourthCard.setImageResource(R.drawable.one_card_blue);
            fifthCard.setImageResource(R.drawable.one_card_blue);
            sixthCard.setImageResource(R.drawable.one_card_blue);
            seventhCard.setImageResource(R.drawable.one_card_blue);
            this.cards = CardDeck.drawReversibleCards(7);
            prepareCards();
            showHeader();
        } else {
            loadCards(cardsInfo);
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

        // Puts the screen back into its fresh-spread state: the scroll goes to the top, the card
        // backs return, the list is hidden, seven new cards are drawn and filled, and allRevealed
        // is cleared so share and bookmark are locked again.
        if (id == R.id.action_refresh) {
            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.one_card_blue);
            secondCard.setImageResource(R.drawable.one_card_blue);
            thirdCard.setImageResource(R.drawable.one_card_blue);
            fourthCard.setImageResource(R.drawable.one_card_blue);
            fifthCard.setImageResource(R.drawable.one_card_blue);
            sixthCard.setImageResource(R.drawable.one_card_blue);
            seventhCard.setImageResource(R.drawable.one_card_blue);
            this.recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            cards = CardDeck.drawReversibleCards(7);
            prepareCards();
            allRevealed = false;
            showHeader();
            return true;
        } else if (id == R.id.action_share) {
            // Before every card is revealed, share and bookmark are ignored and fall through to
            // super.onOptionsItemSelected.
            if (allRevealed) ShareHelper.share(title, cards, this);
        } else if (id == R.id.action_bookmark) {
            if (allRevealed) showBookmarkDialog();
        } else if (id == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Used to force the keyboard open before the naming dialog appears; the dialog's dismiss
     * handler toggles it again.
     */
    public void toggleKeyboardForced() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Inserts the bookmark on a background thread. The task holds only a weak reference to the
     * activity, so it does not keep a destroyed activity alive.
     */
    private static class SaveDivinationTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<TaroWorkActivity> activityRef;
        private Bookmark entry;

        SaveDivinationTask(TaroWorkActivity context, Bookmark entry) {
            activityRef = new WeakReference<>(context);
            this.entry = entry;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            TaroWorkActivity activity = activityRef.get();
            // If the activity is already gone, nothing is inserted and onPostExecute does nothing.
            if (activity == null) return false;
            long id = activity.bookmarkDb.bookmarkDao().insert(entry);
            // The row id from the insert is stored on the entry, so the result passed back to the
            // caller includes it.
            entry.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            TaroWorkActivity activity = activityRef.get();
            if (success && activity != null) {
                activity.returnResult(entry, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
