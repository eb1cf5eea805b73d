/*
 * Shows a four-card Lenormand spread: it either draws four new cards or rebuilds a saved spread
 * passed in the intent, and lets the user flip the cards and read their meanings. Card texts and
 * meanings come from setCardHints and loadMeanings, which need the list to hold four cards and,
 * for Russian, the card titles not yet numbered. refreshCardList shows the meaning list and sets
 * complete only once all four cards are revealed, and complete gates sharing and bookmarking.
 * Bookmarks are stored as the same separator-joined string that loadCards parses, through a
 * background task that returns the stored bookmark as the activity result.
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

public class Lenorman4Cards extends AppCompatActivity {

    /**
     * The spread in position order: index 0 is the past, 1 the present, 2 the future and 3 the
     * advice, as set by setCardHints; most methods here index all four slots directly.
     */
    ArrayList<CardItem> cards;
    /**
     * Language code: "ru" and "en" get their own texts, and any other value falls through to the
     * Portuguese branches.
     */
    String language;
    @BindView(R.id.first_card_image_l4) ImageView firstCard;
    @BindView(R.id.second_card_image_l4) ImageView secondCard;
    @BindView(R.id.third_card_image_l4) ImageView thirdCard;
    @BindView(R.id.fourth_card_image_l4) ImageView fourthCard;
    @BindView(R.id.main_layout_image) ImageView mainLayoutImage;
    @BindView(R.id.recycle_list) RecyclerView recycleList;
    @BindView(R.id.exp_header) TextView expHeader;
    @BindView(R.id.text_init) TextView textInit;
    @BindView(R.id.relative_init) RelativeLayout relative_init;
    @BindView(R.id.scroll) ScrollView scroll;
    @BindView(R.id.toolbar) Toolbar toolbar;

    private Calendar calendar;
    private Bookmark bookmark;
    private BookmarkDatabase bookmarkDatabase;

    /**
     * True once all four cards are revealed; the share and bookmark menu actions do nothing while
     * it is false.
     */
    boolean complete = false;
    String title = "";


    /**
     * Rebuilds a saved spread from a string such as "Anxt34Bfl12truenxt34Cnxt34Dnxt34": each
     * "nxt34" ends one card, and a "fl12true" marker is stripped and turns the second CardItem
     * flag on. String.split drops the trailing empty part, so this example yields exactly four
     * items.
     */
    private void loadCards(String info){

        cards = new ArrayList<>();
        String[] parts = info.split("nxt34");
        for (String item:parts)
            if (item.contains("fl12true"))
                cards.add(new CardItem(item.replace("fl12true", ""),true, true));
            else
                cards.add(new CardItem(item,false, true));

        // Hints and meanings are loaded before the titles are renumbered, because the Russian
        // lookup in loadMeanings keys on the title.
        setCardHints();
        loadMeanings();

        // Card images are resolved from the plain title here, so this must run before the loop
        // below rewrites titles to "1. subtitle" and so on.
        Glide.with(this).load(CardResources.fromText(cards.get(0).getTitle()).getImageId()).into(firstCard);
        Glide.with(this).load(CardResources.fromText(cards.get(1).getTitle()).getImageId()).into(secondCard);
        Glide.with(this).load(CardResources.fromText(cards.get(2).getTitle()).getImageId()).into(thirdCard);
        Glide.with(this).load(CardResources.fromText(cards.get(3).getTitle()).getImageId()).into(fourthCard);

        // Titles become "n. subtitle", e.g. the second card gets "2. " in front; saveBookmark
        // strips this prefix again.
        for (int i = 0; i<cards.size();i++)
            cards.get(i).setTitle((i+1) + ". " + cards.get(i).getSubtitle());

        refreshCardList();

    }


    /**
     * Users whose first-time flag is set, who lack the no-ads flag and whose region is known and
     * neither "ru" nor "ua" are sent to PremiumActivity instead of the naming dialog. A null
     * region always leads to the dialog.
     */
    private void showNameDialog(){

        String region = RegionHelper.getCountryCode(this);
        boolean ru_ua = false;
        if (region != null && (region.toLowerCase().equals("ru") || region.toLowerCase().equals("ua")))
            ru_ua = true;

        if (!AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") && region != null && !ru_ua) {
            Intent intent = new Intent(this, PremiumActivity.class);
            startActivitySafely(this, intent);
        }
        else {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(getString(R.string.name_spread));

            View viewInflated = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);
            final EditText input = viewInflated.findViewById(R.id.input);
            // The soft keyboard is toggled around the dialog: hideKeyboard runs before it is
            // shown, and showKeyboard runs when the dialog is dismissed.
            input.requestFocus();
            hideKeyboard();
            alert.setView(viewInflated);
            alert.setPositiveButton(getString(R.string.save), (dialog, button) -> onSaveNameClicked(input, dialog, button));
            alert.setNegativeButton(getString(R.string.cancel), (dialog, button) -> onCancelNameClicked(dialog, button));
            final AlertDialog b = alert.create();
            b.show();

            b.setOnDismissListener(this::onNameDialogDismissed);
        }
    }

    private void onCancelNameClicked(DialogInterface dialog, int button) {
        dialog.cancel();
    }

    /**
     * The entered text is saved as the spread name as typed, so an empty field saves a bookmark
     * with an empty name.
     */
    private void onSaveNameClicked(EditText input, DialogInterface dialog, int button) {
        String name = input.getText().toString();
        saveBookmark(name);
    }

    private void onNameDialogDismissed(DialogInterface v) {
        showKeyboard();
    }

    /**
     * Writes the position description into each card's text field, overwriting whatever the slot
     * held; all four slots must exist.
     */
    private void setCardHints(){

        if (language.equals("ru")){
            cards.get(0).setText("Прошлое, определившее настоящее");
            cards.get(1).setText("Настоящее положение вещей");
            cards.get(2).setText("Будущие события");
            cards.get(3).setText("Совет: что делать, как себя вести в сложившейся ситуации");
        }
        else if (language.equals("en")){
            cards.get(0).setText("The past that shaped your current situation");
            cards.get(1).setText("Your current situation and your present status overall");
            cards.get(2).setText("The future and possible outcome");
            cards.get(3).setText("Advice on the matters that need to be addressed and the course of action to take to get the desired outcome");
        }
        else {
            cards.get(0).setText("O passado que moldou a sua situação atual.");
            cards.get(1).setText("A sua situação atual e o seu estado atual global.");
            cards.get(2).setText("O futuro e possível resultado.");
            cards.get(3).setText("Conselho sobre os assuntos que devem ser abordados e o curso de ação a tomar para obter o resultado esperado.");
        }
    }

    /**
     * Localizes card names first, then fills each card's symbol from the database while it is
     * open. Russian looks up by title, with the advice slot using the daily-suggestion table,
     * while English and Portuguese look up by subtitle in the "meaning"/"advice" or
     * "meaning_port"/"advice_port" columns.
     */
    private void loadMeanings(){
        CardTranslator.localizeLenormandCards(cards, language);
        final FortuneDatabase database = FortuneDatabase.getInstance(this);
        database.open();
        if (language.equals("ru")){
            for (int i = 0;i<3;i++)
                cards.get(i).setSymbol(database.getLenormanMeaning(cards.get(i).getTitle()));
            cards.get(3).setSymbol(database.getLenormanDailySuggestion(cards.get(3).getTitle()));
        }
        else if (language.equals("en")){
            cards.get(0).setSymbol(database.getLenormanField(cards.get(0).getSubtitle(), "meaning", language));
            cards.get(1).setSymbol(database.getLenormanField(cards.get(1).getSubtitle(), "meaning", language));
            cards.get(2).setSymbol(database.getLenormanField(cards.get(2).getSubtitle(), "meaning", language));
            cards.get(3).setSymbol(database.getLenormanField(cards.get(3).getSubtitle(), "advice", language));
        }
        else {
            cards.get(0).setSymbol(database.getLenormanField(cards.get(0).getSubtitle(), "meaning_port", language));
            cards.get(1).setSymbol(database.getLenormanField(cards.get(1).getSubtitle(), "meaning_port", language));
            cards.get(2).setSymbol(database.getLenormanField(cards.get(2).getSubtitle(), "meaning_port", language));
            cards.get(3).setSymbol(database.getLenormanField(cards.get(3).getSubtitle(), "advice_port", language));
        }
        database.close();
    }

    /**
     * Creates a new adapter on every call, but attaches it and swaps the intro panel for the list
     * only when all four cards are revealed. Otherwise the intro text stays visible. A spread
     * rebuilt by loadCards whose cards already report revealed is shown at once.
     */
    private void refreshCardList(){
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);

        ResultAdapter adapter = new ResultAdapter(cards, this, true, true, scroll, recycleList);

        if (cards.get(0).isRevealed() &&
                cards.get(1).isRevealed() &&
                cards.get(2).isRevealed() &&
                cards.get(3).isRevealed()){
            complete = true;
            // Hints are written again here, overwriting the text field of each card just before
            // the adapter displays them.
            setCardHints();
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(adapter);
        }
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Each tap reveals only its own card and only once; taps on an already revealed card do
     * nothing. The image is looked up from the title before the title is rewritten to the numbered
     * form, and the list is refreshed after each reveal, so the fourth reveal completes the
     * spread.
     */
    @OnClick({R.id.first_card_image_l4, R.id.second_card_image_l4, R.id.third_card_image_l4, R.id.fourth_card_image_l4})
    public void handleClicks(View v){
        if (v.getId() == firstCard.getId() && !cards.get(0).isRevealed()){
            firstCard.setImageResource(CardResources.fromText(cards.get(0).getTitle()).getImageId());
            cards.get(0).setRevealed(true);
            cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
            cards.get(0).setSymbol(cards.get(0).getSymbol());
            refreshCardList();
        }
        else if (v.getId() == secondCard.getId() && !cards.get(1).isRevealed()){
            secondCard.setImageResource(CardResources.fromText(cards.get(1).getTitle()).getImageId());
            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
            cards.get(1).setSymbol(cards.get(1).getSymbol());
            refreshCardList();
        }
        else if (v.getId() == thirdCard.getId() && !cards.get(2).isRevealed()){
            thirdCard.setImageResource(CardResources.fromText(cards.get(2).getTitle()).getImageId());
            cards.get(2).setRevealed(true);
            cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
            cards.get(2).setSymbol(cards.get(2).getSymbol());
            refreshCardList();
        }
        else if (v.getId() == fourthCard.getId() && !cards.get(3).isRevealed()){
            fourthCard.setImageResource(CardResources.fromText(cards.get(3).getTitle()).getImageId());
            cards.get(3).setRevealed(true);
            cards.get(3).setTitle("4. " + cards.get(3).getSubtitle());
            cards.get(3).setSymbol(cards.get(3).getSymbol());
            refreshCardList();
        }
    }

    /**
     * Serializes the cards into the format loadCards parses. The pattern "[0-9]. " (a digit, any
     * character, a space) removes the number prefix, so "3. X" becomes "X". English and Portuguese
     * names are then passed through the matching CardTranslator conversion, and reversed cards get
     * the "fl12true" marker before the "nxt34" separator.
     */
    private void saveBookmark(String spreadName){
        String info = "";
        for (CardItem card:cards){
            if (language.equals("ru"))
                info = info + card.getTitle().replaceAll("[0-9]. ", "");
            else if (language.equals("en"))
                info = info + CardTranslator.lenormandEnToRuName(card.getTitle().replaceAll("[0-9]. ", ""));
            else
                info = info + CardTranslator.lenormandPtToRuName(card.getTitle().replaceAll("[0-9]. ", ""));

            info = info + (card.isReversed() ? "fl12truenxt34" : "nxt34");
        }

        // The date is built without padding, and Calendar.MONTH counts from zero, so day 5 of
        // month index 2 is written as "5.3." followed by the year.
        bookmark = new Bookmark(13, calendar.get(Calendar.DAY_OF_MONTH)+"."+(calendar.get(Calendar.MONTH) + 1)+"."+calendar.get(Calendar.YEAR),
                title, info, spreadName);
        new SaveBookmarkTask(this, bookmark).execute();
    }

    /**
     * Only sets the activity result carrying the bookmark; the activity stays open.
     */
    private void finishWithBookmark(Bookmark bookmark, int resultCode){
        Intent returnIntent = new Intent();
        returnIntent.putExtra("bookmark", bookmark);
        setResult(resultCode, returnIntent);
    }

    /**
     * Inserts the bookmark off the main thread. The activity is held weakly, so a completion after
     * the activity is gone skips the result and the toast.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<Lenorman4Cards> activityRef;
        private BookmarkDatabase database;
        private Bookmark bookmark;

        SaveBookmarkTask(Lenorman4Cards context, Bookmark bm) {
            activityRef = new WeakReference<>(context);
            // The database is taken from the activity at construction, so bookmarkDatabase must
            // already be set, which onCreate does.
            database = context.bookmarkDatabase;
            bookmark = bm;
        }

        @Override
        protected Boolean doInBackground(Void... params ) {
            long id = database.bookmarkDao().insert(bookmark);
            // The row id returned by insert is written back into the bookmark before it is put
            // into the result intent.
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: "+ id);
            // Success is reported unconditionally; an exception from the insert is not caught
            // here.
            return true;
        }

        @Override
        protected void onPostExecute( Boolean success ) {
            Lenorman4Cards activity = activityRef.get();
            if (success && activity != null) {
                activity.finishWithBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showIntroText(){
        expHeader.setText(title);
        if (language.equals("ru"))
            textInit.setText("1. Прошлое, определившее настоящее\n" +
                    "2. Настоящее положение вещей\n" +
                    "3. Будущие события\n" +
                    "4. Совет: что делать, как себя вести в сложившейся ситуации\n\n" +
                    "Гадание Ленорман четыре карты подходит для прояснения интересующего вас вопроса. " +
                    "Расклад поможет узнать причины сложившейся ситуации. Вы увидите последовательное развитие ситуации от далёкого прошлого к вероятному будущему. " +
                    "Так же расклад даст совет как поступить в конкретной ситуации.\n\n" +
                    "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. " +
                    "Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. " +
                    "Включайте воображение, и у вас обязательно получится.");
        else if (language.equals("en"))
            textInit.setText("1. The past that shaped your current situation.\n\n" +
                    "2. Your current situation and your present status overall.\n\n" +
                    "3. The future and possible outcome.\n\n" +
                    "4. Advice on the matters that need to be addressed and the course of action to take to get the desired outcome.\n\n" +
                    "Ultimate four card Lenormand spread is used when you need to get a quick insight on the situation and pick the desired course of action.\n\n" +
                    "\nAfter flipping the cards go through each card and interpret its meaning. Remember, " +
                    "to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck.");
        else
            textInit.setText("1. O passado que moldou a sua situação atual.\n\n" +
                    "2. A sua situação atual e o seu estado atual global.\n\n" +
                    "3. O futuro e possível resultado.\n\n" +
                    "4. Conselho sobre os assuntos que devem ser abordados e o curso de ação a tomar para obter o resultado esperado.\n\n" +
                    "A definitiva tiragem de quatro cartas Lenormand é usada quando precisa de obter informações rápidas sobre a situação e escolher o curso de ação desejado." +
                    "Depois de virar as cartas, observe cada carta e interprete o seu significado. Não se esqueça que, para obter uma ideia clara da situação, " +
                    "é importante tentar estabelecer ligações entre todas as cartas na tiragem. Use a imaginação e vai correr bem, boa sorte.");
        // A freshly drawn spread has no position texts yet, so they are set here after the intro
        // text.
        setCardHints();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait only, so the activity is not recreated by rotation and the drawn cards are not
        // lost that way.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_lenorman4_cards);
        ButterKnife.bind(this);

        //Get incoming intent
        final Intent intent = getIntent();
        // A null extra means a new spread; otherwise it holds a saved spread string in the format
        // written by saveBookmark.
        String cardsInfo = intent.getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        language = CardTranslator.currentLanguageCode(this);

        // The title is shown in the intro header, shared through ShareHelper and stored in
        // bookmarks.
        if (language.equals("ru"))
            title = "Ленорман \"Четыре карты\"";
        else if (language.equals("en"))
            title = "Lenormand \"Four Cards\"";
        else
            title = "\"Quatro Cartas\" Lenormand";

        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout adPlaceHolder = findViewById(R.id.adView_div);

        String region = RegionHelper.getCountryCode(this);
        // The "ru" region check selects the MaxAdView banner and AdManager2; every other region,
        // including an unknown one, gets an AdView shown through AdManager in the placeholder.
        if (region != null && region.toLowerCase().equals("ru")){

            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);

            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(adView);

            AdManager2 adManager2 = AdManager2.getInstance(this, this);
            adManager2.createAd();
        }
        else {
            AdView adView = new AdView(this);

            adView.setAdUnitId(getString(R.string.ad_div_page_id));

            AdManager adManager = AdManager.getInstance(this, this);
            adManager.showBanner(adView, adPlaceHolder);
        }

        // New spreads start with card backs showing, four cards drawn with no repeats and meanings
        // loaded up front, so revealing a card only needs the stored data.
        if (cardsInfo == null){
            firstCard.setImageResource(R.drawable.one_card_purple);
            secondCard.setImageResource(R.drawable.one_card_purple);
            thirdCard.setImageResource(R.drawable.one_card_purple);
            fourthCard.setImageResource(R.drawable.one_card_purple);
            cards = CardDeck.drawUniqueCards(4);
            loadMeanings();
            showIntroText();
        }
        else
            loadCards(cardsInfo);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar menu items
        switch (item.getItemId()) {
            // Resets to a new unrevealed spread: scrolls to the top, shows card backs, hides the
            // list, draws four new cards and clears complete.
            case R.id.action_refresh:

                scroll.setScrollY(0);
                firstCard.setImageResource(R.drawable.one_card_purple);
                secondCard.setImageResource(R.drawable.one_card_purple);
                thirdCard.setImageResource(R.drawable.one_card_purple);
                fourthCard.setImageResource(R.drawable.one_card_purple);

                recycleList.setVisibility(View.GONE);
                relative_init.setVisibility(View.VISIBLE);

                cards = new ArrayList<>();
                cards = CardDeck.drawUniqueCards(4);
                loadMeanings();
                complete = false;
                showIntroText();
                return true;

            // Share and bookmark break out to the superclass handler instead of returning true,
            // and do nothing until the spread is complete.
            case R.id.action_share:

                if (complete)
                    ShareHelper.share(title, cards, this);

                break;
            case R.id.action_bookmark:
                if (complete)
                    showNameDialog();
                break;
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Starts the activity only for a non-null intent after writing a log line; a null intent
     * returns without doing anything.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
