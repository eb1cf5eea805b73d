/*
 * Runs a seven-card tarot spread: it either draws fresh reversible cards or rebuilds a saved set
 * from a delimited string in the Intent, then reveals cards one tap at a time. The cards list is
 * the shared state. fillCardMeanings attaches advice text from FortuneDatabase to each card, and
 * handleClicks flips a card and calls showCardList. Only when all seven are revealed does the list
 * appear and allRevealed unlock sharing and bookmarking. A bookmark writes the cards back into the
 * same delimited form, is inserted on a background task and handed back as the activity result.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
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

public class TaroLoveActivity extends AppCompatActivity {
    /**
     * Set true only in showCardList once every card is revealed, and reset by refresh; the share
     * and bookmark menu items do nothing while it is false.
     */
    boolean allRevealed = false;
    @BindView(R.id.exp_header)
    TextView expHeader;
    String spreadTitle = "";
    /**
     * Holds seven cards once drawn or loaded; index 0 to 6 lines up with firstCard to seventhCard,
     * with the ids in handleClicks and with the number prefix in each title.
     */
    ArrayList<CardItem> cards;
    @BindView(R.id.text_init)
    TextView textInit;
    @BindView(R.id.left_card_star_love)
    ImageView firstCard;
    @BindView(R.id.right_card_star_love)
    ImageView secondCard;
    @BindView(R.id.middle_card_star_love)
    ImageView thirdCard;
    @BindView(R.id.left_bottom_card_star_love)
    ImageView fourthCard;
    @BindView(R.id.right_bottom_card_star_love)
    ImageView fifthCard;
    @BindView(R.id.bottom_card_star_love)
    ImageView sixthCard;
    @BindView(R.id.top_card_star_love)
    ImageView seventhCard;
    @BindView(R.id.star_love_list)
    RecyclerView recycleList;

    @BindView(R.id.moreLayoutImage_celt_star_love)
    ImageView mainLayoutImage;

    @BindView(R.id.toolbar_content_celt_star_love)
    Toolbar toolbar;

    @BindView(R.id.scroll_star_love)
    ScrollView scroll;

    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;

    /**
     * This same object is handed to SaveBookmarkTask, which writes the database id into it before
     * it goes into the result Intent.
     */
    private Bookmark pendingBookmark;
    private BookmarkDatabase bookmarkDatabase;
    /**
     * Captured once in onCreate, so a saved bookmark carries the day the activity was opened, not
     * the moment of saving.
     */
    private Calendar calendar;
    /**
     * Language code from CardTranslator; it picks the translation, the database key in
     * fillCardMeanings and the name converter in saveBookmark.
     */
    String language;

    /**
     * Parses the form written by saveBookmark, where each card name is followed by nxt34, with
     * fl12true just before it for a reversed card. String.split drops the trailing empty piece, so
     * Anxt34Bfl12truenxt34 yields A, built with false as second argument, and B with the marker
     * stripped, built with true. Fewer than seven pieces make the get calls below throw
     * IndexOutOfBoundsException.
     */
    private void loadCards(String cardsInfo) {
        cards = new ArrayList<>();
        String[] parts = cardsInfo.split("nxt34");
        for (String p : parts) {
            if(p.contains("fl12true")) {
                p = p.replace("fl12true", "");
                cards.add(new CardItem(p, true, true));
            } else {
                cards.add(new CardItem(p, false, true));
            }
        }
        // Text and meanings are filled first, and the images below are loaded while the titles do
        // not yet carry the number prefix added by the loop after them.
        updateInitText();
        fillCardMeanings();

        Glide.with(this).load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId()).into(firstCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId()).into(secondCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId()).into(thirdCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(3).getTitle()).getDrawableId()).into(fourthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(4).getTitle()).getDrawableId()).into(fifthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(5).getTitle()).getDrawableId()).into(sixthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(6).getTitle()).getDrawableId()).into(seventhCard);

        // Each title becomes position plus subtitle; for example, index 2 with subtitle X gives 3.
        // X, a prefix that saveBookmark strips again.
        for (int i = 0; i < cards.size(); i++) {
            CardItem card = cards.get(i);
            card.setTitle((i+1) + ". " + cards.get(i).getSubtitle());
        }
        // showCardList reads the revealed flags to decide whether the result list appears right
        // away.
        showCardList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_taro_love);
        // ButterKnife.bind must follow setContentView because it searches the content just set for
        // every @BindView id.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Null means a fresh spread; any other value holds a saved spread in the form written by
        // saveBookmark.
        String cardsInfo = intent.getStringExtra("cardsinfo");

        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout adContainerView = findViewById(R.id.adView_div);
        String region = RegionHelper.getCountryCode(this);
        // Only a country code equal to ru, in any letter case, takes the MaxAdView banner path; a
        // null code or any other country gets an AdView banner placed in adContainerView.
        if (region != null && region.toLowerCase().equals("ru")) {
            MaxAdView bannerAdView = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(bannerAdView);
            AdManager2 adManager2 = AdManager2.getInstance(this, this);
            adManager2.createAd();
        } else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager adManager = AdManager.getInstance(this, this);
            adManager.showBanner(adView, adContainerView);
        }

        // language and spreadTitle are set before the branch below because fillCardMeanings,
        // updateHeader and loadCards all read them.
        language = CardTranslator.currentLanguageCode(TaroLoveActivity.this);

        spreadTitle = getString(R.string.tarot_star_love);

       // A fresh draw sets the meanings and header but does not call showCardList, so the list
       // stays hidden until taps reveal every card.
       if(cardsInfo == null) {
            cards = CardDeck.drawReversibleCards(7);
            fillCardMeanings();
            updateHeader();
        } else {
            loadCards(cardsInfo);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // inflate menu
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Refresh resets every image to the card back, scrolls to the top, hides the list, shows
        // the intro layout and draws seven new cards. It also clears allRevealed, so share and
        // bookmark stay off until all seven are revealed again.
        if (id == R.id.action_refresh) {
            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.one_card_blue);
            secondCard.setImageResource(R.drawable.one_card_blue);
            thirdCard.setImageResource(R.drawable.one_card_blue);
            fourthCard.setImageResource(R.drawable.one_card_blue);
            fifthCard.setImageResource(R.drawable.one_card_blue);
            sixthCard.setImageResource(R.drawable.one_card_blue);
            seventhCard.setImageResource(R.drawable.one_card_blue);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);

            cards = new ArrayList<>();
            cards = CardDeck.drawReversibleCards(7);
            allRevealed = false;
            fillCardMeanings();
            updateHeader();
            return true;
        }

        else if (id == R.id.action_share && allRevealed) {
            // Share and bookmark act only after a full reveal; either way, these branches fall
            // through to super.onOptionsItemSelected.
            ShareHelper.share(spreadTitle, cards, this);
        }

        else if (id == R.id.action_bookmark && allRevealed) {
            onBookmarkAction();
        }

        else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Localizes the titles for language, then stores each card's advice, looked up by its
     * subtitle, as the card's symbol. languageKeys must contain language, since element 0 of its
     * array is read directly; the database is opened and closed around the loop on every call.
     */
    private void fillCardMeanings() {
        CardTranslator.localizeTarotCards(cards, language);

        String lang = CardTranslator.languageKeys.get(language)[0];
        FortuneDatabase db = FortuneDatabase.getInstance(this);
        db.open();

        for (CardItem card : cards) {
            String cardAdvice = db.getTarotTableAdvice(lang, card.getSubtitle(), language);
            card.setSymbol(cardAdvice);
        }

        db.close();
    }
    
    /**
     * Builds the string that loadCards parses. For each card, the title loses its number prefix
     * and passes through the CardTranslator converter chosen by language, kept as is for ru; then
     * fl12truenxt34 is added if the card is reversed, or nxt34 if not. In ru, a reversed card
     * titled 3. X yields Xfl12truenxt34. Codes without their own branch use tarotEnToRuName.
     */
    private void saveBookmark(String name) {
        String cardInfo = "";
        for (CardItem card : cards) {
            if (language.equals("ru")) {
                // The pattern matches a digit, any one character and a space, so 3. X becomes X;
                // single-digit prefixes cover all seven positions.
                cardInfo += card.getTitle().replaceAll("[0-9]. ", "");
            } else if (language.equals("pt")) {
                cardInfo = cardInfo + CardTranslator.tarotPtToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("es")) {
                cardInfo = cardInfo + CardTranslator.spanishTarotToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("it")) {
                cardInfo = cardInfo + CardTranslator.tarotItToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("de")) {
                cardInfo = cardInfo + CardTranslator.tarotDeToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("pl")) {
                cardInfo = cardInfo + CardTranslator.tarotPlToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("ja")) {
                cardInfo = cardInfo + CardTranslator.tarotJaToRu(card.getTitle().replaceAll("[0-9]. ", ""));
            } else {
                cardInfo = cardInfo + CardTranslator.tarotEnToRuName(card.getTitle().replaceAll("[0-9]. ", ""));
            }

            if (card.isReversed()) {
                cardInfo = cardInfo + "fl12truenxt34";
            } else {
                cardInfo = cardInfo + "nxt34";
            }
        }

        // The date reads day.month.year from the calendar captured in onCreate, adding one to
        // Calendar.MONTH because it counts from zero; the name is the text typed in the dialog.
        pendingBookmark = new Bookmark(2, calendar.get(Calendar.DATE) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR), spreadTitle, cardInfo, name);
        // The insert runs on the task's background thread, and the result is set only after it
        // completes.
        new SaveBookmarkTask(this, pendingBookmark).execute();
    }

    /**
     * Alert dialog to name fortune
     */
    private void onBookmarkAction() {
        // A user outside ru and ua who lacks no-ads and has IS_FIRST_TIME_USER set is sent to
        // PremiumActivity instead of the dialog; a null region is not counted as foreign, so the
        // dialog opens.
        String region = RegionHelper.getCountryCode(this);
        boolean isForeign = region != null
                && !region.toLowerCase().equals("ru")
                && !region.toLowerCase().equals("ua");
        boolean isNonPremiumForeignUser = !AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") && isForeign;
        if (isNonPremiumForeignUser) {
            // Open premium activity
            Intent intent = new Intent(this, PremiumActivity.class);
            this.startActivity(intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.name_spread));

            View dialog1 = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);

            EditText input = dialog1.findViewById(R.id.input);
            // The keyboard is forced up so the name can be typed at once. The dismiss listener
            // calls showKeyboard, which toggles it rather than showing it.
            input.requestFocus();
            forceShowKeyboard();

            builder.setView(dialog1);

            // Save passes the typed text on as the bookmark name, empty text included; Cancel only
            // cancels the dialog.
            builder.setPositiveButton(getString(R.string.save), (dialog, which) -> TaroLoveActivity.this.onNameConfirmed(input, dialog, which));
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onNameCancelled(dialog, which));

            AlertDialog dialog = builder.create();
            dialog.show();

            // The dismiss listener is attached after show and runs for every later dismissal,
            // whichever button closed the dialog.
            dialog.setOnDismissListener((dialog1x) -> onNameDialogDismissed(dialog1x));
        }
    }

    /**
     * Callback for when user presses "Save" button when naming fortune
     */
    private void onNameConfirmed(EditText input, DialogInterface dialog, int which) {
        String bookmarkName = input.getText().toString();
        saveBookmark(bookmarkName);
    }

    /**
     * Callback for when user presses "Cancel" button when naming fortune
     */
    private void onNameCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Callback for when user dismissed naming dialog
     */
    private void onNameDialogDismissed(DialogInterface dialog) {
        showKeyboard();
    }

    /**
     * Set main text
     */
    private void updateInitText() {
        // Reads language and cards, so it must run after both are set; callers repeat it whenever
        // the cards change or all are revealed.
        CareerSpreadTexts.fillSpreadTexts2(language, cards, textInit);
    }

    /**
     * Show recycle view
     */
    private void showCardList() {
        // Runs after every reveal, so the layout manager and a new adapter are built over the same
        // cards list each time, even when the adapter is not attached.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(mLayoutManager);
        // specify an adapter
        ResultAdapter mAdapter = new ResultAdapter(cards, this, true, true, scroll, recycleList);

        // The branch for an incomplete reveal is empty. The list, its adapter and allRevealed
        // appear only when all seven cards return true from isRevealed.
        if (!(cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed() &&
                cards.get(3).isRevealed() && cards.get(4).isRevealed() && cards.get(5).isRevealed() && cards.get(6).isRevealed())) {
        } else {
            allRevealed = true;
            updateInitText();
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(mAdapter);
        }
    }

    /**
     * Static, reaching the activity only through a WeakReference, so a pending insert does not
     * keep a closed activity alive.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<TaroLoveActivity> activityRef;
        private Bookmark bookmark;

        SaveBookmarkTask(TaroLoveActivity context, Bookmark bookmark) {
            this.activityRef = new WeakReference<>(context);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            TaroLoveActivity activity = activityRef.get();
            if (activity == null) {
                // If the activity is already gone when the work starts, nothing is inserted and
                // false is returned.
                return false;
            }
            // Runs off the main thread; the returned row id is written into the same Bookmark
            // object that goes into the result.
            long id = activity.bookmarkDatabase.bookmarkDao().insert(this.bookmark);
            this.bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Runs on the main thread and reports only when the insert happened and the activity
            // still exists.
            TaroLoveActivity activity = activityRef.get();
            if (success && activity != null) {
                // RESULT_FIRST_USER is the result code the caller receives together with the
                // bookmark extra.
                activity.finishWithBookmark(this.bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void finishWithBookmark(Bookmark newBookmark, int resultCode) {
        Intent intent = new Intent()
                .putExtra("bookmark", newBookmark);

        // Only sets the result Intent with the bookmark under the key bookmark; the activity stays
        // open, and the caller receives it when the activity finishes.
        setResult(resultCode, intent);
    }

    @SuppressLint("SetTextI18n")
    private void updateHeader() {
        // The header shows just the spread title; updateInitText follows so the intro text matches
        // the current cards.
        String header = spreadTitle;
        expHeader.setText(header);
        updateInitText();
    }

    public void showKeyboard() {
        // Toggle soft keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void forceShowKeyboard() {
        // Toggle soft keyboard, forced
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Only a card's first tap does anything: it reveals the image, marks the card revealed,
     * numbers its title by position, then rechecks whether all seven are revealed. Each id must
     * map to the same index used in loadCards and showCardList.
     */
    @OnClick({R.id.left_card_star_love, R.id.right_card_star_love, R.id.middle_card_star_love, R.id.left_bottom_card_star_love,
            R.id.right_bottom_card_star_love, R.id.bottom_card_star_love, R.id.top_card_star_love})
    public void handleClicks(View view) {
        // The image is loaded before setTitle adds the position prefix, since TarotCard.fromName
        // reads the title as it stands.
        if (view.getId() == R.id.left_card_star_love && !cards.get(0).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId()).into(firstCard);
            cards.get(0).setRevealed(true);
            cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
            cards.get(0).setSymbol(cards.get(0).getSymbol());
            showCardList();
        } else if (view.getId() == R.id.right_card_star_love && !cards.get(1).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId()).into(secondCard);
            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
            cards.get(1).setSymbol(cards.get(1).getSymbol());
            showCardList();
        } else if (view.getId() == R.id.middle_card_star_love && !cards.get(2).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId()).into(thirdCard);
            cards.get(2).setRevealed(true);
            cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
            cards.get(2).setSymbol(cards.get(2).getSymbol());
            showCardList();
        } else if (view.getId() == R.id.left_bottom_card_star_love && !cards.get(3).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(3).getTitle()).getDrawableId()).into(fourthCard);
            cards.get(3).setRevealed(true);
            cards.get(3).setTitle("4. " + cards.get(3).getSubtitle());
            cards.get(3).setSymbol(cards.get(3).getSymbol());
            showCardList();
        } else if (view.getId() == R.id.right_bottom_card_star_love && !cards.get(4).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(4).getTitle()).getDrawableId()).into(fifthCard);
            cards.get(4).setRevealed(true);
            cards.get(4).setTitle("5. " + cards.get(4).getSubtitle());
            cards.get(4).setSymbol(cards.get(4).getSymbol());
            showCardList();
        } else if (view.getId() == R.id.bottom_card_star_love && !cards.get(5).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(5).getTitle()).getDrawableId()).into(sixthCard);
            cards.get(5).setRevealed(true);
            cards.get(5).setTitle("6. " + cards.get(5).getSubtitle());
            cards.get(5).setSymbol(cards.get(5).getSymbol());
            showCardList();
        } else if (view.getId() == R.id.top_card_star_love && !cards.get(6).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(6).getTitle()).getDrawableId()).into(seventhCard);
            cards.get(6).setRevealed(true);
            cards.get(6).setTitle("7. " + cards.get(6).getSubtitle());
            cards.get(6).setSymbol(cards.get(6).getSymbol());
            showCardList();
        }
    }
}
