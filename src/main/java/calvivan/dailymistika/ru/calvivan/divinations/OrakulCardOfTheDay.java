/*
 * Shows a one-card oracle reading. onCreate gets a card key in one of two ways: it draws one at
 * random from CardDeck, or it takes one from the "cardsinfo" intent extra. loadCards then fetches
 * that key's detail rows from FortuneDatabase into cards. A tap on the face-down image, or
 * arriving with a passed card, swaps in the card art and hands cards to a ResultAdapter through
 * showCards. The refresh item resets the flag, scroll and views and draws a new key, while share
 * and bookmark act only after a reveal. BookmarkSaveTask writes bookmarks off the UI thread and
 * returns the saved record as the activity result.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import android.view.ViewGroup;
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
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.CardArtLookup;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class OrakulCardOfTheDay extends AppCompatActivity {
    String title;
    ArrayList<CardItem> cards;
    /**
     * Title of the drawn card. It is the key for the FortuneDatabase query, for the CardArtLookup
     * image and for the bookmark's card info.
     */
    String cardKey;
    /**
     * Gates the flow. handleClicks acts only while it is false, and share and bookmark act only
     * while it is true. Refresh sets it back to false.
     */
    boolean cardRevealed = false;
    @BindView(R.id.text_init) TextView textInit;
    @BindView(R.id.exp_header) TextView expHeader;
    @BindView(R.id.yesno_list) RecyclerView recycleList;
    @BindView(R.id.moreLayoutImage_yesno) ImageView mainLayoutImage;
    @BindView(R.id.scroll_yesno) ScrollView scroll;
    @BindView(R.id.toolbar_content_yesno) Toolbar toolbar;
    @BindView(R.id.exp_layout) RelativeLayout relative_init;
    @BindView(R.id.yesno_card_image) ImageView yesnoImage;
    private BookmarkDatabase bookmarkDatabase;
    /**
     * Latest bookmark handed to BookmarkSaveTask; the task keeps its own reference as well.
     */
    private Bookmark pendingBookmark;
    /**
     * Captured once in onCreate, so a bookmark's date is the day the screen was opened, not the
     * day it was saved.
     */
    private Calendar calendar;

    @OnClick(R.id.yesno_card_image)
    public void handleClicks(View v) {
        if (v.getId() == R.id.yesno_card_image) {
            // Only the first tap after a draw reveals the card. Later taps do nothing until
            // refresh clears the flag.
            if (!cardRevealed) {
                yesnoImage.setImageResource(CardArtLookup.fromText(cardKey).getImageId());
                cardRevealed = true;
                // The flag must be true before showCards runs. Otherwise showCards builds an
                // adapter but never attaches it.
                showCards();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Requested before setContentView, since window features have to be set before content is
        // added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_one_card_divination);
        // Must run before any @BindView field is touched, including toolbar two lines below.
        ButterKnife.bind(this);
        String passedCardInfo = getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);
        // Must precede the getSupportActionBar calls, which configure this toolbar as the action
        // bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title = "Оракул \"Карта Дня\"";
        Glide
                .with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);
        FrameLayout frameLayout_main = findViewById(R.id.adView_div);
        String region = RegionHelper.getCountryCode(this);

        // The region picks the banner network. A code equal to "ru" in any letter case gets the
        // AppLovin banner in the layout's MaxAdView plus AdManager2. Any other code, or null, gets
        // an AdMob AdView placed in the adView_div frame. For example, "RU" gives AppLovin, while
        // "UA" or null gives AdMob.
        if (region != null && region.toLowerCase().equals("ru")) {
            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(OrakulCardOfTheDay.this);
            bannerAdListener.initBannerAds(adView);
            //Load AppLovin
            AdManager2.getInstance(this, OrakulCardOfTheDay.this).createAd();
        }
        else{
            //Load Admob
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(OrakulCardOfTheDay.this ,this).showBanner(mAdView, frameLayout_main);
        }

        // With no extra this is a fresh draw: the face-down image, one drawn card, its loaded
        // details and the intro text. The reveal then waits for a tap.
        if (passedCardInfo == null) {
            yesnoImage.setImageResource(R.drawable.orakulbig);
            // Draws one card and uses its title as the lookup key.
            cardKey = CardDeck.drawArtLookupCards(1).get(0).getTitle();
            loadCards();
            showIntroText();
        } else {
            // Card passed in the intent: reveal it immediately
            revealCard(passedCardInfo);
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
        // Repeats onCreate's fresh-draw steps. It also returns the scroll to the top, hides the
        // result list and shows the intro panel again.
        if (id == R.id.action_refresh) {
            cardRevealed = false;
            scroll.setScrollY(0);
            yesnoImage.setImageResource(R.drawable.orakulbig);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            cardKey = CardDeck.drawArtLookupCards(1).get(0).getTitle();
            loadCards();
            showIntroText();
            return true;
        } else if (id == R.id.action_share && cardRevealed) {
            ShareHelper.share(
                    title,
                    cards, this);
        } else if (id == R.id.action_bookmark && cardRevealed) {
            showBookmarkDialog();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void revealCard(String passedCardInfo) {
        // Removes every occurrence of the marker "nxt34" from the extra, and the remainder becomes
        // the card key.
        cardKey = passedCardInfo.replace("nxt34", "");
        loadCards();
        cardRevealed = true;
        Glide.with(this).load(CardArtLookup.fromText(cardKey).getImageId()).into(yesnoImage);
        showCards();
    }

    @SuppressLint("SetTextI18n")
    private void showIntroText() {
        expHeader.setText(title);
        String character = "\nПростое Гадание на цыганских картах \"Карта дня\" поможет выявить общие тенденции и характеристику предстоящего дня в сфере работы отношений здоровья. Зная эту информацию вы сможете лучше подготовится к событиям сегодняшнего дня.";
        textInit.setText(character);
    }

    /**
     * An adapter is built on each call but attached only after a reveal. Nested scrolling is
     * turned off so the list does not scroll by itself inside scroll. INVISIBLE keeps the intro
     * panel's space in the layout.
     */
    private void showCards() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        RecyclerView.LayoutManager lg = new LinearLayoutManager(this);
        recycleList.setLayoutManager(lg);
        ResultAdapter mAdapter = new ResultAdapter(this.cards, OrakulCardOfTheDay.this, true, false, scroll, recycleList);
        if (cardRevealed) {
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(mAdapter);
        }
    }

    /**
     * The shared database is opened only for this query and closed right after. cards is replaced
     * with whatever getOracleDetails returns for cardKey.
     */
    private void loadCards() {
        FortuneDatabase db = FortuneDatabase.getInstance(this);
        db.open();
        cards = db.getOracleDetails(cardKey);
        db.close();
    }

    private void showBookmarkDialog() {
        String region = RegionHelper.getCountryCode(this);
        Boolean isRestrictedRegion = false;
        // Restricted means ads are not turned off, IS_FIRST_TIME_USER is set, and there is a known
        // region other than ru or ua in any case. For example, "de" with ads on and the flag set
        // opens PremiumActivity instead of the name dialog, while a null region shows the dialog.
        if (!AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") && region != null && !region.toLowerCase().equals("ru") && !region.toLowerCase().equals("ua")) {
            isRestrictedRegion = true;
        }
        if (isRestrictedRegion) {
            startActivityLogged(this, new Intent(this, PremiumActivity.class));

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.name_spread));
            // Inflated without a parent because setView attaches it to the dialog.
            View viewInflated = LayoutInflater.from(this).inflate(R.layout.input_div_name, (ViewGroup) null, false);
            final EditText input = viewInflated.findViewById(R.id.input);
            // The keyboard is forced up before the dialog shows. The dismiss handler calls
            // showKeyboard(), which toggles its state.
            input.requestFocus();
            forceShowKeyboard();
            builder.setView(viewInflated);
            // Save passes the raw text, which may be empty, straight to saveBookmark.
            builder.setPositiveButton(getString(R.string.save), (dialog, which) -> OrakulCardOfTheDay.this.onPositiveClicked(input, dialog, which));
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> OrakulCardOfTheDay.this.onNegativeClicked(dialog, which));
            Dialog dialog = builder.create();
            dialog.show();
            // Registered after show(), so it fires on any later dismissal, whether by save, cancel
            // or back.
            dialog.setOnDismissListener(dialogInterface -> OrakulCardOfTheDay.this.onDialogDismissed(dialogInterface));
        }
    }

    private void onPositiveClicked(EditText input, DialogInterface dialog, int which) {
        saveBookmark(input.getText().toString());
    }

    private void onNegativeClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        showKeyboard();
    }

    private void saveBookmark(String bookmarkName) {
        // The type value 27 is stored as given. In the date, Calendar.MONTH counts from zero,
        // hence the +1, and nothing is zero-padded: day 5 of month index 2 becomes "5.3." followed
        // by the year.
        int bookmarkType = 27;
        String cardInfo = this.cardKey;
        String date = calendar.get(Calendar.DATE) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR);

        pendingBookmark = new Bookmark(bookmarkType, date, this.title, cardInfo, bookmarkName);
        new BookmarkSaveTask(this, pendingBookmark).execute();
    }

    /**
     * Being a static nested class, it holds no hidden activity reference. It reaches the activity
     * only through a WeakReference, and only if the activity still exists when the insert
     * finishes.
     */
    private static class BookmarkSaveTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<OrakulCardOfTheDay> activityRef;
        private Bookmark bookmark;
        private BookmarkDatabase database;

        BookmarkSaveTask(OrakulCardOfTheDay activity, Bookmark bookmark) {
            this.activityRef = new WeakReference<>(activity);
            // The database is taken at construction so doInBackground never touches the activity.
            this.database = activity.bookmarkDatabase;
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The insert runs on the background thread. The returned row id is written into the
            // bookmark, so the copy returned to the caller carries it.
            long id = database.bookmarkDao().insert(bookmark);
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            // Returns true whenever the insert completes.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            OrakulCardOfTheDay activity = activityRef.get();
            if (success && activity != null) {
                // Sets RESULT_FIRST_USER with the bookmark as the result, which the calling screen
                // receives once this activity finishes.
                activity.returnBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void returnBookmark(Bookmark bookmark, int resultCode) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("bookmark", bookmark);
        setResult(resultCode, returnIntent);
    }

    public void showKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void forceShowKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Logs a fixed line, then starts the intent; a null intent stops after the log.
     */
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
