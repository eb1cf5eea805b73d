/*
 * Runs a seven-card weekly domino spread, one card per weekday from Monday to Sunday. onCreate
 * either draws seven new cards face down and shows the intro text, or, given a cardsinfo string,
 * rebuilds a saved spread through loadCards. Each tap on a hidden card shows its face, numbers its
 * title and calls showResults, which attaches the result list only when all seven are revealed and
 * then sets resultsShown, the flag that enables the share and bookmark menu actions. Saving
 * encodes the cards back into the cardsinfo format and inserts a Bookmark on a background task
 * that sets it as the activity result; refresh draws a new spread.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

public class DominoWeekly extends AppCompatActivity {

    /**
     * Seven card images in weekday order; the view for card N shows cards.get(N - 1) and is
     * matched by id in handleClicks.
     */
    @BindView(R.id.card1_domino_weekly)
    ImageView firstCard;
    @BindView(R.id.card2_domino_weekly)
    ImageView secondCard;
    @BindView(R.id.card3_domino_weekly)
    ImageView thirdCard;
    @BindView(R.id.card4_domino_weekly)
    ImageView fourthCard;
    @BindView(R.id.card5_domino_weekly)
    ImageView fifthCard;
    @BindView(R.id.card6_domino_weekly)
    ImageView sixthCard;
    @BindView(R.id.card7_domino_weekly)
    ImageView seventhCard;
    @BindView(R.id.moreLayoutImage_domino_weekly)
    ImageView mainLayoutImage;
    @BindView(R.id.text_init)
    TextView textInit;
    @BindView(R.id.exp_header)
    TextView expHeader;
    @BindView(R.id.dominoweekly_list)
    RecyclerView recycleList;
    @BindView(R.id.toolbar_content)
    Toolbar toolbar;
    @BindView(R.id.scroll_dominoweekly)
    ScrollView scroll;
    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;

    /**
     * Once filled, cards holds seven items, index i carrying the i-th weekday. resultsShown turns
     * true only when showResults attaches the list and is cleared by refresh.
     */
    ArrayList<CardItem> cards;
    boolean resultsShown = false;
    String spreadTitle = "";

    /**
     * Taken once in onCreate, so a saved spread is dated when the screen opened, not when the save
     * happened.
     */
    private Calendar calendar;
    private BookmarkDatabase bookmarkDatabase;
    private Bookmark savedBookmark;
    /**
     * Records that showKeyboard toggled the keyboard, so hideKeyboard toggles it back at most
     * once.
     */
    private boolean keyboardShown = false;

    /* Восстанавливаем карты из переданной строки */

    private void loadCards(String intent) {

        // Splits the saved string on the nxt34 separator; String.split drops the trailing empty
        // piece left by the final separator saveSpread writes, so seven cards give seven pieces. A
        // piece containing fl12true loses the marker and is built with true as the second
        // argument; every piece gets true as the third. For example "Xfl12truenxt34Ynxt34" yields
        // titles X and Y, only X flagged. Fewer than seven pieces make the index lookups below
        // throw.
        cards = new ArrayList<>();
        for (String card : (intent).split("nxt34")) {
            if (card.contains("fl12true"))
                cards.add(new CardItem(card.replace("fl12true", ""), true, true));
            else
                cards.add(new CardItem(card, false, true));
        }
        // Day texts, symbol lookups and image resolution all run on the bare titles, before the
        // loop below adds the number prefix.
        setDayNames();

        restoreBookmarks();

        Glide.with(this).load(CardImageResolver.fromText(cards.get(0).getTitle()).getImageId()).into(firstCard);
        Glide.with(this).load(CardImageResolver.fromText(cards.get(1).getTitle()).getImageId()).into(secondCard);
        Glide.with(this).load(CardImageResolver.fromText(cards.get(2).getTitle()).getImageId()).into(thirdCard);
        Glide.with(this).load(CardImageResolver.fromText(cards.get(3).getTitle()).getImageId()).into(fourthCard);
        Glide.with(this).load(CardImageResolver.fromText(cards.get(4).getTitle()).getImageId()).into(fifthCard);
        Glide.with(this).load(CardImageResolver.fromText(cards.get(5).getTitle()).getImageId()).into(sixthCard);
        Glide.with(this).load(CardImageResolver.fromText(cards.get(6).getTitle()).getImageId()).into(seventhCard);


        // Numbers the titles for display: i + 1 is added as integers before string concatenation,
        // so index 0 with title X becomes "1. X". saveSpread strips this prefix again.
        for (int i = 0; i < cards.size(); i++)
            cards.get(i)
                    .setTitle(i + 1 + ". " + cards.get(i).getTitle());

        // The list appears here only if every rebuilt card reports isRevealed().
        showResults();
    }

    /**
     * Inserts a bookmark off the main thread and hands it back to the activity. Being static and
     * holding only a WeakReference, a pending task does not keep a finished activity alive; the
     * database is read from the activity in the constructor, on the calling thread.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<DominoWeekly> activityRef;
        private Bookmark bookmark;
        private BookmarkDatabase database;

        SaveBookmarkTask(DominoWeekly context, Bookmark b) {
            activityRef = new WeakReference<>(context);
            bookmark = b;
            database = context.bookmarkDatabase;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The row id returned by the insert is written back into the bookmark before it goes
            // into the result intent.
            long id = database.bookmarkDao().insert(bookmark);
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // Runs on the main thread; if the activity is gone by now, neither the result nor the
            // toast is set. doInBackground returns true in every case, so only the null check
            // decides.
            DominoWeekly activity = activityRef.get();
            if (aBoolean && activity != null) {
                activity.returnBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Positive button: saves the spread under the typed name, then closes the keyboard opened by
     * showSaveDialog.
     */
    private void onSpreadNameConfirmed(EditText input, DialogInterface dialog, int which) {
        saveSpread(input.getText().toString());
        hideKeyboard();
    }

    private void onSpreadNameCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
        hideKeyboard();
    }

    /**
     * The dialog is also dismissed after either button, so hideKeyboard runs twice; its
     * keyboardShown guard makes the second call do nothing.
     */
    private void onNameDialogDismissed(DialogInterface dialog) {
        hideKeyboard();
    }

    /**
     * Sets each card's symbol from FortuneDatabase by its title, opening and closing the database
     * around the seven queries. Titles must still be bare, without the number prefix, and the list
     * must hold at least seven cards.
     */
    private void restoreBookmarks() {


        FortuneDatabase fortuneDatabase = FortuneDatabase.getInstance(this);
        fortuneDatabase.open();
        for (int i = 0; i < 7; i++) {
            cards.get(i).setSymbol(fortuneDatabase.getDominoGeneral(cards.get(i).getTitle()));
        }

        fortuneDatabase.close();
    }

    private void saveSpread(String userDesc) {

        // Rebuilds the string that loadCards parses. The regex removes a digit, any one character
        // and a space, turning "1. X" back into X; each card then ends with nxt34, preceded by
        // fl12true when isReversed() is true. Cards "1. X" reversed and "2. Y" not give
        // "Xfl12truenxt34Ynxt34".
        String cardsString = "";
        for (CardItem card : cards) {

            cardsString = cardsString + card.getTitle().replaceAll("[0-9]. ", "") + (card.isReversed() ? "fl12truenxt34" : "nxt34");
        }

        // The date is written as day.month.year without zero padding; Calendar.MONTH counts from
        // zero, so month index 2 is written as 3.
        savedBookmark = new Bookmark(25,
                calendar.get(Calendar.DAY_OF_MONTH) + "."
                        + (calendar.get(Calendar.MONTH) + 1) + "."
                        + calendar.get(Calendar.YEAR),
                spreadTitle,
                cardsString,  // HIDDEN OR NOT
                userDesc);
        // Saving finishes asynchronously; the activity result is set only when the task completes.
        new SaveBookmarkTask(this, savedBookmark).execute();

    }

    private void showSaveDialog() {
        // saving becomes true, opening the premium screen instead of the name dialog, only when
        // ads are not disabled, the IS_FIRST_TIME_USER preference is true and the region code is
        // known and neither ru nor ua, compared in lower case. If any of these fails, the dialog
        // is shown.
        boolean saving = true;
        String region = RegionHelper.getCountryCode(this);
        if (AppPrefs.isNoAds(this) || !AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER")
                || region == null || region.toLowerCase().equals("ru") || region.toLowerCase().equals("ua")) {
            saving = false;
        }
        if (saving) {
            startActivity(new Intent(this, PremiumActivity.class));
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(getString(R.string.name_spread));
            View customDialog = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);
            EditText input = customDialog.findViewById(R.id.input);
            // Focus and keyboard are set before the dialog shows; keyboardShown is now true, which
            // lets the later hideKeyboard calls toggle it closed once.
            input.requestFocus();
            showKeyboard();
            alertDialogBuilder.setView(customDialog);

            alertDialogBuilder.setPositiveButton(getString(R.string.save), (dialog, which) -> {
                onSpreadNameConfirmed(input, dialog, which);
            });

            alertDialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                onSpreadNameCancelled(dialog, which);
            });

            Dialog setNameDialog = alertDialogBuilder.create();
            setNameDialog.show();
            setNameDialog.setOnDismissListener((this::onNameDialogDismissed));
        }
    }

    /**
     * Writes the weekday names into the texts of cards 0 to 6 in order; needs at least seven
     * cards.
     */
    private void setDayNames() {
        cards.get(0).setText("Понедельник");
        cards.get(1).setText("Вторник");
        cards.get(2).setText("Среда");
        cards.get(3).setText("Четверг");
        cards.get(4).setText("Пятница");
        cards.get(5).setText("Суббота");
        cards.get(6).setText("Воскресенье");
    }

    private void showResults() {
        // Nested scrolling is off so the list moves with the enclosing ScrollView rather than
        // scrolling on its own.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(mLayoutManager);
        ResultAdapter resultAdapter = new ResultAdapter(cards, this, true, scroll, recycleList);

        // The results list is attached only once all seven cards report isRevealed(); until then
        // the new adapter is simply dropped. resultsShown gates sharing and bookmarking.
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed()
                && cards.get(3).isRevealed() && cards.get(4).isRevealed() && cards.get(5).isRevealed() && cards.get(6).isRevealed()) {
            resultsShown = true;
            // INVISIBLE keeps the intro block's space in the layout; refresh makes it visible
            // again and sets the list to GONE.
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(resultAdapter);
        }
    }

    private void returnBookmark(Bookmark savedBookmark, int RESULT_CODE) {
        // Puts the saved bookmark under the "bookmark" extra as the result for the caller; the
        // activity is not finished here.
        setResult(RESULT_CODE, new Intent().putExtra("bookmark", savedBookmark));
    }

    @SuppressLint("SetTextI18n")
    private void showIntro() {
        // Used for a new spread: the header gets the spread title, the intro lists the weekdays,
        // and the fresh cards get their weekday texts.
        expHeader.setText(spreadTitle);
        textInit.setText("1. Понедельник\n2. Вторник\n3. Среда\n4. Четверг \n5. Пятница\n6. Суббота\n7. Воскресенье \n\n"
                + " Расклад Домино \"На неделю\" поможет вам более точно составить свои планы и цели на каждый день. Это гадание  \n"
                + "прояснит главные тенденции и события каждого из семи дней недели и даст подробные рекомендации и советы относительно волнующих вопросов волнующих вас на этой неделе. \n\n"
                + "Помните, что для толкования группы костей нужно объединить значения всех костей в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.");
        setDayNames();
    }

    public void hideKeyboard() {
        // toggleSoftInput flips the keyboard state, so calling it when nothing was opened could
        // open the keyboard; the flag limits it to undoing one showKeyboard.
        if (!keyboardShown)
            return;
        keyboardShown = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    public void showKeyboard() {
        // Set before toggling so a dismiss arriving at any point afterwards closes the keyboard.
        keyboardShown = true;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @OnClick({R.id.card1_domino_weekly, R.id.card2_domino_weekly, R.id.card3_domino_weekly, R.id.card4_domino_weekly,
            R.id.card5_domino_weekly, R.id.card6_domino_weekly, R.id.card7_domino_weekly})
    public void handleClicks(View view) {

        // Each branch fires once per card, because the isRevealed() guard ignores taps on an
        // opened card; the number prefix is never added twice. The face image is loaded from the
        // bare title before the prefix is added.
        if (view.getId() == R.id.card1_domino_weekly && !cards.get(0).isRevealed()) {
            Glide.with(this).load(CardImageResolver.fromText(cards.get(0).getTitle()).getImageId()).into(firstCard);
            cards.get(0).setRevealed(true);
            cards.get(0).setText("Понедельник");
            cards.get(0).setTitle("1. " + cards.get(0).getTitle());
            cards.get(0).setSymbol(cards.get(0).getSymbol());
            // showResults runs after every reveal; the list stays hidden after six taps in any
            // order and appears on the seventh.
            showResults();

        } else if (view.getId() == R.id.card2_domino_weekly && !cards.get(1).isRevealed()) {
            Glide.with(this).load(CardImageResolver.fromText(cards.get(1).getTitle()).getImageId()).into(secondCard);
            cards.get(1).setRevealed(true);
            cards.get(1).setText("Вторник");
            cards.get(1).setTitle("2. " + cards.get(1).getTitle());
            cards.get(1).setSymbol(cards.get(1).getSymbol());
            showResults();

        } else if (view.getId() == R.id.card3_domino_weekly && !cards.get(2).isRevealed()) {
            Glide.with(this).load(CardImageResolver.fromText(cards.get(2).getTitle()).getImageId()).into(thirdCard);
            cards.get(2).setRevealed(true);
            cards.get(2).setText("Среда");
            cards.get(2).setTitle("3. " + cards.get(2).getTitle());
            cards.get(2).setSymbol(cards.get(2).getSymbol());
            showResults();

        } else if (view.getId() == R.id.card4_domino_weekly && !cards.get(3).isRevealed()) {
            Glide.with(this).load(CardImageResolver.fromText(cards.get(3).getTitle()).getImageId()).into(fourthCard);
            cards.get(3).setRevealed(true);
            cards.get(3).setText("Четверг");
            cards.get(3).setTitle("4. " + cards.get(3).getTitle());
            cards.get(3).setSymbol(cards.get(3).getSymbol());
            showResults();

        } else if (view.getId() == R.id.card5_domino_weekly && !cards.get(4).isRevealed()) {
            Glide.with(this).load(CardImageResolver.fromText(cards.get(4).getTitle()).getImageId()).into(fifthCard);
            cards.get(4).setRevealed(true);
            cards.get(4).setText("Пятница");
            cards.get(4).setTitle("5. " + cards.get(4).getTitle());
            cards.get(4).setSymbol(cards.get(4).getSymbol());
            showResults();

        } else if (view.getId() == R.id.card6_domino_weekly && !cards.get(5).isRevealed()) {
            Glide.with(this).load(CardImageResolver.fromText(cards.get(5).getTitle()).getImageId()).into(sixthCard);
            cards.get(5).setRevealed(true);
            cards.get(5).setText("Суббота");
            cards.get(5).setTitle("6. " + cards.get(5).getTitle());
            cards.get(5).setSymbol(cards.get(5).getSymbol());
            showResults();


        } else if (view.getId() == R.id.card7_domino_weekly && !cards.get(6).isRevealed()) {
            Glide.with(this).load(CardImageResolver.fromText(cards.get(6).getTitle()).getImageId()).into(seventhCard);
            cards.get(6).setRevealed(true);
            cards.get(6).setText("Воскресенье");
            cards.get(6).setTitle("7. " + cards.get(6).getTitle());
            cards.get(6).setSymbol(cards.get(6).getSymbol());
            showResults();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, and ButterKnife.bind after it so
        // the bound views exist.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_domino_weekly);
        ButterKnife.bind(this);

        // cardsinfo carries a spread encoded by saveSpread; null starts a new spread.
        String intent = getIntent().getStringExtra("cardsinfo");

        // Both are read later by saveSpread and SaveBookmarkTask, so they are set before any save
        // can run.
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        spreadTitle = "Домино \"Расклад на неделю\"";

        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout adView_div = findViewById(R.id.adView_div);

        // Region ru uses the AppLovin banner from the layout plus AdManager2; any other region,
        // including a null code, builds a Google AdView and passes it to AdManager with the
        // adView_div container.
        String region = RegionHelper.getCountryCode(this);
        if (region != null && region.toLowerCase().equals("ru")) {
            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            new BannerAdListener(this).initBannerAds(adView);
            AdManager2.getInstance(this, this).createAd();
        } else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner(adView, adView_div);
        }

    /* Без переданных карт начинаем новый расклад, иначе восстанавливаем переданный */

        if (intent == null) {

            // A new spread starts with all seven cards face down; the seven cards are drawn and
            // their symbols looked up before showIntro sets the day texts.
            firstCard.setImageResource(R.drawable.domino_card);
            secondCard.setImageResource(R.drawable.domino_card);
            thirdCard.setImageResource(R.drawable.domino_card);
            fourthCard.setImageResource(R.drawable.domino_card);
            fifthCard.setImageResource(R.drawable.domino_card);
            sixthCard.setImageResource(R.drawable.domino_card);
            seventhCard.setImageResource(R.drawable.domino_card);

            cards = CardDeck.drawCardsAlt(7);
            restoreBookmarks();
            showIntro();
        }

        else
            loadCards(intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Метод обработки нажатий на кнопки меню действий
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_refresh) {

            // Resets to a fresh face-down spread: page scrolled to the top, list hidden, intro
            // visible, seven new cards with symbols, and resultsShown cleared so share and
            // bookmark stay blocked until all seven are revealed again.
            scroll.setScrollY(0);

            firstCard.setImageResource(R.drawable.domino_card);
            secondCard.setImageResource(R.drawable.domino_card);
            thirdCard.setImageResource(R.drawable.domino_card);
            fourthCard.setImageResource(R.drawable.domino_card);
            fifthCard.setImageResource(R.drawable.domino_card);
            sixthCard.setImageResource(R.drawable.domino_card);
            seventhCard.setImageResource(R.drawable.domino_card);

            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);

            cards = new ArrayList<>();
            cards = CardDeck.drawCardsAlt(7);

            restoreBookmarks();

            resultsShown = false;
            showIntro();

            return true;
        } else if (id == R.id.action_share && resultsShown) {
            ShareHelper.share(spreadTitle, cards, this);
        } else if (id == R.id.action_bookmark && resultsShown) {
            showSaveDialog();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
