/*
 * Runs a three-card mahjong reading for past, present and future. onCreate either draws three
 * fresh cards and shows an intro, or rebuilds a saved spread from the "cardsinfo" intent extra.
 * handleClicks turns each card face up, labels it and prefixes its title with its position.
 * refreshCardList shows the meaning list and sets revealed only once all three cards are open. The
 * revealed flag gates the share and bookmark menu items, and a bookmark is inserted on a
 * background task that returns it through the activity result. Meanings and images are looked up
 * by bare card title, so each lookup must happen before the "1. " style prefix is added.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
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
import calvivan.dailymistika.ru.calvivan.divination.CardImageResolver2;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class MadgongActivity extends AppCompatActivity{

    @BindView(R.id.past_card_image)
    ImageView pastImage;

    @BindView(R.id.present_card_image)
    ImageView presentImage;

    @BindView(R.id.future_card_image)
    ImageView futureImage;

    @BindView(R.id.time_list)
    RecyclerView recycleList;

    @BindView(R.id.moreLayoutImage_single)
    ImageView mainLayoutImage;

    @BindView(R.id.toolbar_content_time)
    Toolbar toolbar;

    @BindView(R.id.scroll_time)
    ScrollView scroll;

    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;

    @BindView(R.id.exp_header)
    TextView expHeader;

    @BindView(R.id.text_init)
    TextView textInit;

    /**
     * Captured once in onCreate, so a bookmark carries the date the screen was opened rather than
     * the moment of saving.
     */
    private Calendar calendar;
    /**
     * Last bookmark handed to SaveBookmarkTask, which sets its database id after the insert.
     */
    private Bookmark pendingBookmark;
    private BookmarkDatabase bookmarkDb;
    /**
     * Expected to hold three cards in past, present, future order. Indices 0 to 2 are read
     * directly by clicks, loading, setCardTitles and refreshCardList.
     */
    ArrayList<CardItem> cards;
    String title;
    /**
     * Set by refreshCardList when all three cards are open and cleared by refresh. The share and
     * bookmark menu actions do nothing while it is false.
     */
    boolean revealed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_time_divination);

        ButterKnife.bind(this);

        // Null for a new reading; otherwise a spread string in the format written by saveBookmark.
        String cardsInfo = getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDb = BookmarkDatabase.getInstance(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        title = "Маджонг \"Прошлое Настоящее Будущее\"";

        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout adContainerView = findViewById(R.id.adView_div);
        String locale = RegionHelper.getCountryCode(this);
        // Country code "ru" selects the AppLovin banner and AdManager2. Any other code, or a null
        // one, falls back to an AdMob banner placed into adContainerView.
        if (locale != null && locale.toLowerCase().equals("ru")) {
            MaxAdView adView;
            adView = (MaxAdView)findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(adView);
            AdManager2 adManager = AdManager2.getInstance(this, this);
            adManager.createAd();
        }
        else{
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager adManager = AdManager.getInstance(this, this);
            adManager.showBanner(adView, adContainerView);
        }


        // A new reading shows the card backs face down and explains the spread in the intro text.
        // Three cards are drawn and their meanings loaded while they are still hidden.
        if (cardsInfo == null) {
            pastImage.setImageResource(R.drawable.one_card_yellow);
            presentImage.setImageResource(R.drawable.one_card_yellow);
            futureImage.setImageResource(R.drawable.one_card_yellow);

            showIntro();

            cards = CardDeck.drawImageResolver2Cards(3);

            // Runs before any title gets its number prefix, so meanings are found by the bare card
            // name.
            loadBookmarks();
        } else {
            loadCards(cardsInfo);
        }
    }

    @OnClick({R.id.past_card_image, R.id.present_card_image, R.id.future_card_image})
    public void handleClicks(View view) {
        // The revealed check makes each card open only once. A second tap would otherwise add a
        // second number prefix, such as "1. 1. ".
        if (view.getId() == R.id.past_card_image && !cards.get(0).isRevealed()) {
            // The image is resolved from the title before the "1. " prefix is added below;
            // resolving afterwards would pass the prefixed text to CardImageResolver2.
            pastImage.setImageResource(CardImageResolver2.fromText(cards.get(0).getTitle()).getImageId());
            cards.get(0).setRevealed(true);
            cards.get(0).setText("Прошлое");
            cards.get(0).setTitle("1. " + cards.get(0).getTitle());
            // Only the call after the third reveal changes anything visible; earlier calls leave
            // the intro in place.
            refreshCardList();
        } else if (view.getId() == R.id.present_card_image && !cards.get(1).isRevealed()) {
            presentImage.setImageResource(CardImageResolver2.fromText(cards.get(1).getTitle()).getImageId());
            cards.get(1).setText("Настоящее");
            cards.get(1).setTitle("2. " + cards.get(1).getTitle());
            cards.get(1).setRevealed(true);
            refreshCardList();
        } else if (view.getId() == R.id.future_card_image && !cards.get(2).isRevealed()) {
            futureImage.setImageResource(CardImageResolver2.fromText(cards.get(2).getTitle()).getImageId());
            cards.get(2).setText("Будущее");
            cards.get(2).setTitle("3. " + cards.get(2).getTitle());
            cards.get(2).setRevealed(true);
            refreshCardList();
        }

    }

    /**
     * toggleSoftInput flips the current keyboard state, so the same call hides a shown keyboard
     * and shows a hidden one.
     */
    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void toggleKeyboardForced() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(2, 0);
    }

    /**
     * Rebuilds a saved spread. Example: "Xfl12truenxt34Ynxt34" splits into "Xfl12true" and "Y",
     * because String.split drops the trailing empty piece. That gives card X flagged as flipped
     * and card Y not flipped.
     */
    private void loadCards(String cardsInfo) {
        cards = new ArrayList<>();
        // Card names are separated by "nxt34"; "fl12true" marks a flipped card
        String[] cardsStringToList = cardsInfo.split("nxt34");

        for (String string : cardsStringToList) {
            if (string.contains("fl12true"))
                cards.add(new CardItem(string.replace("fl12true", ""), true, true));
            else
                cards.add(new CardItem(string, false, true));
        }

        // Sets the position labels by index, which assumes the string held at least three cards.
        setCardTitles();

        loadBookmarks();

        // Images, like meanings, are resolved from bare titles, so both come before the numbering
        // loop below.
        Glide.with(this).load(CardImageResolver2.fromText(cards.get(0).getTitle()).getImageId()).into(pastImage);
        Glide.with(this).load(CardImageResolver2.fromText(cards.get(1).getTitle()).getImageId()).into(presentImage);
        Glide.with(this).load(CardImageResolver2.fromText(cards.get(2).getTitle()).getImageId()).into(futureImage);

        for (int i = 0; i < cards.size(); i++) {
            // Example: the second card "Y" becomes "2. Y", matching what handleClicks produces for
            // a fresh draw.
            cards.get(i).setTitle((i+1) + ". " + cards.get(i).getTitle());
        }
        refreshCardList();
    }

    /**
     * Fills each card's symbol with the meaning text that FortuneDatabase returns for its current
     * title. The database is opened before the loop and closed after it.
     */
    private void loadBookmarks() {
        FortuneDatabase db = FortuneDatabase.getInstance(this);
        db.open();
        for (CardItem card : cards) {
            card.setSymbol(db.getMadgongMeaning(card.getTitle()));
        }
        db.close();
    }

    private void saveBookmark(String name) {
        String cardsInfo = "";
        for (CardItem item : cards) {
            // The regex strips the position prefix, so "2. Y" is stored as "Y". A reversed card
            // gets "fl12true" before the "nxt34" separator, so loadCards can restore the flag.
            cardsInfo = cardsInfo + item.getTitle().replaceAll("[0-9]. ", "") + (item.isReversed() ? "fl12truenxt34" : "nxt34");
        }
        pendingBookmark = new Bookmark(
                23,
                calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR),
                title, cardsInfo, name
        );

        // The insert runs off the main thread, and the result reaches the caller through
        // finishWithBookmark.
        new SaveBookmarkTask(this, pendingBookmark).execute();

    }

    /**
     * Holds the activity only weakly, so a pending insert does not keep a closed screen in memory.
     * If the activity is gone before doInBackground runs, nothing is inserted and false is
     * returned.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<MadgongActivity> activityRef;
        private Bookmark bookmark;

        SaveBookmarkTask(MadgongActivity context, Bookmark bookmark) {
            this.activityRef = new WeakReference<>(context);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            MadgongActivity activity = activityRef.get();
            if (activity == null) {
                return false;
            }
            long id = activity.bookmarkDb.bookmarkDao().insert(bookmark);
            // The generated row id is written back, so the bookmark put into the result intent
            // refers to the stored row.
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            MadgongActivity activity = activityRef.get();
            // The result is set and the toast shown only when the insert ran and the activity
            // still exists.
            if (result && activity != null) {
                activity.finishWithBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only sets the result intent with the "bookmark" extra. The activity stays open, and the
     * caller receives the result once the user leaves.
     */
    private void finishWithBookmark(Bookmark bookmark, int resultCode) {
        Intent intent = new Intent().putExtra("bookmark", bookmark);
        this.setResult(resultCode, intent);
    }

    /**
     * Either opens the naming dialog or sends the user to PremiumActivity.
     */
    private void onBookmarkClick() {
        boolean bookmarksAllowed = true;
        String locale = RegionHelper.getCountryCode(this);
        // First-time users without premium outside ru/ua are sent to the premium screen
        if (!AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") && locale != null) {
            if (!locale.toLowerCase().equals("ru") && !locale.toLowerCase().equals("ua")) {
                bookmarksAllowed = false;
            }
        }


        if (bookmarksAllowed) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.name_spread));

            View viewInflated = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);

            final EditText input = viewInflated.findViewById(R.id.input);
            input.requestFocus();
            // Shows the keyboard for the name field as the dialog opens. onDialogDismiss toggles
            // it back however the dialog closes.
            toggleKeyboardForced();
            builder.setView(viewInflated);

            builder.setPositiveButton(getString(R.string.save), (dialog, which) -> onSaveConfirmed(input, dialog, which));
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onCancelClick(dialog, which));

            Dialog dialog = builder.create();
            dialog.show();
            dialog.setOnDismissListener(dialog1 -> onDialogDismiss(dialog1));
        } else {
            Intent premiumIntent = new Intent(this, PremiumActivity.class);
            startActivity(premiumIntent);
        }
    }

    private void onSaveConfirmed(EditText input, DialogInterface dialog, int which) {
        // The entered text is saved as the bookmark name exactly as typed, including an empty
        // string.
        saveBookmark(input.getText().toString());
    }

    private void onCancelClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onDialogDismiss(DialogInterface dialog) {
        toggleKeyboard();
    }

    /**
     * Labels are fixed by index, so the order of the list decides which time slot each card stands
     * for.
     */
    private void setCardTitles() {
        cards.get(0).setText("Прошлое");
        cards.get(1).setText("Настоящее");
        cards.get(2).setText("Будущее");
    }

    private void refreshCardList() {
        // The layout manager and adapter are rebuilt on every call. The adapter is attached only
        // once all three cards are revealed, so a partly opened spread keeps the intro visible.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);
        RecyclerView.Adapter adapter = new ResultAdapter(cards, this, true, scroll, recycleList);
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed()) {
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(adapter);
            revealed = true;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showIntro() {
        expHeader.setText(title);
        textInit.setText("1. Прошлое\n" +
                        "2. Настоящее\n" +
                        "3. Будущее\n\n" +

                        "Подходит для выяснения конкретных вопросов, волнующих вас в данный промежуток времени а так же для разрешения проблематичных ситуаций, и для того, чтобы проверить перспективность ваших планов. Гадание затрагивает наиболее значимые моменты в жизни человека - связывает прошлые и будущее через настоящее.\n\n" +

                        "Внимательно и не спеша ознакомьтесь со смыслом и значением каждого из символов. Помните, что для толкования группы символов нужно объединить значения всех символов в общую смысловую картинку. Включайте воображение, и у вас обязательно получится. "

        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Refresh replaces the cards with a new draw and reloads their meanings. The RecyclerView
        // keeps its old adapter but stays hidden until refreshCardList attaches a new one after
        // all three reveals.
        if (id == R.id.action_refresh) {
            revealed = false;
            scroll.setScrollY(0);
            pastImage.setImageResource(R.drawable.one_card_yellow);
            presentImage.setImageResource(R.drawable.one_card_yellow);
            futureImage.setImageResource(R.drawable.one_card_yellow);

            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);

            cards = new ArrayList<>();
            cards = CardDeck.drawImageResolver2Cards(3);

            loadBookmarks();

            showIntro();

            return true;
        } else if (id == R.id.action_share && revealed) {
            ShareHelper.share(title, cards, this);
        } else if (id == R.id.action_bookmark && revealed) {
            onBookmarkClick();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
