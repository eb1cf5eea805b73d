/*
 * Shows a one-card Lenormand reading. On start it either draws a random card code or takes one
 * passed in the intent extra "cardsinfo", then loads that card's details for the current language
 * from FortuneDatabase. A new draw shows a face-down image with intro text, while a passed-in code
 * is shown face up at once. Tapping the card image flips it and fills the RecyclerView through
 * ResultAdapter; after that the toolbar menu can share or save a bookmark, and refresh draws a new
 * card. The cardRevealed flag ties these steps together, and SaveBookmarkTask inserts bookmarks
 * off the main thread and hands the saved bookmark back as the activity result.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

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
import calvivan.dailymistika.ru.calvivan.divination.CardResources;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class LenormanOneCardActivity extends AppCompatActivity {
    /**
     * True once the card face is on screen. handleClicks flips the card only while this is false,
     * and share and bookmark do nothing while it is false.
     */
    boolean cardRevealed = false;
    /**
     * Set once in onCreate from language, then reused as the header text, the share title and the
     * bookmark title.
     */
    String title = "";

    @BindView(R.id.moreLayoutImage_yesno)
    ImageView mainLayoutImage;
    @BindView(R.id.yesno_card_image)
    ImageView yesnoImage;
    @BindView(R.id.exp_header)
    TextView expHeader;
    @BindView(R.id.text_init)
    TextView textInit;
    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;
    @BindView(R.id.yesno_list)
    RecyclerView recycleList;
    @BindView(R.id.toolbar_content_yesno)
    Toolbar toolbar;
    @BindView(R.id.scroll_yesno)
    ScrollView scroll;

    /**
     * Detail rows for cardCode, reloaded by loadCardsFromDatabase whenever cardCode changes.
     */
    ArrayList<CardItem> cards;
    /**
     * The onCreate local of the same name shadows this field, so the field is set only through
     * this.cardCode or revealCard.
     */
    String cardCode;

    private Bookmark bookmark;
    /**
     * Captured once in onCreate, so a bookmark's date is the day the screen was opened, not the
     * day it was saved.
     */
    private Calendar calendar;
    private BookmarkDatabase bookmarkDatabase;
    /**
     * Language code: "ru" and "en" get their own texts, and any other value falls to the
     * Portuguese branch.
     */
    String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // requestWindowFeature has to come before setContentView, so these two calls cannot swap.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_one_card_divination);
        // ButterKnife.bind looks the ids up in the content view, so it must follow setContentView.
        ButterKnife.bind(this);
        Intent cardsinfo = getIntent();
        // Null means a fresh reading; any value means the card was chosen elsewhere and is
        // revealed straight away.
        String cardCode = cardsinfo.getStringExtra("cardsinfo");

        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);
        // Read before the title and the database queries below, which both depend on it.
        language = CardTranslator.currentLanguageCode(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (language.equals("ru")) {
            title = "Ленорман \"Одна Карта\"";
        } else if (language.equals("en")) {
            title = "Lenormand \"Card of The Day\"";
        } else {
            title = "\"Carta do Dia\" Lenormand";
        }

        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);
        FrameLayout frameLayout = findViewById(R.id.adView_div);
        // check if we are in Russia
        String device_country = RegionHelper.getCountryCode(this);
        // A null country code, like any code other than "ru", takes the AdView branch.
        if (device_country != null && device_country.toLowerCase().equals("ru")) {
            MaxAdView adView = (MaxAdView) findViewById(R.id.adView_main_applovin_more);
            BannerAdListener banner = new BannerAdListener(this);
            banner.initBannerAds(adView);
            AdManager2 applovinAdManager = AdManager2.getInstance(this, this);
            applovinAdManager.createAd();
        } else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager adManager = AdManager.getInstance(this, this);
            adManager.showBanner(adView, frameLayout);
        }

        // The face-down image is shown and the details are loaded now, so a later tap can flip the
        // card without another query.
        if (cardCode == null) {
            yesnoImage.setImageResource(R.drawable.one_card_purple);

            this.cardCode = CardDeck.randomCard();
            loadCardsFromDatabase();
            showIntroText();
        } else {
            revealCard(cardCode);
        }
    }

    /**
     * Does what a tap on the card does, but at once for a passed-in code. Details load before
     * setupCardList runs, so the adapter gets filled rows.
     */
    private void revealCard(String code) {
        this.cardCode = code;
        loadCardsFromDatabase();
        yesnoImage.setImageResource(CardResources.fromText(cardCode).getImageId());
        cardRevealed = true;
        setupCardList();
    }

    /**
     * Saves under the typed text as it is, with no check on its content, then hides the keyboard
     * that showBookmarkDialog forced open.
     */
    private void confirmBookmarkName(EditText nameInput, DialogInterface unusedDialog, int unusedId) {
        saveBookmark(nameInput.getText().toString());
        hideKeyboard();
    }

    /**
     * Each way out of the dialog hides the keyboard, because showBookmarkDialog opens it before
     * the dialog appears.
     */
    private void cancelBookmarkName(DialogInterface unusedDialog, int unusedId) {
        unusedDialog.cancel();
        hideKeyboard();
    }

    private void onBookmarkDialogDismissed(DialogInterface unusedDialog) {
        hideKeyboard();
    }

    /**
     * Opens the database, reads the rows for cardCode in language and closes it again. cardCode
     * must already be set, and every caller sets it first.
     */
    private void loadCardsFromDatabase() {
        FortuneDatabase database = FortuneDatabase.getInstance(this);
        database.open();
        cards = database.getLenormanCardDetails(cardCode, language);
        database.close();
    }

    /**
     * The date is built as day.month.year, with Calendar.MONTH raised by one because it counts
     * from zero: day 5 with month index 2 gives "5.3." followed by the year.
     */
    private void saveBookmark(String name) {
        String code = cardCode;
        bookmark = new Bookmark(10,
                calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR),
                title,
                code,
                name);

        // The insert runs in SaveBookmarkTask, off the main thread.
        new SaveBookmarkTask(this, bookmark).execute();
    }

    private void showBookmarkDialog() {
        // чтобы не сохранять
        String device_country = RegionHelper.getCountryCode(this);
        // Opens PremiumActivity instead of the name dialog only when ads are not disabled,
        // IS_FIRST_TIME_USER is true, and the country code is known and is neither "ru" nor "ua".
        // In every other case, including a null country, the dialog is shown.
        Boolean freeforru = (!AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") &&
                (device_country != null) &&
                (!device_country.toLowerCase().equals("ru") && !device_country.toLowerCase().equals("ua")));
        if (freeforru) {
            startActivitySafely(this, new Intent(this, PremiumActivity.class));
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setTitle(getString(R.string.name_spread));

            View dialogView = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);
            EditText editTextInput = dialogView.findViewById(R.id.input);
            // Focus is requested and the keyboard forced open before the dialog is built, so
            // typing can start at once.
            editTextInput.requestFocus();
            showKeyboard();
            alert.setView(dialogView);

            alert.setPositiveButton(getString(R.string.save), (dialog, which) -> confirmBookmarkName(editTextInput, dialog, which));
            alert.setNegativeButton(getString(R.string.cancel), (dialog, which) -> cancelBookmarkName(dialog, which));

            AlertDialog alertDialog = alert.create();
            alertDialog.show();
            // Although it is set after show, the listener still catches the later dismissal,
            // including the one that follows either button.
            alertDialog.setOnDismissListener(LenormanOneCardActivity.this::onBookmarkDialogDismissed);
        }
    }

    /**
     * Builds a fresh adapter on each call. It is attached, and the intro hidden, only when
     * cardRevealed is true, which both callers set just before calling.
     */
    private void setupCardList() {
        // Nested scrolling is off so the list moves with the surrounding ScrollView, which the
        // adapter also receives.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(mLayoutManager);
        ResultAdapter yourResultsAdapter = new ResultAdapter(cards, this, true, false, scroll, recycleList);
        if (cardRevealed) {
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(yourResultsAdapter);
        }
    }


    /**
     * Only sets the result; the caller gets it when this activity finishes.
     */
    private void returnBookmarkResult(Bookmark bookmark, int resultCode) {
        Intent intent = new Intent().putExtra("bookmark", bookmark);
        setResult(resultCode, intent);
    }

    /**
     * Static, and it holds the activity through a WeakReference, so a pending save does not keep a
     * closed activity in memory.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<LenormanOneCardActivity> activityRef;
        private Bookmark bookmark;

        SaveBookmarkTask(LenormanOneCardActivity activity, Bookmark bookmark) {
            super();
            this.activityRef = new WeakReference<>(activity);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... unused) {
            LenormanOneCardActivity activity = activityRef.get();
            // Once the activity has been collected there is no database handle, so the task saves
            // nothing and reports failure.
            if (activity == null) {
                return false;
            }
            long id = activity.bookmarkDatabase.bookmarkDao().insert(bookmark);
            // возвращаем id закладки после сохранения в bookmark
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // doInBackground returns true after every insert, so this branch runs while the
            // activity is still reachable.
            LenormanOneCardActivity activity = activityRef.get();
            if (success && activity != null) {
                activity.returnBookmarkResult(bookmark, AppCompatActivity.RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    /**
     * Flips the card on the first tap only; later taps do nothing until refresh clears
     * cardRevealed. The code and its details were already prepared in onCreate or refresh, so no
     * lookup happens here.
     */
    @OnClick(R.id.yesno_card_image)
    public void handleClicks(View view) {
        int id = view.getId();
        if (id == R.id.yesno_card_image) {
            if (!cardRevealed) {
                yesnoImage.setImageResource(CardResources.fromText(cardCode).getImageId());
                cardRevealed = true;
                setupCardList();
            }
        }
    }

    /**
     * The header and intro text follow the same three-way language split as the title.
     */
    private void showIntroText() {
        expHeader.setText(title);

        if (language.equals("ru")) {
            textInit.setText("Каждая из карт Ленорман представляет собой визуальный символ, который в зависимости от интересующего вопроса может быть связан с человеком, действием, эмоцией, предметом или образом жизни. Ключевые слова для каждой из карт помогут вам понять суть расклада по интересующему вас вопросу. Так же каждая из карт, описывает, как минимум, пять жизненных аспектов: любовь, здоровье, работа, ситуация, Совет Ленорман.\n");
        } else if (language.equals("en")) {
            textInit.setText("What will your day look like? What would be your best possible outcome for today? Need a daily insight on subjects like work, romance, health? Lenormand Card of The Day is a simple and yet very effective reading that will give you some guidance for the day ahead.\n\nAfter flipping the cards go through each card and interpret its meaning. Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck.");
        } else {
            //  portuguese
            textInit.setText("Como será o seu dia? Qual seria o melhor resultado possível para hoje? Precisa de informações sobre temas, como trabalho, romance, saúde? A Carta do Dia Lenormand é uma leitura muito simples, mas eficaz, que irá dar-lhe alguma orientação prévia para o dia.\n\n\nDepois de virar as cartas, observe cada carta e interprete o seu significado. Não se esqueça que, para obter uma ideia clara da situação, é importante tentar estabelecer ligações entre todas as cartas na tiragem. Use a imaginação e vai correr bem, boa sorte.");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Refresh returns the screen to its face-down state: it scrolls to the top, shows the back
        // image, hides the list and shows the intro, then draws a new code and loads its details
        // before any tap.
        if (id == R.id.action_refresh) {
            cardRevealed = false;
            scroll.setScrollY(0);
            yesnoImage.setImageResource(R.drawable.one_card_purple);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            this.cardCode = CardDeck.randomCard();
            loadCardsFromDatabase();
            showIntroText();
            return true;
        } else if (id == R.id.action_share) {
            // Share and bookmark act only after the flip, and in both cases control then falls
            // through to the superclass call at the end.
            if (cardRevealed) {
                ShareHelper.share(title, cards, this);
            }
        } else if (id == R.id.action_bookmark) {
            if (cardRevealed) {
                showBookmarkDialog();
            }
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Open the keyboard.
     */
    public void showKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Hide the keyboard.
     */
    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Logs the call, then starts the activity unless the intent is null.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
