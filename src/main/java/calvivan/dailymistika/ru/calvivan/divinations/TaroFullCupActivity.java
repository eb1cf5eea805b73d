/*
 * Shows a four-card tarot spread and lets the user reveal, share and bookmark it. On start it
 * either draws a new spread, when there is no "cardsinfo" extra, or rebuilds a saved one from that
 * extra. Either way each card's meaning is filled in from a FortuneDatabase table chosen by the
 * current language. Taps on face-down images reveal cards one at a time, and refreshCards swaps
 * the intro text for the result list once all four are revealed. char_title_container is the state
 * every step reads and writes, and allRevealed gates the share and bookmark menu items. Saving
 * turns titles back into Russian card names joined by "nxt34" markers and inserts a Bookmark on a
 * background task, which then sets the activity result.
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

public class TaroFullCupActivity extends AppCompatActivity {

    @BindView(R.id.first_card_image_c4)
    ImageView firstCard;
    @BindView(R.id.second_card_image_c4)
    ImageView secondCard;
    @BindView(R.id.left_card_c4)
    ImageView thirdCard;
    @BindView(R.id.right_card_c4)
    ImageView fourthCard;

    @BindView(R.id.text_init)
    TextView textInit;
    @BindView(R.id.exp_header)
    TextView expHeader;

    @BindView(R.id.cup4_list)
    RecyclerView recycleList;
    @BindView(R.id.moreLayoutImage_cup4)
    ImageView mainLayoutImage;
    @BindView(R.id.toolbar_content_cup4)
    Toolbar toolbar;
    @BindView(R.id.scroll_cup4)
    ScrollView scroll;
    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;

    /**
     * Set to true only by refreshCards once all four cards are revealed, and back to false by the
     * refresh menu item. The share and bookmark menu items do nothing while it is false.
     */
    boolean allRevealed = false;
    /**
     * Cards in display order: indexes 0 to 3 match firstCard to fourthCard and the position
     * numbers 1 to 4 written into titles. The whole list is replaced on refresh.
     */
    ArrayList<CardItem> char_title_container;
    /**
     * Filled in onCreate from a string resource and used as the header text, the share title and
     * the bookmark title.
     */
    String title = "";
    private BookmarkDatabase bookmarkDatabase;
    private Bookmark bookmark;
    /**
     * Read once in onCreate, so a bookmark carries the date the screen was opened, not the date it
     * was saved.
     */
    private Calendar calendar;
    /**
     * Must be set before loadMeanings or loadCards run. It selects the translation table and the
     * reverse mapping used in saveBookmark.
     */
    String language;

    /**
     * Rebuilds the spread from a saved string, where "nxt34" separates entries and "fl12true"
     * marks an entry written from isReversed(). At least four entries are needed, or get(3) below
     * throws.
     */
    private void loadCards(String cardsString) {
        char_title_container = new ArrayList<>();
        // String.split drops trailing empty strings, so "Afl12truenxt34Bnxt34" yields "Afl12true"
        // and "B": two cards, the first reversed.
        String[] items = cardsString.split("nxt34");
        for (String item : items) {
            if (item.contains("fl12true")) {
                char_title_container.add(new CardItem(item.replace("fl12true", ""), true, true));
            } else
                char_title_container.add(new CardItem(item, false, true));
        }
        updateDescription();
        loadMeanings();
        // Images are resolved from getTitle() before the loop below overwrites each title with a
        // numbered label, so this order must stay.
        Glide.with(this).load(TarotCard.fromName(char_title_container.get(0).getTitle()).getDrawableId()).into(firstCard);
        Glide.with(this).load(TarotCard.fromName(char_title_container.get(1).getTitle()).getDrawableId()).into(secondCard);
        Glide.with(this).load(TarotCard.fromName(char_title_container.get(2).getTitle()).getDrawableId()).into(thirdCard);
        Glide.with(this).load(TarotCard.fromName(char_title_container.get(3).getTitle()).getDrawableId()).into(fourthCard);
//Name card dynamically
        for (int i = 0; i < char_title_container.size(); i++) {
            // A card at index 1 with subtitle X gets the title "2. X".
            char_title_container.get(i).setTitle((i + 1) + ". " + char_title_container.get(i).getSubtitle());
        }
        // Every restored card is built with true as the third argument, so refreshCards can show
        // the result list at once if those cards report isRevealed().
        refreshCards();
    }

    private void loadMeanings() {
        CardTranslator.localizeTarotCards(char_title_container, language);
        // language must be a key of CardTranslator.languageKeys. The first entry of its array
        // names the table the meanings are read from.
        String[] repositoryTables = CardTranslator.languageKeys.get(language);
        String table = repositoryTables[0];
        FortuneDatabase repository = FortuneDatabase.getInstance(this);
        repository.open();
        // Reads exactly four cards, so the list must hold at least four. The open and close around
        // this loop must stay paired.
        for (int x = 0; x < 4; x++) {
            char_title_container.get(x).setSymbol(repository.getTarotTableField(table, char_title_container.get(x).getSubtitle(), language));
        }
        repository.close();
    }

    /**
     * A tap reveals only a card whose isRevealed() is still false. Repeated taps on a revealed
     * card do nothing.
     */
    @OnClick({R.id.first_card_image_c4, R.id.second_card_image_c4, R.id.left_card_c4, R.id.right_card_c4})
    public void handleClicks(View view) {
        // Each branch looks up the image from the title before setTitle replaces it with the
        // numbered label, since the lookup needs the card name.
        if (view.getId() == R.id.first_card_image_c4 && char_title_container.get(0).isRevealed() == false) {
            firstCard.setImageResource(TarotCard.fromName(char_title_container.get(0).getTitle()).getDrawableId());
            char_title_container.get(0).setRevealed(true);
            char_title_container.get(0).setTitle("1. " + char_title_container.get(0).getSubtitle());
            char_title_container.get(0).setSymbol(char_title_container.get(0).getSymbol());
            // Called after every reveal, but only the reveal that completes all four shows the
            // result list.
            refreshCards();
        } else if (view.getId() == R.id.second_card_image_c4 && char_title_container.get(1).isRevealed() == false) {
            secondCard.setImageResource(TarotCard.fromName(char_title_container.get(1).getTitle()).getDrawableId());
            char_title_container.get(1).setRevealed(true);
            char_title_container.get(1).setTitle("2. " + char_title_container.get(1).getSubtitle());
            char_title_container.get(1).setSymbol(char_title_container.get(1).getSymbol());
            refreshCards();
        } else if (view.getId() == R.id.left_card_c4 && char_title_container.get(2).isRevealed() == false) {
            thirdCard.setImageResource(TarotCard.fromName(char_title_container.get(2).getTitle()).getDrawableId());
            char_title_container.get(2).setRevealed(true);
            char_title_container.get(2).setTitle("3. " + char_title_container.get(2).getSubtitle());
            char_title_container.get(2).setSymbol(char_title_container.get(2).getSymbol());
            refreshCards();
        } else if (view.getId() == R.id.right_card_c4 && char_title_container.get(3).isRevealed() == false) {
            fourthCard.setImageResource(TarotCard.fromName(char_title_container.get(3).getTitle()).getDrawableId());
            char_title_container.get(3).setRevealed(true);
            char_title_container.get(3).setTitle("4. " + char_title_container.get(3).getSubtitle());
            char_title_container.get(3).setSymbol(char_title_container.get(3).getSymbol());
            refreshCards();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_taro_full_cup);
        // Binding needs the views inflated by setContentView. Every field used below comes from
        // it.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String receivedCards = intent.getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);
        // All four cards start with the card-back image until tapped or restored.
        firstCard.setImageResource(R.drawable.one_card_blue);
        secondCard.setImageResource(R.drawable.one_card_blue);
        thirdCard.setImageResource(R.drawable.one_card_blue);
        fourthCard.setImageResource(R.drawable.one_card_blue);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        language = CardTranslator.currentLanguageCode(this);
        title = getString(R.string.tarot_money_cup);
        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout adViewDiv = findViewById(R.id.adView_div);
        String region = RegionHelper.getCountryCode(this);


        // A region equal to "ru", in any letter case, gets the AppLovin banner plus AdManager2. A
        // null or different region gets an AdMob banner placed in adView_div.
        if (region != null && region.toLowerCase().equals("ru")) {
            MaxAdView bannerMax = findViewById(R.id.adView_main_applovin_more);
            new BannerAdListener(this).initBannerAds(bannerMax);
            AdManager2.getInstance(this, this).createAd();
        } else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner(adView, adViewDiv);
        }

            // Only a fresh draw sets the header text. A restored spread goes through loadCards,
            // which leaves expHeader unset.
            if (receivedCards == null) {

                char_title_container = CardDeck.drawReversibleCards(4);
                loadMeanings();
                updateHeader();
            } else {
                loadCards(receivedCards);
            }
        }

    /**
     * Runs the bookmark insert off the main thread. It holds the activity only through a
     * WeakReference, so if the activity is gone by onPostExecute the result and toast are skipped.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<TaroFullCupActivity> activityRef;

        private Bookmark bookmark;

        private BookmarkDatabase database;

        SaveBookmarkTask(TaroFullCupActivity context, Bookmark bookmark) {
            activityRef = new WeakReference<>(context);
            this.bookmark = bookmark;
            // The database is taken from the activity here, on the calling thread, before the task
            // runs.
            this.database = context.bookmarkDatabase;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            long id = database.bookmarkDao().insert(bookmark);
            // The new row id is written back into the same Bookmark object, which then goes into
            // the result intent.
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            TaroFullCupActivity activity = activityRef.get();
            if (result && activity != null) {
                // Only sets the result. The screen stays open until the user leaves it.
                activity.finishWithBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void finishWithBookmark(Bookmark bookmark, int result) {
        Intent toMain = new Intent().putExtra("bookmark", bookmark);
        setResult(result, toMain);
    }

    private void saveBookmark(String name) {
        // Builds the same format loadCards parses: each card's Russian name, "fl12true" if
        // reversed, then "nxt34".
        String cardsInfo = "";
        for (CardItem charCard : char_title_container) {
            // The saved name is always Russian. Titles in other languages are mapped back, and any
            // language code not listed here goes through the English mapping.
            if (language.equals("ru")) {
                // The regex needs one digit, any character and a space, so "3. X" becomes "X".
                // Only the single-digit positions 1 to 4 are covered.
                cardsInfo += charCard.getTitle().replaceAll("[0-9]. ", "");
            } else if (language.equals("pt")) {
                cardsInfo += CardTranslator.tarotPtToRu(charCard.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("es")) {
                cardsInfo += CardTranslator.spanishTarotToRu(charCard.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("it")) {
                cardsInfo += CardTranslator.tarotItToRu(charCard.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("de")) {
                cardsInfo += CardTranslator.tarotDeToRu(charCard.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("pl")) {
                cardsInfo += CardTranslator.tarotPlToRu(charCard.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("ja")) {
                cardsInfo += CardTranslator.tarotJaToRu(charCard.getTitle().replaceAll("[0-9]. ", ""));
            } else
                cardsInfo += CardTranslator.tarotEnToRuName(charCard.getTitle().replaceAll("[0-9]. ", ""));
            if (charCard.isReversed() == true) {
                cardsInfo += ("fl12true" + "nxt34");
            } else
                cardsInfo += ("nxt34");
        }
        // The first constructor argument is 3. Calendar.MONTH counts from 0, so 1 is added to give
        // the usual month number in the "day.month.year" date text.
        bookmark = new Bookmark(3, calendar.get(Calendar.DAY_OF_MONTH) + "."
                + (calendar.get(Calendar.MONTH) + 1) + "."
                + calendar.get(Calendar.YEAR), title, cardsInfo, name);
        SaveBookmarkTask task = new SaveBookmarkTask(this, bookmark);
        task.execute();
    }

    private void showBookmarkDialog() {
        String region = RegionHelper.getCountryCode(this);
        // The premium screen opens instead of the dialog only when ads are still on, the
        // IS_FIRST_TIME_USER preference is true, and the region is known and is neither ru nor ua.
        boolean shouldOffer = !AppPrefs.isNoAds(this)
                && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER")
                && region != null
                && !region.toLowerCase().equals("ru")
                && !region.toLowerCase().equals("ua");
        if (shouldOffer) {
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this, new Intent(this, PremiumActivity.class));
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.name_spread));
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.input_div_name, null);
        EditText input = dialogView.findViewById(R.id.input);
        input.requestFocus();
        // The keyboard is forced up before the dialog opens. The dismiss handler below calls
        // showKeyboard when the dialog closes.
        forceShowKeyboard();
        dialog.setView(dialogView);
        // Saves whatever was typed, including an empty name.
        dialog.setPositiveButton(getString(R.string.save), (dialog1, which) -> onNameConfirmed(input, dialog1, which));
        dialog.setNegativeButton(getString(R.string.cancel), (dialog12, which) -> onNameCancelled(dialog12, which));
        AlertDialog dialog2 = dialog.create();
        dialog2.show();
        // The listener is attached after show() and runs on both save and cancel, because each
        // closes the dialog.
        dialog2.setOnDismissListener(dialog13 -> onNameDialogDismissed(dialog13));
    }

    private void onNameConfirmed(EditText input, DialogInterface dialog, int which) {
        saveBookmark(input.getText().toString());
    }

    private void onNameCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onNameDialogDismissed(DialogInterface dialog13) {
        showKeyboard();
    }

    private void updateDescription() {
        CareerSpreadTexts.fillSpreadTexts(language, char_title_container, textInit);
    }

    /**
     * A new adapter is built on every call but attached only once all four cards report
     * isRevealed(). Until then the list is left as it was.
     */
    private void refreshCards() {
        // The layout manager and a fresh adapter are set up on every call, even when the list
        // stays hidden.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);
        ResultAdapter adapter = new ResultAdapter(char_title_container, this, true, true, scroll, recycleList);
        boolean firstCardDrawn = char_title_container.get(0).isRevealed();
        boolean secondCardDrawn = char_title_container.get(1).isRevealed();
        boolean thirdCardDrawn = char_title_container.get(2).isRevealed();
        boolean fourthCardDrawn = char_title_container.get(3).isRevealed();
        if (firstCardDrawn && secondCardDrawn && thirdCardDrawn && fourthCardDrawn) {
            allRevealed = true;
            // Refreshes the description text now that the spread is complete.
            updateDescription();
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(adapter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    @SuppressLint("SetTextI18n")
    private void updateHeader() {
        expHeader.setText(title);
        updateDescription();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_refresh:
                // Restores the start state in the same order onCreate sets it up: scroll to the
                // top, card backs, list hidden, intro shown, then a new draw with meanings and
                // header.
                scroll.setScrollY(0);
                firstCard.setImageResource(R.drawable.one_card_blue);
                secondCard.setImageResource(R.drawable.one_card_blue);
                thirdCard.setImageResource(R.drawable.one_card_blue);
                fourthCard.setImageResource(R.drawable.one_card_blue);
                recycleList.setVisibility(View.GONE);
                relative_init.setVisibility(View.VISIBLE);
                char_title_container = new ArrayList<>();
                char_title_container = CardDeck.drawReversibleCards(4);
                loadMeanings();
                updateHeader();
                allRevealed = false;
                return true;
            case R.id.action_share:
                // Share and bookmark fall through to super after the break, unlike refresh and
                // home, which return true.
                if (allRevealed)
                    ShareHelper.share(title, char_title_container, this);
                break;
            case R.id.action_bookmark:
                if(allRevealed)
                showBookmarkDialog();
                break;
            case android.R.id.home:
                // Leaves with whatever result was last set. That is the bookmark intent only if a
                // save finished earlier.
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state. Called after the name dialog closes, it
        // hides a keyboard that is still showing.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void forceShowKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses SHOW_FORCED so the keyboard appears for the name field before the dialog is shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
    /**
     * Logs the call, then starts the activity from the given intent. A null intent is ignored.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
