/*
 * Runs a four-card Lenormand "Cross" spread in three languages: Russian, English and Portuguese
 * (any other code takes the Portuguese branches). A spread starts either as a fresh draw of four
 * unique cards shown face down, or as a saved spread passed in the "cardsinfo" extra and shown
 * fully revealed. Meanings come from FortuneDatabase through loadMeanings. Each tap flips one card
 * through handleClicks, and updateCardList shows the result list only once all four are revealed.
 * That state, held in allCardsOpened, unlocks sharing and bookmarking from the menu. Bookmarks are
 * written on a background task and passed back to the caller as the activity result.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.CardResources;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * List positions 0 to 3 of cards map to the top, left, right and bottom views. Every method
 * indexes them directly, so the list must always hold exactly four cards.
 */
public class LenormanCross extends AppCompatActivity {
    private BookmarkDatabase bookmarkDatabase;
    private Bookmark bookmark;
    private Calendar calendar;
    @BindView(R.id.exp_header_text_cross) TextView expHeader;
    @BindView(R.id.toolbar_cross) Toolbar toolbar;
    @BindView(R.id.top_card_cross) ImageView topCard;
    @BindView(R.id.left_card_cross) ImageView leftCard;
    @BindView(R.id.right_card_cross) ImageView rightCard;
    @BindView(R.id.bottom_card_cross) ImageView bottomCard;
    @BindView(R.id.text_exp_init_cross) TextView textInit;
    @BindView(R.id.recycle_view_list_cross) RecyclerView recycleList;
    @BindView(R.id.scroll_cross) ScrollView scroll;
    @BindView(R.id.relative_init_cross) RelativeLayout relative_init;
    @BindView(R.id.main_layout_image_cross) ImageView mainLayoutImage;
    ArrayList<CardItem> cards;
    /**
     * Set only by updateCardList when all four cards are revealed, and cleared on refresh. The
     * share and bookmark menu actions do nothing beyond the default handling while it is false.
     */
    boolean allCardsOpened = false;
    /**
     * Tracks whether showKeyboard toggled the soft input on. toggleSoftInput flips state, so a
     * second hide call without this guard could bring the keyboard back.
     */
    private boolean keyboardShown = false;
    String title = "";
    String language;

    /**
     * Inserts the bookmark off the main thread. It holds the activity only weakly, so a pending
     * save does not keep a closed screen alive.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<LenormanCross> activityRef;
        private Bookmark bookmark;
        SaveBookmarkTask(LenormanCross context, Bookmark bookmark) {
            activityRef = new WeakReference<>(context);
            this.bookmark = bookmark;
        }
        @Override
        protected Boolean doInBackground(final Void... params) {
            LenormanCross activity = activityRef.get();
            // If the activity is gone, nothing is inserted and false is returned, which makes
            // onPostExecute skip the result and the toast.
            if (activity == null) {
                return false;
            }
            long id = activity.bookmarkDatabase.bookmarkDao().insert(bookmark);
            // Stores the row id assigned by the insert on the bookmark, so the object returned to
            // the caller carries its database id.
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            LenormanCross activity = activityRef.get();
            // Sets the activity result and confirms with a toast only after a successful insert
            // while the activity still exists.
            if (aBoolean && activity != null) {
                activity.finishWithBookmark(bookmark, Activity.RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Rebuilds a spread from the string saveBookmark produced. For example
     * "Cloverfl12truenxt34Shipnxt34…" splits into "Cloverfl12true", "Ship", and so on. The
     * trailing empty piece after the last separator is dropped by String.split. A piece carrying
     * the marker has it stripped and is passed with true as the second argument.
     */
    private void restoreSpread(String cardsInfo) {
        // Cards are separated by "nxt34"; "fl12true" marks a reversed card
        String[] splitArray = cardsInfo.split("nxt34");
        cards = new ArrayList<>();
        for (String value : splitArray) {
            if (value.contains("fl12true"))
                cards.add(new CardItem(value.replace("fl12true", ""), true, true));
            else cards.add(new CardItem(value, false, true));
        }

        // Position texts and meanings are set while titles are still bare card names, as
        // loadMeanings requires.
        setCardAdvices();
        loadMeanings();
        // Images are looked up from the bare titles, so this must run before the loop below
        // renames each card to "N. subtitle". After that rename CardResources.fromText would
        // receive the numbered name.
        Glide.with(this).load(CardResources.fromText(cards.get(0).getTitle()).getImageId()).into(topCard);
        Glide.with(this).load(CardResources.fromText(cards.get(1).getTitle()).getImageId()).into(leftCard);
        Glide.with(this).load(CardResources.fromText(cards.get(2).getTitle()).getImageId()).into(rightCard);
        Glide.with(this).load(CardResources.fromText(cards.get(3).getTitle()).getImageId()).into(bottomCard);
        for (int i = 0; i <cards.size(); i++)
            cards.get(i).setTitle((i+1) + ". " +
                    cards.get(i).getSubtitle());
        // Every restored card was built with true as its third argument, so updateCardList treats
        // the spread as fully opened and shows the result list at once.
        updateCardList();
    }

    private void onSaveNameClick(EditText editText, DialogInterface dialog, int whichButton) {
        String name = editText.getText().toString();
        saveBookmark(name);
        hideKeyboard();
    }

    private void onCancelNameClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
        hideKeyboard();
    }

    private void onNameDialogDismissed(DialogInterface dialogInterface) {
        hideKeyboard();
    }

    /**
     * Translates the cards for the current language, then fills each card's symbol from the
     * database. The database is opened and closed around the lookups. The non-Russian branches
     * read indexes 0 to 3 directly and would throw on a list shorter than four.
     */
    private void loadMeanings () {
        CardTranslator.localizeLenormandCards(cards, language);
        FortuneDatabase database = FortuneDatabase.getInstance(this);
        database.open();
        // Russian meanings are looked up by getTitle(). Other languages look up by
        // getSubtitle() and a column name. In English and Portuguese, the third position
        // reads the advice column instead of the meaning column. Callers run this before any "N. "
        // prefix is added to the names.
        if (language.equals("ru")) {
            for (CardItem card : cards) {
                card.setSymbol(database.getLenormanMeaning(card.getTitle()));
            }
        }
        else if (language.equals("en")) {
            cards.get(0).setSymbol(database.getLenormanField(cards.get(0).getSubtitle(), "meaning", language));
            cards.get(1).setSymbol(database.getLenormanField(cards.get(1).getSubtitle(), "meaning", language));
            cards.get(2).setSymbol(database.getLenormanField(cards.get(2).getSubtitle(), "advice", language));
            cards.get(3).setSymbol(database.getLenormanField(cards.get(3).getSubtitle(), "meaning", language));
        } else {
            cards.get(0).setSymbol(database.getLenormanField(cards.get(0).getSubtitle(), "meaning_port", language));
            cards.get(1).setSymbol(database.getLenormanField(cards.get(1).getSubtitle(), "meaning_port", language));
            cards.get(2).setSymbol(database.getLenormanField(cards.get(2).getSubtitle(), "advice_port", language));
            cards.get(3).setSymbol(database.getLenormanField(cards.get(3).getSubtitle(), "meaning_port", language));

        }
        database.close();
    }

    /**
     * Sets up the screen, then either deals a new spread or restores a saved one, depending on
     * whether the "cardsinfo" extra is present.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_lenorman_cross);
        ButterKnife.bind(this);
        // A null value means a new reading. Any non-null value is parsed by restoreSpread.
        String cardsInfo = getIntent().getStringExtra("cardsinfo");
        // Captured once here, so a saved bookmark is dated to when this screen opened, not when
        // the save happened.
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The title chosen here is shown in the header, used as the share title and stored in the
        // bookmark.
        language = CardTranslator.currentLanguageCode(this);
        if (language.equals("ru"))title = "Ленорман \"Расклад Крест\"";
        else if (language.equals("en")) title = "Lenormand \"Cross Spread\"";
        else title = "\"Tiragem de Cruz\" Lenormand";
        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout frameLayout = findViewById(R.id.adView_div);
        String region = RegionHelper.getCountryCode(this);
        // Picks one of two banner setups by device region. Only an "ru" region, compared
        // case-insensitively, uses the MaxAdView path. A null region falls to the AdView branch.
        if (region!=null && region.toLowerCase().equals("ru")) {
            MaxAdView bannerView = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(bannerView);
            AdManager2.getInstance(this,this).createAd();
        }
        else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this,this).showBanner(adView,frameLayout);
        }

        // A fresh draw shows four card backs and the instructions, while the cards themselves stay
        // unrevealed until tapped.
        if (cardsInfo == null) {
            topCard.setImageResource(R.drawable.one_card_purple);
            leftCard.setImageResource(R.drawable.one_card_purple);
            rightCard.setImageResource(R.drawable.one_card_purple);
            bottomCard.setImageResource(R.drawable.one_card_purple);

            cards = CardDeck.drawUniqueCards(4);
            loadMeanings();
            showInitialText();
        } else {
            restoreSpread(cardsInfo);
        }

    }

    /**
     * Serialises the spread in the format restoreSpread reads back. Each name has its "N. " prefix
     * removed: the regex matches one digit, any character and a space, so "3. Ship" becomes
     * "Ship". English and Portuguese names are converted to Russian names, so stored spreads use
     * one naming. Each card is followed by "nxt34", with "fl12true" in front of it when the card
     * is reversed.
     */
    private void saveBookmark(String description) {
        String stringTitle = "";
        for (CardItem c : cards) {
            if (language.equals("ru"))
                stringTitle += c.getTitle().replaceAll("[0-9]. ", "");
            else if (language.equals("en"))
                stringTitle += CardTranslator.lenormandEnToRuName(c.getTitle().replaceAll("[0-9]. ", ""));
            else
                stringTitle += CardTranslator.lenormandPtToRuName(c.getTitle().replaceAll("[0-9]. ", ""));
            stringTitle += c.isReversed() ? "fl12truenxt34" : "nxt34";
        }
        // Calendar.MONTH is zero-based, so one is added; a MONTH value of 0 is written as 1.
        String dateOfDraw = calendar.get(Calendar.DAY_OF_MONTH) + "."
                + (calendar.get(Calendar.MONTH) + 1) + "."
                + calendar.get(Calendar.YEAR);
        bookmark = new Bookmark(12, dateOfDraw, title, stringTitle, description);
        new LenormanCross.SaveBookmarkTask(this, bookmark).execute();
    }

    private void showBookmarkDialog() {
        String region = RegionHelper.getCountryCode(this);
        // The premium screen replaces the naming dialog only when all of these hold: ads are not
        // disabled, the "IS_FIRST_TIME_USER" flag is set, and a known region is neither "ru" nor
        // "ua". In that case nothing is saved.
        boolean showPremiumDialog = !AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") && region != null && !region.toLowerCase().equals("ru") && !region.toLowerCase().equals("ua");

        if (showPremiumDialog) {
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this,
                    new Intent(LenormanCross.this, PremiumActivity.class));

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.name_spread));

            View viewInflated = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);
            final EditText input = viewInflated.findViewById(R.id.input);
            // Focus is requested and the keyboard forced open before the dialog exists, so the
            // user can type the name straight away.
            input.requestFocus();
            showKeyboard();

            builder.setView(viewInflated);

            builder.setPositiveButton(getString(R.string.save),
                    (dialog, whichButton) -> onSaveNameClick(input, dialog, whichButton));
            builder.setNegativeButton(getString(R.string.cancel),
                    (dialog, whichButton) -> onCancelNameClick(dialog, whichButton));

            final AlertDialog dialog = builder.create();
            dialog.show();
            // The dismiss listener hides the keyboard for any other way of closing the dialog.
            // After Save or Cancel has already hidden it, the keyboardShown guard turns this
            // second call into a no-op.
            dialog.setOnDismissListener(dialogInterface ->
                    onNameDialogDismissed(dialogInterface));
        }
    }

    public void showKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        keyboardShown = true;
    }

    public void hideKeyboard() {
        // Returns early unless showKeyboard ran since the last hide. Because toggleSoftInput
        // toggles, this keeps repeated calls from reopening the keyboard.
        if (!keyboardShown) return;
        keyboardShown = false;
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Sets the meaning of each of the four positions in the card's text field, in the same order
     * as the instruction text lists them.
     */
    private void setCardAdvices() {

        if (language.equals("ru")) {
            cards.get(0).setText("Что волнует");
            cards.get(1).setText("Дела, работа");
            cards.get(2).setText("Финансовые вопросы");
            cards.get(3).setText("Чего не ожидают");
        } else if (language.equals("en")) {
            cards.get(0).setText("Things that are bothering you at the moment");
            cards.get(1).setText("Things you need to avoid doing");
            cards.get(2).setText("Recommendation and the main course of action you need to pick");
            cards.get(3).setText("Possible outcome if you follow the advice of the card in 3rd position");
        } else {
            cards.get(0).setText("Coisas que estão a aborrecê-lo neste momento.");
            cards.get(1).setText("Coisas que deve evitar fazer.");
            cards.get(2).setText("Recomendação e o curso de ação principal que terá de escolher.");
            cards.get(3).setText("Resultado possível se seguir o conselho da carta na 3ª posição.");
        }
    }

    /**
     * An adapter is built on every call, but the list is attached and made visible only when all
     * four cards are revealed. Until then the instruction panel stays on screen. Nested scrolling
     * is off so the list scrolls with the outer ScrollView.
     */
    private void updateCardList() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);

        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(LenormanCross.this);
        recycleList.setLayoutManager(horizontalLayoutManager);
        ResultAdapter adapter = new ResultAdapter(cards, this, true,
                true, scroll, recycleList);

        if (cards.get(0).isRevealed() && cards.get(1).isRevealed()
                && cards.get(2).isRevealed() && cards.get(3).isRevealed()) {
            // Reaching this point enables share and bookmark in the menu.
            allCardsOpened = true;
            setCardAdvices();
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(adapter);
        }
    }

    /**
     * Only sets the result with the bookmark as the "bookmark" extra. The activity stays open, and
     * the caller receives the result when the screen is later finished, for example through the
     * home button.
     */
    private void finishWithBookmark(Bookmark data, int result) {
        // Prepare data intent
        Intent intent = new Intent();
        intent.putExtra("bookmark", data);
        // Return the data
        setResult(result, intent);
    }

    /**
     * Shows the spread title and the per-language instructions, then resets the position texts.
     */
    @SuppressLint("SetTextI18n")
    private void showInitialText() {
        expHeader.setText(title);
        if (language.equals("ru"))
            textInit.setText("1. Что волнует\n" +
                    "2. Дела, работа\n" +
                    "3. Финансовые вопросы\n" +
                    "4. Чего не ожидают\n\n" +
                    "Простой расклад Крест очень универсален, он подходит для ответа почти на любые вопросы, а так же для прояснения отдельных сторон жизни человека.\n" +
                    "Этот расклад прояснит тенденции развития ситуации и поможет выяснить причины, её вызвавшие, он так же опишет состояние, в котором находится спрашивающий.\n\n" +
                    "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.");
        else if (language.equals("en"))
            textInit.setText("1. Things that are bothering you at the moment.\n\n" +
                    "2. Things you need to avoid doing.\n\n" +
                    "3. Recommendation and the main course of action you need to pick.\n\n" +
                    "4. Possible outcome if you follow the advice of the card in 3rd position.\n\n" +
                    "The Cross spread is good for advice. It is a simple but versatile spread that can shed light on uncertainties in your life and clear up other points of confusion. It can be very helpful if you are trying to think through all possible pros and cons of a given course of action but there are still many doubts as to which way you should go.\n\n" +
                    "\nAfter flipping the cards go through each card and interpret its meaning. Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck.");
        else
            textInit.setText("1. Coisas que estão a aborrecê-lo neste momento.\n\n" +
                    "2. Coisas que deve evitar fazer.\n\n" +
                    "3. Recomendação e o curso de ação principal que terá de escolher.\n\n" +
                    "4. Resultado possível se seguir o conselho da carta na 3ª posição.\n\n" +
                    "A tiragem Cruz é boa para aconselhamento. É uma tiragem simples, mas versátil, capaz de esclarecer incertezas na sua vida e esclarecer outros pontos de confusão. Pode ser muito útil se estiver a tentar pensar em todos os prós e contras possíveis de um determinado curso de ação, mas ainda tiver muitas dúvidas sobre o caminho a seguir.\n\n" +
                    "\nDepois de virar as cartas, observe cada carta e interprete o seu significado. Não se esqueça que, para obter uma ideia clara da situação, é importante tentar estabelecer ligações entre todas as cartas na tiragem. Use a imaginação e vai correr bem, boa sorte.");

        setCardAdvices();
    }

    /**
     * Reveals the tapped card once; taps on an already revealed card fall through all branches and
     * do nothing. Each branch loads the image from the bare title before renaming it to "N.
     * subtitle", since the image lookup needs the unnumbered name. Each branch then calls
     * updateCardList, and the fourth reveal opens the result list.
     */
    @OnClick({R.id.top_card_cross, R.id.left_card_cross, R.id.right_card_cross, R.id.bottom_card_cross})
    public void handleClicks(View view) {
        if (view.getId() == R.id.top_card_cross && !cards.get(0).isRevealed()) {
            topCard.setImageResource(CardResources.fromText(cards.get(0).getTitle()).getImageId());
            cards.get(0).setRevealed(true);
            cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
            updateCardList();
        } else if (view.getId() == R.id.left_card_cross && !cards.get(1).isRevealed()) {
            leftCard.setImageResource(CardResources.fromText(cards.get(1).getTitle()).getImageId());
            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
            updateCardList();
        } else if (view.getId() == R.id.right_card_cross && !cards.get(2).isRevealed()) {
            rightCard.setImageResource(CardResources.fromText(cards.get(2).getTitle()).getImageId());
            cards.get(2).setRevealed(true);
            cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
            updateCardList();
        } else if (view.getId() == R.id.bottom_card_cross && !cards.get(3).isRevealed()) {
            bottomCard.setImageResource(CardResources.fromText(cards.get(3).getTitle()).getImageId());
            cards.get(3).setRevealed(true);
            cards.get(3).setTitle("4. " + cards.get(3).getSubtitle());
            updateCardList();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        final int id = item.getItemId();

        // Refresh scrolls back to the top, turns all four cards face down, hides the list, and
        // deals four new cards. It also clears allCardsOpened, so share and bookmark stay disabled
        // until every new card is flipped.
        if (id == R.id.action_refresh) {
            scroll.setScrollY(0);
            topCard.setImageResource(R.drawable.one_card_purple);
            leftCard.setImageResource(R.drawable.one_card_purple);
            rightCard.setImageResource(R.drawable.one_card_purple);
            bottomCard.setImageResource(R.drawable.one_card_purple);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            cards = CardDeck.drawUniqueCards(4);
            allCardsOpened = false;
            loadMeanings();

            showInitialText();
            return true;
        } else if (id == R.id.action_share && allCardsOpened) {
            ShareHelper.share(title, cards, this);
        } else if (id == R.id.action_bookmark && allCardsOpened) {
            showBookmarkDialog();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Logs the call, then starts the given activity. A null intent is ignored instead of being
     * passed on.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if(intent == null)return;
        activity.startActivity(intent);
    }
}
