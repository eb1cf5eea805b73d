/*
 * Runs a two-card Lenormand spread screen: it either draws two fresh cards or rebuilds a saved
 * pair from the "cardsinfo" extra, then lets the user flip each face-down card by tapping it.
 * loadCombinedMeaning reads each card's meaning and the pair's meaning from FortuneDatabase.
 * updateResults turns them into a three-row list that appears once both cards are revealed. The
 * resultShown flag gates sharing and bookmarking from the toolbar menu, and refresh clears it
 * along with the card images and the list. saveBookmark writes the pair in the format restoreCards
 * parses, and SaveBookmarkTask stores it off the main thread and hands it back through the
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
import calvivan.dailymistika.ru.calvivan.data.CardStrings;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.CardResources;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class Lenorman2CardsActivity extends AppCompatActivity {

    /**
     * Obtained in onCreate and read by SaveBookmarkTask when that task is constructed, so it must
     * be set before any save.
     */
    private BookmarkDatabase bookmarkDatabase;
    private Bookmark pendingBookmark;

    @BindView(R.id.first_card)
    ImageView firstCard;
    @BindView(R.id.second_card)
    ImageView secondCard;

    @BindView(R.id.double_list)
    RecyclerView recycleList;
    @BindView(R.id.moreLayoutImage_double)
    ImageView mainLayoutImage;
    @BindView(R.id.toolbar_content_double)
    Toolbar toolbar;
    @BindView(R.id.scroll_double)
    ScrollView scroll;
    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;
    @BindView(R.id.exp_header)
    TextView expHeader;
    @BindView(R.id.text_init)
    TextView textInit;

    /**
     * Set in onCreate and reused as the intro header, the bookmark title and the share title.
     */
    String headerTitle = "";
    /**
     * Code here indexes positions 0 and 1 directly, so it expects at least two entries.
     */
    ArrayList<CardItem> cards;
    ArrayList<CardItem> resultCards;
    String combinedMeaning;

    /**
     * True only after updateResults has shown the list for two revealed cards; refresh clears it.
     * The share and bookmark menu items do nothing while it is false.
     */
    boolean resultShown = false;
    /**
     * Captured once in onCreate, so a saved bookmark carries the date the screen was opened, not
     * the moment of saving.
     */
    private Calendar calendar;

    /**
     * Parses a saved spread whose entries are separated by "nxt34". Example:
     * "Xfl12truenxt34Ynxt34" splits into "Xfl12true" and "Y", because split drops the trailing
     * empty piece. That gives two cards, and the first one gets true as its second argument.
     */
    private void restoreCards(String all_card){
        cards = new ArrayList<>();
        String[] split = all_card.split("nxt34");
        for(String str : split){
            // saveBookmark adds "fl12true" before the separator when isReversed() is true. Here it
            // is stripped and passed as the second constructor argument.
            if(str.contains("fl12true")) {
                CardItem card = new CardItem(str.replace("fl12true", ""), true, true);
                cards.add(card);
            } else {
                CardItem card = new CardItem(str, false, true);
                cards.add(card);
            }
        }

        // Meanings are looked up while the titles are still bare. The position prefixes are added
        // only afterwards because the lookups use the title text.
        loadCombinedMeaning();

        Glide.with(this).load(CardResources.fromText(cards.get(0).getTitle()).getImageId()).into(firstCard);
        Glide.with(this).load(CardResources.fromText(cards.get(1).getTitle()).getImageId()).into(secondCard);

        // Prefixes each title with its position, e.g. the second card "Y" becomes "2. Y".
        // saveBookmark strips this prefix again.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setTitle((i + 1) + ". " + cards.get(i).getTitle());
        }

        updateResults();
    }

    /**
     * Saves with the typed text as the user description, then hides the keyboard opened in
     * showSaveDialog.
     */
    private void onSaveClicked(EditText input, DialogInterface dialog, int id) {
        saveBookmark(input.getText().toString());
        hideKeyboard();
    }

    private void onCancelClicked(DialogInterface dialog, int id) {
        dialog.cancel();
        hideKeyboard();
    }

    private void onDismissed(DialogInterface dialog) {
        hideKeyboard();
    }

    /**
     * Opens the shared database, fetches the pair description using the first card's symbol id and
     * then the second's, and stores each card's own meaning in its symbol field. It then closes
     * the database. It must run before updateResults, which reads both values.
     */
    private void loadCombinedMeaning() {
        FortuneDatabase db = FortuneDatabase.getInstance(this);
        db.open();

        this.combinedMeaning = db.getLenormanTwoCardsDescription(
                CardStrings.getSymbolId(cards.get(0).getTitle()),
                CardStrings.getSymbolId(cards.get(1).getTitle())
        );

        cards.get(0).setSymbol(db.getLenormanMeaning(cards.get(0).getTitle()));
        cards.get(1).setSymbol(db.getLenormanMeaning(cards.get(1).getTitle()));
        db.close();
    }

    /**
     * Serializes cards into the format restoreCards reads. Each title loses its position prefix
     * and is followed by "fl12truenxt34" when reversed or "nxt34" otherwise. Example: "1. X"
     * reversed and "2. Y" upright give "Xfl12truenxt34Ynxt34".
     */
    private void saveBookmark(String userDesc) {
        String cardList = "";
        for(CardItem i : cards){
            cardList += i.getTitle().replaceAll("[0-9]. ", "")
                    + (i.isReversed() ? "fl12truenxt34" : "nxt34");
        }

        // The date is built as day.month.year, adding 1 to the month because Calendar months start
        // at 0.
        pendingBookmark = new Bookmark(
                11,
                calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR),
                headerTitle,
                cardList,
                userDesc);

        // The insert runs in SaveBookmarkTask rather than here, which keeps database work off the
        // UI thread.
        new SaveBookmarkTask(this, pendingBookmark).execute();
    }

    /**
     * Chooses between the upsell and the naming dialog. PremiumActivity opens instead when ads are
     * not disabled, IS_FIRST_TIME_USER is true, and the region is known and is neither ru nor ua.
     * Otherwise the dialog's input text becomes the bookmark description.
     */
    private void showSaveDialog() {
        boolean needToken = false;
        String region = RegionHelper.getCountryCode(this);
        if(!AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER")) {
            // A null region keeps the dialog path.
            if (region != null && !region.toLowerCase().equals("ru") && !region.toLowerCase().equals("ua")) {
                needToken = true;
            }
        }

        if (needToken) {
            startActivitySafely(this, new Intent(this, PremiumActivity.class));

        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.name_spread));
            LayoutInflater inflater = LayoutInflater.from(this);
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.input_div_name, null);
            EditText input = view.findViewById(R.id.input);
            input.requestFocus();
            // Sets keyboardShown, so the later hide calls toggle the soft input back only once.
            showKeyboard();

            alertDialog.setView(view);
            alertDialog.setPositiveButton(getString(R.string.save), (dialog, id) -> onSaveClicked(input, dialog, id));
            alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, id) -> onCancelClicked(dialog, id));
            Dialog dialog = alertDialog.create();
            dialog.show();

            // The dismiss listener also hides the keyboard. hideKeyboard's flag check keeps this
            // second call, after a button press, from toggling the keyboard open again.
            dialog.setOnDismissListener(dialog1 -> onDismissed(dialog1));
        }
    }

    /**
     * Holds the activity weakly, so a closed activity can be collected while the insert runs. The
     * database reference is copied from the activity at construction.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<Lenorman2CardsActivity> activityRef;
        private Bookmark bookmark;
        private BookmarkDatabase database;

        SaveBookmarkTask(Lenorman2CardsActivity activity, Bookmark bookmark) {
            activityRef = new WeakReference<>(activity);
            this.bookmark = bookmark;
            this.database = activity.bookmarkDatabase;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The id returned by the DAO insert is stored on the bookmark, so the copy handed back
            // to the caller carries its database id.
            long id = database.bookmarkDao().insert(bookmark);
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            // Always reports success; onPostExecute sets the result and shows the toast while the
            // activity is still alive.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            Lenorman2CardsActivity activity = activityRef.get();
            if (result && activity != null) {
                // RESULT_FIRST_USER with the bookmark extra goes to the starting activity. This
                // screen itself is not finished here.
                activity.finishWithBookmark(bookmark, Activity.RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Rebuilds the result list in fixed order: combined pair, first card, second card. The setText
     * labels below depend on that order. The list is attached and shown only when both cards
     * report isRevealed().
     */
    private void updateResults() {
        resultCards = new ArrayList<>();

        resultCards.add(new CardItem(
                        cards.get(0).getTitle() + " + " + cards.get(1).getTitle(),
                        this.combinedMeaning
                )
        );

        resultCards.add(new CardItem(
                        cards.get(0).getTitle(),
                        cards.get(0).getSymbol()
                )
        );

        resultCards.add(new CardItem(
                        cards.get(1).getTitle(),
                        cards.get(1).getSymbol()
                )
        );

        resultCards.get(0).setText("Главная карта - истоки, причины ситуации \nВторостепенная карта - возможное развитие, итог");
        resultCards.get(1).setText("Значение главной карты");
        resultCards.get(2).setText("Значение второстепенной карты");

        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);
        // The adapter is built on every call but attached only once both cards are revealed.
        ResultAdapter resultAdapter = new ResultAdapter(resultCards, this, false, scroll, recycleList);

        // isRevealed() serves as the "card revealed" flag here. After one reveal the list stays
        // hidden and resultShown stays false.
        if( cards.get(0).isRevealed() && cards.get(1).isRevealed()) {
            resultShown = true;
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(resultAdapter);
        }
    }

    /**
     * Only sets the result and intent for the caller; it does not close the activity.
     */
    private void finishWithBookmark(Bookmark bookmark, int resultCode) {
        Intent resultIntent = new Intent().putExtra("bookmark", bookmark);
        setResult(resultCode, resultIntent);
    }

    @SuppressLint("SetTextI18n")
    private void showIntro() {
        expHeader.setText(headerTitle);
        textInit.setText(
                "1. Главная карта - истоки, причины ситуации\n\n" +
                "2. Второстепенная карта - возможное развитие, итог\n\n"+
                "Парное сочетание карт Ленорман («дуплет») поможет прояснить конкретную ситуацию, предметы, людей, объектов связанных с ней, и покажет возможное развитие событий. " +
                        "При парном сочетание карты читаются с лева на право, первая карта служит как бы основой на которой развивается действие второй карты. Карта в первой позиции, является очень важной," +
                        " она показывает главную тему расклада и является важной для дальнейшей трактовке всех линий расклада. Она покажет о чем пойдёт речь в раскладе, задаст ему тон и настроение.");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked before the content view is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_lenorman2_cards);

        ButterKnife.bind(this);
        // A null extra means a new spread. Otherwise the extra holds a string written by
        // saveBookmark.
        final String all_card = getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();

        // Создаем БД закладок
        bookmarkDatabase = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        headerTitle = "Ленорман \"Две Карты\"";
        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);
        FrameLayout adLayout = findViewById(R.id.adView_div);

        // Region ru uses the AppLovin MAX banner from the layout plus AdManager2. Any other
        // region, including a null code, builds a Google AdView and lets AdManager place it in
        // adLayout.
        String region = RegionHelper.getCountryCode(this);
        if(region != null && region.toLowerCase().equals("ru") ){
            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(adView);

            AdManager2 adManager = AdManager2.getInstance(this, this);
            adManager.createAd();
        } else {
            AdView adView = new AdView(this);
            // Set the AdUnitId.
            adView.setAdUnitId(getString(R.string.ad_div_page_id));

            AdManager adManager = AdManager.getInstance(this, this);
            adManager.showBanner(adView, adLayout);
        }

        // New spread: both cards start face down, and meanings are loaded before any reveal so
        // updateResults can use them.
        if(all_card == null) {
            firstCard.setImageResource(R.drawable.one_card_purple);
            secondCard.setImageResource(R.drawable.one_card_purple);
            cards = CardDeck.drawUniqueCards(2);
            loadCombinedMeaning();
            showIntro();

        } else {
            restoreCards(all_card);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    /**
     * Tracks whether showKeyboard opened the soft input, since toggleSoftInput flips the current
     * state rather than setting it.
     */
    private boolean keyboardShown = false;

    /**
     * Does nothing unless showKeyboard ran since the last hide. This way the save, cancel and
     * dismiss handlers together toggle the keyboard only once.
     */
    public void hideKeyboard() {
        if (!keyboardShown) return;
        keyboardShown = false;
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
    }

    public void showKeyboard() {
        keyboardShown = true;
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Resets to the face-down state and draws a new pair. resultShown is cleared, so share and
        // bookmark stay inactive until both new cards are flipped.
        if (id == R.id.action_refresh) {
            resultShown = false;
            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.one_card_purple);
            secondCard.setImageResource(R.drawable.one_card_purple);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<CardItem>();
            cards = CardDeck.drawUniqueCards(2);
            loadCombinedMeaning();
            showIntro();
            return true;
        } else if (id == R.id.action_share) {
            // Share and bookmark fall through to the superclass call below instead of returning
            // true.
            if(resultShown) ShareHelper.share(headerTitle, cards, this);
        } else if(id == R.id.action_bookmark) {
            if(resultShown) showSaveDialog();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Flips a card once: the face image is set, the card is marked revealed and the result list is
     * rebuilt. A repeat tap on a revealed card does nothing, so the list appears after the second
     * distinct card is flipped.
     */
    @OnClick({R.id.first_card, R.id.second_card})
    public void handleClicks(View view) {
        if(view.getId() == R.id.first_card) {
            if(!cards.get(0).isRevealed()) {
                firstCard.setImageResource(CardResources.fromText(cards.get(0).getTitle()).getImageId());
                cards.get(0).setRevealed(true);
                updateResults();
            }
        }
        else if(view.getId() == R.id.second_card) {
            if(!cards.get(1).isRevealed()) {
                secondCard.setImageResource(CardResources.fromText(cards.get(1).getTitle()).getImageId());
                cards.get(1).setRevealed(true);
                updateResults();
            }
        }
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
