/*
 * Runs a one-hexagram wish reading. On create it either draws a random key from CardDeck or
 * rebuilds one from the "cardsinfo" extra, looks up the wish meaning in FortuneDatabase, and waits
 * for a tap on the card image to reveal it. Revealing marks the single CardItem as revealed and
 * hands the list to ResultAdapter, which sets resultShown and so unlocks the share and bookmark
 * menu actions. The cards list, cardKey and resultShown are shared state that the refresh action
 * resets together. A bookmark is written off the main thread by SaveBookmarkTask, which hands the
 * saved Bookmark back through setResult.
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
import calvivan.dailymistika.ru.calvivan.divination.Hexagram;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class BookOfChangeWishActivity extends AppCompatActivity {

    @BindView(R.id.yesno_card_image)
    ImageView yesnoImage;

    @BindView(R.id.yesno_list)
    RecyclerView recycleList;

    @BindView(R.id.moreLayoutImage_yesno)
    ImageView mainLayoutImage;

    @BindView(R.id.toolbar_content_yesno)
    Toolbar toolbar;

    @BindView(R.id.scroll_yesno)
    ScrollView scroll;

    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;

    @BindView(R.id.exp_header)
    TextView expHeader;

    @BindView(R.id.text_init)
    TextView textInit;

    /**
     * Holds exactly one CardItem. Every method reads or writes element 0, so the list must be
     * filled before loadCardMeaning, refreshCardList or a card tap runs.
     */
    ArrayList<CardItem> cards;
    /**
     * Key given to FortuneDatabase and Hexagram.fromText. On a fresh draw it keeps the full
     * CardDeck name, while the CardItem title gets only the part before the first dot.
     */
    String cardKey;
    String title;
    /**
     * Gates the share and bookmark menu items. It is set only when refreshCardList finds the card
     * revealed, and it is cleared by the refresh action.
     */
    boolean resultShown = false;

    /**
     * Captured once in onCreate, so a bookmark's date is the day the activity was created, not the
     * day of saving.
     */
    private Calendar calendar;

    private Bookmark pendingBookmark;

    private BookmarkDatabase bookmarkDb;

    /**
     * Used when a saved reading is reopened. Removing every "nxt34" occurrence from the extra
     * leaves the card key. loadCardMeaning must follow the add, because it writes into element 0.
     */
    private void loadSavedCard(String cardsinfo) {
        cards = new ArrayList<>();
        cardKey = cardsinfo.replace("nxt34", "");
        cards.add(new CardItem(cardKey, false, true));
        cards.get(0).setText("Исполнится ли желание?");
        loadCardMeaning();
        // The image is chosen from the item's title rather than the field, since this local
        // shadows cardKey.
        String cardKey = cards.get(0).getTitle();
        Hexagram hexagram = Hexagram.fromText(cardKey);
        Glide.with(this).load(hexagram.getImageId()).into(yesnoImage);
        refreshCardList();
    }

    private void setupWindow() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Takes the dialog text as the bookmark name; empty text is passed on unchanged.
     */
    private void onSaveClicked(EditText input, DialogInterface p1, int p2) {

        String bookmarkName = input.getText().toString();
        saveBookmark(bookmarkName);
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        showKeyboard();
    }

    /**
     * Opens the shared database, fetches the wish text for cardKey, stores it as the symbol of
     * element 0 in the form key, blank line, meaning, then closes the database.
     */
    private void loadCardMeaning() {
        FortuneDatabase fortuneDb = FortuneDatabase.getInstance(this);
        fortuneDb.open();

        String cardMeaning = fortuneDb.getHexagramWish(cardKey);

        cards.get(0).setSymbol(cardKey + "\n\n" + cardMeaning);
        fortuneDb.close();
    }

    private void saveBookmark(String bookmarkName) {

        // Calendar.MONTH is zero-based, so month index 2 becomes 3. Fields are not zero-padded,
        // giving for example day 5 of that month as "5.3.YYYY".
        String date = "" + calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR);
        pendingBookmark = new Bookmark(21, date, title, cardKey, bookmarkName);
        // The bookmark is kept in pendingBookmark and also handed to the task, which fills in its
        // database id.
        new SaveBookmarkTask(this, pendingBookmark).execute();
    }


    /**
     * Sends the user to PremiumActivity only when ads are on, the "IS_FIRST_TIME_USER" flag is
     * true and the country code is present and neither ru nor ua. For example, "DE" with the flag
     * set leads to the premium screen, while a null country opens the naming dialog.
     */
    private void onBookmarkClicked() {

        String userCountry = RegionHelper.getCountryCode(this);

        boolean article = (!AppPrefs.isNoAds((Activity) this) && AppPrefs.getBoolean((Activity) this, "IS_FIRST_TIME_USER") && userCountry != null && !userCountry.toLowerCase().equals("ru") && (!userCountry.toLowerCase().equals("ua"))) ? true : false;

        if (article) {
            startActivity(new Intent(BookOfChangeWishActivity.this, PremiumActivity.class));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle(getString(R.string.name_spread));

            // Set up the input
            View view = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);

            final EditText input = view.findViewById(R.id.input);
            input.requestFocus();

            // The keyboard is forced up so the focused name field can be typed into as soon as the
            // dialog shows.
            toggleKeyboard();

            builder.setView(view);

            builder.setPositiveButton(getString(R.string.save), (p1, p2) -> onSaveClicked(input, p1, p2));

            builder.setNegativeButton(getString(R.string.cancel), (p1, p2) -> onCancelClicked(p1, p2));

            final Dialog dialog = builder.create();

            dialog.show();

            // However the dialog closes (save, cancel or outside tap), onDialogDismissed calls
            // showKeyboard, which toggles the soft input again.
            dialog.setOnDismissListener(dialogInterface -> onDialogDismissed(dialogInterface));
        }
    }

    /**
     * Configures the list and builds a new ResultAdapter on every call. It attaches the adapter
     * and hides the intro layout only when element 0 is revealed, so an unrevealed card leaves the
     * intro visible.
     */
    private void refreshCardList() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);

        ResultAdapter resultAdapter = new ResultAdapter(cards, this, false, scroll, recycleList);

        if (cards.get(0).isRevealed()) {
            relative_init.setVisibility(View.INVISIBLE);

            recycleList.setVisibility(View.VISIBLE);

            recycleList.setAdapter(resultAdapter);

            resultShown = true;
        }
    }

    /**
     * Stores the bookmark under the "bookmark" extra as the activity result without finishing, so
     * the caller receives it when the user leaves.
     */
    private void finishWithBookmark(Bookmark bookmark, int result) {
        Intent resultData = new Intent();
        resultData.putExtra("bookmark", bookmark);
        setResult(result, resultData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView, because Android rejects requestWindowFeature once content
        // has been set.
        setupWindow();
        setContentView(R.layout.activity_one_card_divination);

        ButterKnife.bind(this);

        Intent intent = getIntent();
        String cardsinfo = intent.getStringExtra("cardsinfo");

        calendar = Calendar.getInstance();

        bookmarkDb = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);

        // The support action bar exists here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        title = "Книга Перемен \"Желание\"";

        cards = new ArrayList<>();

        Glide.with(this)
                .load(R.drawable.main_bg_1)
                .into(mainLayoutImage);

        FrameLayout adContainer = findViewById(R.id.adView_div);

        String userCountry = RegionHelper.getCountryCode(this);

        // A "ru" country code gets the banner from the layout plus AdManager2. Any other code, or
        // none, gets a new AdView placed into adContainer.
        if (userCountry != null && userCountry.toLowerCase().equals("ru") == true) {
            MaxAdView bannerLayout = (MaxAdView) this.findViewById(R.id.adView_main_applovin_more);

            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(bannerLayout);

            AdManager2 adManager2 = AdManager2.getInstance(this, this);
            adManager2.createAd();
        } else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));

            AdManager adManager = AdManager.getInstance(this, this);
            adManager.showBanner(adView, adContainer);
        }

        // No extra means a fresh reading: a face-down image, a random key and the intro text.
        if (cardsinfo == null) {
            yesnoImage.setImageResource(R.drawable.one_card_yellow);

            cardKey = CardDeck.randomCardName();

            // Splits on a literal dot, so "a.b" gives the title "a"; a key without a dot stays
            // whole.
            String fullCardTitle = cardKey.split("\\.")[0];
            cards.add(new CardItem(fullCardTitle));
            loadCardMeaning();

            showIntroText();
        } else {
            loadSavedCard(cardsinfo);
        }
    }

    /**
     * Reveals the card only once; later taps find it revealed and do nothing. The image comes from
     * cardKey, and refreshCardList then shows the result list.
     */
    @OnClick(R.id.yesno_card_image)
    public void handleClicks(View view) {
        switch (view.getId()) {

            case R.id.yesno_card_image:
                if (cards.get(0).isRevealed() == false) {
                    Hexagram hexagram = Hexagram.fromText(cardKey);
                    yesnoImage.setImageResource(hexagram.getImageId());

                    cards.get(0).setText("Исполнится ли желание?");

                    cards.get(0).setRevealed(true);
                    refreshCardList();
                }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showIntroText() {

        expHeader.setText(title);
        textInit.setText("Гадание по Книге Перемен на желание - покажет как обернётся задуманное дело, даст подсказку стоит ли идти дальше и добиваться цели поставленным путём или лучше изменить тактику, так же покажет на сколько вероятно исполнение желания. Помните даже если шансы на исполнение задуманного не велики многое зависит от того сколько усилий мы прилагаем для его исполнения, даже самую невероятную мечту можно превратить в реальность.");
    }

    /**
     * Holds the activity weakly so a pending save does not keep a closed screen alive. If the
     * activity is gone, doInBackground returns false and nothing is reported.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<BookOfChangeWishActivity> activityRef;
        private Bookmark bookmark;

        SaveBookmarkTask(BookOfChangeWishActivity context, Bookmark bookmark) {
            activityRef = new WeakReference<>(context);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            BookOfChangeWishActivity activity = activityRef.get();
            if (activity == null) {
                return false;
            }
            // The insert runs on the background thread, and the returned row id is written into
            // the same Bookmark that onPostExecute puts into the result intent.
            long id = activity.bookmarkDb.bookmarkDao().insert(bookmark);
            bookmark.setId(id);

            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            BookOfChangeWishActivity activity = activityRef.get();
            // Reports success only when the insert ran and the activity still exists, so the toast
            // and result never reach a collected activity.
            if (result && activity != null) {
                activity.finishWithBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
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

        // Repeats onCreate's fresh-draw path after scrolling to the top, hiding the list and
        // restoring the intro layout, so the next tap reveals a new card.
        if (id == R.id.action_refresh) {
            resultShown = false;
            scroll.setScrollY(0);

            yesnoImage.setImageResource(R.drawable.one_card_yellow);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            cardKey = CardDeck.randomCardName();
            String fullCardTitle = cardKey.split("\\.")[0];
            cards.add(new CardItem(fullCardTitle));
            loadCardMeaning();
            showIntroText();
            return true;
        }

        // Share and bookmark act only after a reveal. Otherwise they fall through to the
        // superclass handler.
        if (id == R.id.action_share && resultShown) {
            String lastRequest = title;
            ShareHelper.share(lastRequest, cards, this);
        }

        if (id == R.id.action_bookmark && resultShown) {
            onBookmarkClicked();
        }

        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * SHOW_FORCED keeps the keyboard up until it is explicitly hidden, unlike the implicit request
     * in showKeyboard.
     */
    public void toggleKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void showKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

}
