/*
 * Runs one divination reading on a single screen. It picks a hexagram key, either from the
 * "cardsinfo" extra or at random, loads that key's text rows from FortuneDatabase into cards, and
 * lists them in a RecyclerView once the card is revealed. The revealed flag is the shared state
 * that drives the screen: tapping the face-down image or opening with a key sets it and calls
 * showResults, while the toolbar refresh clears it and draws a new key. Share and bookmark do
 * nothing until revealed. Saving asks for a name in a dialog, inserts the bookmark on a background
 * thread, then sets the activity result and shows a toast.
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

import calvivan.dailymistika.ru.calvivan.AppPrefs;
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
import calvivan.dailymistika.ru.calvivan.divination.Hexagram;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class ChangesActivity extends AppCompatActivity {

    /**
     * Key of the hexagram currently on screen. Hexagram.fromText reads it for the image and
     * FortuneDatabase reads it for the text rows, and it is stored as-is in a saved bookmark.
     */
    String cardKey;
    String title;
    /**
     * Rows for the current key as FortuneDatabase returns them. loadCards and handleClicks both
     * write to index 0, so an empty list makes them throw.
     */
    ArrayList<CardItem> cards;

    //Views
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
     * Last bookmark handed to SaveBookmarkTask. The task works on this same object, so the
     * inserted row id ends up on it.
     */
    private Bookmark pendingBookmark;
    private Calendar calendar;
    private BookmarkDatabase bookmarkDb;
    /**
     * True once the card face and result list are shown. It gates sharing, bookmarking, the
     * tap-to-reveal and whether showResults attaches its adapter.
     */
    boolean revealed = false;

    /**
     * Inserts one bookmark off the UI thread, then on the UI thread sets the activity result and
     * shows a toast. Only a weak reference to the activity is held, so a pending task does not
     * keep a closed activity alive. If the activity has already been collected, nothing is
     * inserted and nothing is shown.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private Bookmark bookmark;
        private WeakReference<ChangesActivity> activityRef;

        SaveBookmarkTask(final ChangesActivity activity, Bookmark bookmark) {
            activityRef = new WeakReference<>(activity);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            ChangesActivity activity = activityRef.get();
            if (activity == null) {
                return false;
            }
            // The row id returned by the DAO is written back onto the bookmark, so the object
            // placed in the result intent carries it.
            long id = activity.bookmarkDb.bookmarkDao().insert(bookmark);
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            ChangesActivity activity = activityRef.get();
            // Checked again because the activity may be gone by the time the insert finishes.
            if (success && activity != null) {
                // The result code is RESULT_FIRST_USER, which is distinct from the standard OK and
                // cancelled codes.
                activity.finishWithBookmark(bookmark, Activity.RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens straight into a revealed reading for a key passed in the launching intent. Every
     * occurrence of "nxt34" is removed before the key is used. revealed is set before showResults
     * because that method attaches the adapter only when revealed is true.
     */
    private void showCard(String fullCardName) {
        cardKey = fullCardName.replace("nxt34", "");
        loadCards();
        revealed = true;
        Glide.with(this).load(Hexagram.fromText(cardKey).getImageId()).into(yesnoImage);
        showResults();
    }

    /**
     * Handles the positive button. The typed text, which may be empty, becomes the bookmark
     * description.
     */
    private void onSaveNameClicked(EditText input, DialogInterface dialog, int which) {
        String description = input.getText().toString();
        saveBookmark(description);
    }

    private void onCancelNameClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onNameDialogDismissed(DialogInterface dialogInterface) {
        showKeyboard();
    }

    /**
     * Replaces cards with the database rows for cardKey and opens and closes the database around
     * that single query. The first row's text is overwritten with a fixed heading, so an empty
     * result throws at get(0).
     */
    private void loadCards() {
        FortuneDatabase fortuneDb = FortuneDatabase.getInstance(this);
        fortuneDb.open();
        cards = fortuneDb.getHexagramDetails(cardKey);
        CardItem itemObj = cards.get(0);
        itemObj.setText("Название символа и описание");
        fortuneDb.close();
    }

    private void saveBookmark(String description) {
        String cardsInfo = cardKey;
        // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. MONTH counts from 0, hence
        // the +1, so day 7 with month index 2 gives "7.3." followed by the year. The calendar was
        // captured in onCreate, so the date recorded is the screen's start date, not the moment of
        // saving.
        String date = calendar.get(5) + "." + (calendar.get(2) + 1) + "." + calendar.get(1);
        pendingBookmark = new Bookmark(22, date, title, cardsInfo, description);
        new SaveBookmarkTask(this, pendingBookmark).execute();
    }

    private void showSaveDialog() {

        String currentCountryCode = RegionHelper.getCountryCode(this);

        // PremiumActivity opens instead of the name dialog only when four conditions all hold: the
        // no-ads preference is off, IS_FIRST_TIME_USER is true, a country code is known, and that
        // code is neither ru nor ua in any case. For example, "DE" with both preferences as above
        // opens PremiumActivity, while "RU" or a null code shows the dialog.
        boolean isNotPremium = AppPrefs.isNoAds(this) == false
                && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER")
                && currentCountryCode != null
                && !currentCountryCode.toLowerCase().equals("ru")
                && !currentCountryCode.toLowerCase().equals("ua");
        if (isNotPremium) {
            startActivity(new Intent(this, PremiumActivity.class));
        }

        else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.name_spread));

            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
            View diloglayout = layoutInflaterAndroid.inflate(R.layout.input_div_name, null);
            final EditText input = diloglayout.findViewById(R.id.input);
            // The keyboard is forced open with the dialog. The dismiss listener, reached
            // after save or cancel too, toggles it again.
            input.requestFocus();
            forceShowKeyboard();
            builder.setView(diloglayout);

            builder.setPositiveButton(getString(R.string.save),
                    (dialog, which) -> onSaveNameClicked(input, dialog, which));
            builder.setNegativeButton(getString(R.string.cancel),
                    (dialog, which) -> onCancelNameClicked(dialog, which));

            // The dialog is built from the inflated input layout with save and cancel buttons. The
            // dismiss listener is attached only after show.
            AlertDialog alertDialogAndroid = builder.create();
            alertDialogAndroid.show();
            alertDialogAndroid.setOnDismissListener((dialogInterface) -> onNameDialogDismissed(dialogInterface));
        }
    }


    /**
     * Sets up the list with a vertical LinearLayoutManager and builds a ResultAdapter over the
     * current cards. The adapter is attached, and the list shown in place of the intro block, only
     * when revealed is true. Nested scrolling is off so the list scrolls with the outer
     * ScrollView, which is also handed to the adapter.
     */
    private void showResults() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(mLayoutManager);
        ResultAdapter lAdapter = new ResultAdapter(cards, this, true,
                scroll, recycleList);
        if (revealed) {
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(lAdapter);
        }
    }

    /**
     * Puts the bookmark into the result intent under the "bookmark" key. The activity is not
     * finished here, so the caller receives the result when the user leaves the screen.
     */
    private void finishWithBookmark(Bookmark bookmark, int result) {
        Intent data = new Intent().putExtra("bookmark", bookmark);
        setResult(result, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_one_card_divination);
        ButterKnife.bind(this);

        String cardsInfo = this.getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDb = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        title = "Гадание \"Книга Перемен\"";

        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout adContainerView = findViewById(R.id.adView_div);
        String currentCountryCode = RegionHelper.getCountryCode(this);

        // Only a lower-cased country code of "ru" uses the AppLovin banner together with
        // AdManager2. Every other code, including "ua" and a null code, builds a Google AdView
        // with this page's unit id and hands it to AdManager with the container.
        if (currentCountryCode != null && currentCountryCode.toLowerCase().equals("ru")) {
            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            new BannerAdListener(this).initBannerAds(adView);
            AdManager2.getInstance(this, this).createAd();
        } else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner(adView, adContainerView);
        }

        // A non-null "cardsinfo" extra shows that card already revealed. Without it a random card
        // is drawn face down with the intro text.
        if (cardsInfo != null) {
            showCard(cardsInfo);
        } else {
            yesnoImage.setImageResource(R.drawable.one_card_yellow);
            // The random key's rows are loaded now, so a later tap can reveal the card without
            // another query.
            cardKey = CardDeck.randomCardName();
            loadCards();
            showIntro();
        }

    }

    @SuppressLint("SetTextI18n")
    private void showIntro() {
        expHeader.setText(title);
        textInit.setText("Универсальное гадание которое подходит для ответа на любой вопрос. " +
                "Гадание поможет разобраться в своих проблемах, сделать верный выбор, правильно оценить ситуацию, " +
                "узнать то, что скрыто от вас, или ещё только надвигается, и предпринять необходимые меры. " +
                "Загляни в своё будущее чтоб не совершать ошибок и грамотно управлять своей судьбой.");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Refresh returns to the face-down state: it scrolls to the top, hides the list, shows the
        // intro, and draws and loads a new random key. Clearing revealed lets the next tap reveal
        // the new card.
        if (id == R.id.action_refresh) {
            revealed = false;
            scroll.setScrollY(0);
            yesnoImage.setImageResource(R.drawable.one_card_yellow);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            cardKey = CardDeck.randomCardName();
            loadCards();
            showIntro();
            return true;

        } else if (id == R.id.action_share) {
            // Share and bookmark act only on a revealed reading, then fall through to the
            // superclass, whose return value is passed on.
            if (revealed) {
                ShareHelper.share(title, cards, this);
            }
        } else if (id == R.id.action_bookmark) {
            if (revealed) {
                showSaveDialog();
            }
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * toggleSoftInput flips the keyboard state rather than only opening it, so calling this while
     * the keyboard is visible hides it.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * SHOW_FORCED keeps the keyboard up until it is explicitly hidden, unlike the SHOW_IMPLICIT
     * flag used by showKeyboard.
     */
    public void forceShowKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Reveals the face-down card once: it swaps in the hexagram image, sets the first row's
     * heading and attaches the results. Taps after that do nothing until refresh clears revealed.
     */
    @OnClick(R.id.yesno_card_image)
    public void handleClicks(View view) {
        if (view.getId() == R.id.yesno_card_image) {
            if (!revealed) {
                yesnoImage.setImageResource(Hexagram.fromText(cardKey).getImageId());
                cards.get(0).setText("Название символа и описание");
                revealed = true;
                showResults();
            }
        }
    }

}
