/*
 * Runs a six-card Lenormand love spread. It either draws six new face-down cards or rebuilds a
 * spread from a card string passed in the intent, then looks up each card's meaning for the
 * current language. Tapping a card loads its image, marks it revealed and prefixes its name with
 * its position number. Once all six report revealed, refreshCards hides the intro and shows the
 * card list with hints and meanings. Every step reads the shared cards list by fixed index 0 to 5,
 * so it must hold at least six entries. Share and bookmark act only after all six are revealed,
 * and a bookmark is stored on a background task and handed back as the activity result.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Service;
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

import calvivan.dailymistika.ru.calvivan.PremiumActivity;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.RegionHelper;
import calvivan.dailymistika.ru.calvivan.ShareHelper;
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.CardResources;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen for the love spread, with six card views bound through ButterKnife and one list that
 * shows the results after all cards are revealed.
 */
public class LenormanLoveActivity extends AppCompatActivity {

    @BindView(R.id.text_init) TextView textInit;
    @BindView(R.id.recycler_list) RecyclerView recycleList;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.relative_init) RelativeLayout relative_init;
    @BindView(R.id.top_card_lelove) ImageView topCard;
    @BindView(R.id.left_card_lelove) ImageView leftCard;
    @BindView(R.id.right_card_lelove) ImageView rightCard;
    @BindView(R.id.bottom_card_lelove) ImageView bottomCard;
    @BindView(R.id.left_bottom_card_lelove) ImageView leftCardBottom;
    @BindView(R.id.right_bottom_card_lelove) ImageView rightCardBottom;
    @BindView(R.id.main_lelove_img) ImageView mainLayoutImage;
    @BindView(R.id.exp_header) TextView expHeader;
    @BindView(R.id.scroll) ScrollView scroll;

    /**
     * Cards in position order: index i is position i + 1. handleClicks maps each view to its
     * index.
     */
    ArrayList<CardItem> cards;
    /**
     * Set by refreshCards once all six cards are revealed and cleared by the refresh action. It
     * gates sharing and bookmarking.
     */
    boolean allRevealed = false;
    /**
     * Captured once in onCreate, so a saved bookmark carries the date the screen was opened, not
     * the moment of saving.
     */
    private Calendar calendar;
    private Bookmark pendingBookmark;
    private BookmarkDatabase bookmarkDatabase;
    /**
     * Spread name used as the intro header, the share title and the bookmark title. onCreate picks
     * it by language.
     */
    String title = "";
    /**
     * Language code from CardTranslator. Every language branch in this class treats ru and en
     * explicitly and sends any other code to the Portuguese text.
     */
    String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked to portrait, so rotation never recreates the activity and never discards the
        // drawn cards.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature must run before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_lenorman_love);
        // Binding must follow setContentView, because the bound views exist only after the layout
        // is inflated.
        ButterKnife.bind(this);

        // Saved card string, or null when the spread is started fresh.
        String card_info = getIntent().getStringExtra("cardsinfo");

        calendar = Calendar. getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        language = CardTranslator.currentLanguageCode(this);
        // Any code other than ru or en gets the Portuguese title.
        if (language.equals("ru")) {
            title = "Ленорман \"Гармония любви\"";
        } else if (language.equals("en")) {
            title = "Lenormand \"Love Harmony\"";
        } else {
            title = "\"Harmonia do Amor\" Lenormand";
        }

        Glide.with(this)
                .load(R.drawable.main_bg_1)
                .into(mainLayoutImage);

        //детект региона и показ рекламы
        FrameLayout adViewBanner = findViewById(R.id.adView_div);
        // A null region takes the else branch, like any region other than ru.
        String region = RegionHelper.getCountryCode(this);
        if (region != null && region.toLowerCase().equals("ru")) {
            // In the ru region, the AppLovin banner in the layout is initialised and AdManager2
            // creates its ad.
            MaxAdView adViewAppLovin = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(adViewAppLovin);
            AdManager2 adManager2 = AdManager2.getInstance(this, this);
            adManager2.createAd();
        } else {
            // Elsewhere, an AdMob banner is built in code with the unit id from resources and
            // placed into the adView_div frame by AdManager.
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager adManager = AdManager.getInstance(this, this);
            adManager.showBanner(mAdView, adViewBanner);
        }

        // With a saved string, the spread is rebuilt from it. Otherwise all six views show the
        // card back and six new cards are drawn.
        if (card_info != null) {
            parseCards(card_info);
        } else {
            topCard.setImageResource(R.drawable.one_card_purple);
            leftCard.setImageResource(R.drawable.one_card_purple);
            rightCard.setImageResource(R.drawable.one_card_purple);
            bottomCard.setImageResource(R.drawable.one_card_purple);
            rightCardBottom.setImageResource(R.drawable.one_card_purple);
            leftCardBottom.setImageResource(R.drawable.one_card_purple);

            // Drawn cards keep bare names until tapped, which handleClicks needs so that
            // CardResources.fromText can map them.
            cards = CardDeck.drawUniqueCards(6);
            loadMeanings();
            // The intro text is set only on this fresh path. The parsed path leaves the header and
            // intro as they are.
            setInitText();
        }
    }

    /**
     * Rebuilds the cards list from the string format that saveBookmark writes, and then shows all
     * six images at once.
     */
    private void parseCards(String finalCardInfo) {
        String[] cardsString;
        cards = new ArrayList<>();
        // Example: "Anxt34Bfl12truenxt34" splits into "A" and "Bfl12true". Java's split drops the
        // trailing empty string, so the final separator adds no card.
        cardsString = finalCardInfo.split("nxt34");
        for (int i = 0; i < cardsString.length; i++) {
            // An entry holding the marker has the marker removed and gets true as its second
            // constructor argument. Any other entry keeps its text and gets false.
            if (cardsString[i].contains("fl12true")) {
                cards.add(new CardItem(cardsString[i].replace("fl12true", ""), true, true));
            } else {
                cards.add(new CardItem(cardsString[i], false, true));
            }
        }

        // Hints and meanings are set before the names get their "n. " prefix, because the ru
        // branch of loadMeanings looks meanings up by getTitle().
        setCardHints();
        loadMeanings();
        // Images are loaded while getTitle() still holds the bare card name that
        // CardResources.fromText maps. The loop below adds the position prefix, after which the
        // name is display text only.
        Glide.with(this)
                .load(CardResources.fromText(cards.get(0).getTitle()).getImageId())
                .into(topCard);
        Glide.with(this)
                .load(CardResources.fromText(cards.get(1).getTitle()).getImageId())
                .into(leftCardBottom);
        Glide.with(this)
                .load(CardResources.fromText(cards.get(2).getTitle()).getImageId())
                .into(rightCardBottom);
        Glide.with(this)
                .load(CardResources.fromText(cards.get(3).getTitle()).getImageId())
                .into(leftCard);
        Glide.with(this)
                .load(CardResources.fromText(cards.get(4).getTitle()).getImageId())
                .into(rightCard);
        Glide.with(this)
                .load(CardResources.fromText(cards.get(5).getTitle()).getImageId())
                .into(bottomCard);

        // The index + 1 prefix comes from the subtitle. For example, index 2 with subtitle "X"
        // becomes "3. X".
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setTitle((i + 1) + ". " + cards.get(i).getSubtitle());
        }

        // The result list appears only if every card reports revealed. Otherwise the intro stays
        // visible and taps reveal the cards.
        refreshCards();
    }

    /**
     * Each view maps to a fixed index: top 0, left-bottom 1, right-bottom 2, left 3, right 4,
     * bottom 5. The shown number is index + 1. The isRevealed() check makes a second tap do nothing.
     * Running a branch again would pass the already prefixed name to CardResources.fromText, so
     * the image must be loaded before setTitle in each branch.
     */
    @OnClick(value = {R.id.top_card_lelove, R.id.left_card_lelove, R.id.right_card_lelove,
            R.id.bottom_card_lelove, R.id.left_bottom_card_lelove, R.id.right_bottom_card_lelove})
    public void handleClicks(View view) {
        if (view.getId() == R.id.top_card_lelove && !cards.get(0).isRevealed()) {
            Glide.with(this)
                    .load(CardResources.fromText(cards.get(0).getTitle()).getImageId())
                    .into(topCard);
            cards.get(0).setRevealed(true);
            cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
            cards.get(0).setSymbol(cards.get(0).getSymbol());
            // Each reveal calls refreshCards, which checks whether this was the sixth card.
            refreshCards();
        } else if (view.getId() == R.id.left_card_lelove && !cards.get(3).isRevealed()) {
            Glide.with(this)
                    .load(CardResources.fromText(cards.get(3).getTitle()).getImageId())
                    .into(leftCard);
            cards.get(3).setRevealed(true);
            cards.get(3).setTitle("4. " + cards.get(3).getSubtitle());
            cards.get(3).setSymbol(cards.get(3).getSymbol());
            refreshCards();
        } else if (view.getId() == R.id.right_card_lelove && !cards.get(4).isRevealed()) {
            Glide.with(this)
                    .load(CardResources.fromText(cards.get(4).getTitle()).getImageId())
                    .into(rightCard);
            cards.get(4).setRevealed(true);
            cards.get(4).setTitle("5. " + cards.get(4).getSubtitle());
            cards.get(4).setSymbol(cards.get(4).getSymbol());
            refreshCards();
        } else if (view.getId() == R.id.right_bottom_card_lelove && !cards.get(2).isRevealed()) {
            Glide.with(this)
                    .load(CardResources.fromText(cards.get(2).getTitle()).getImageId())
                    .into(rightCardBottom);
            cards.get(2).setRevealed(true);
            cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
            cards.get(2).setSymbol(cards.get(2).getSymbol());
            refreshCards();
        } else if (view.getId() == R.id.left_bottom_card_lelove && !cards.get(1).isRevealed()) {
            Glide.with(this)
                    .load(CardResources.fromText(cards.get(1).getTitle()).getImageId())
                    .into(leftCardBottom);
            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
            cards.get(1).setSymbol(cards.get(1).getSymbol());
            refreshCards();
        } else if (view.getId() == R.id.bottom_card_lelove && !cards.get(5).isRevealed()) {
            Glide.with(this)
                    .load(CardResources.fromText(cards.get(5).getTitle()).getImageId())
                    .into(bottomCard);
            cards.get(5).setRevealed(true);
            cards.get(5).setTitle("6. " + cards.get(5).getSubtitle());
            cards.get(5).setSymbol(cards.get(5).getSymbol());
            refreshCards();
        }
    }

    /**
     * Fills each card's symbol with its meaning from FortuneDatabase. en reads the "love" field,
     * and other non-ru languages read "meaning_port".
     */
    private void loadMeanings() {
        // Localisation runs before the lookups below, which read the names it sets through
        // getTitle or getSubtitle.
        CardTranslator.localizeLenormandCards(cards, language);

        FortuneDatabase db = FortuneDatabase.getInstance(this);
        // The database is opened here and closed after the loops, so it stays open only for this
        // lookup.
        db.open();

        // ru meanings are looked up by getTitle() and other languages by getSubtitle() with a
        // per-language column key. For ru this must run before the "n. " prefix is added to the
        // name.
        if (language.equals("ru")) {
            for (CardItem card : cards) {
                card.setSymbol(db.getLenormanRelations(card.getTitle()));
            }
        } else if (language.equals("en")) {
            for (CardItem card : cards) {
                card.setSymbol(db.getLenormanField(card.getSubtitle(),"love", language));
            }
        } else {
            for (CardItem card : cards) {
                card.setSymbol(db.getLenormanField(card.getSubtitle(),"meaning_port", language));
            }
        }

        db.close();
    }

    private void refreshCards() {
        // Nested scrolling is turned off so the list scrolls with the outer ScrollView instead of
        // on its own.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        // A new layout manager and adapter are built on every call. Only the all-revealed case
        // attaches the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);
        ResultAdapter mAdapter1 = new ResultAdapter(cards, this, true, scroll, recycleList);
        // All six indexes are checked explicitly, so the list appears only after the last card is
        // revealed, in any tap order.
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed() &&
                cards.get(3).isRevealed() && cards.get(4).isRevealed() && cards.get(5).isRevealed()) {
            allRevealed = true;
            // Hints are written again before the adapter is attached, so each card's text holds
            // its position question when the list binds.
            setCardHints();
            // INVISIBLE keeps the intro's space in the layout. The refresh action makes the intro
            // VISIBLE again and the list GONE.
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(mAdapter1);
        }
    }

    /**
     * Writes each position's question into the card's text by index. Only the index matters, so
     * the ru lines being written in a different order changes nothing.
     */
    private void setCardHints() {
        if (language.equals("ru")) {
            cards.get(0).setText("Как я вижу отношения в идеале?");
            cards.get(3).setText("Что необходимо изменить в себе, чтобы достичь гармонии в отношениях с партнёром?");
            cards.get(4).setText("Какой подход нужен к моему партнёру?");
            cards.get(2).setText("Как видит партнёр наше ближайшее будущее?");
            cards.get(1).setText("Что меня не устраивает в отношениях?");
            cards.get(5).setText("Возможный итог (если последовать совету)");
        } else if (language.equals("en")){
            cards.get(0).setText("Where you stand in the relationship");
            cards.get(1).setText("What's crossing you");
            cards.get(2).setText("Where the other person is standing in the relationship");
            cards.get(3).setText("Things you need to work on to get the harmony in your relationship");
            cards.get(4).setText("How your energies flow together");
            cards.get(5).setText("Possible outcome if you follow the advice of the card in 4th position");
        } else {
            cards.get(0).setText("O seu lugar na relação.");
            cards.get(1).setText("O que está a atravessá-lo.");
            cards.get(2).setText("O lugar da outra pessoa na relação.");
            cards.get(3).setText("As coisas que precisa de melhorar para alcançar a harmonia na sua relação");
            cards.get(4).setText("Como as suas energias fluem em conjunto");
            cards.get(5).setText("Resultado possível se seguir o conselho da carta na 4ª posição.");
        }
    }

    /**
     * Sets the header to the title and the intro to the numbered questions plus reading guidance,
     * in the current language.
     */
    @SuppressLint("SetTextI18n")
    private void setInitText() {
        expHeader.setText(title);
        if (language.equals("ru")) {
            textInit.setText(
                    "1. Как я вижу отношения в идеале?\n" +
                            "2. Что меня не устраивает в отношениях?\n" +
                            "3. Как видит партнёр наше ближайшее будущее?\n" +
                            "4. Что необходимо изменить в себе, чтобы достичь гармонии в отношениях с партнёром?\n" +
                            "5. Какой подход нужен к моему партнёру?\n" +
                            "6. Возможный итог (если последовать совету)" +
                            "\n\n\n" +
                            "Гадание «Гармония любви» на картах Ленорман, прояснит события связанные с любовными отношениями. " +
                            "Расклад поможет понять что важно для каждого из партнёров в данной ситуации, а так же даст совет как улучшить гармонию в отношениях чтобы они били крепкими долгими и счастливыми.\n\n" +
                            "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. " +
                            "Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. " +
                            "Включайте воображение, и у вас обязательно получится."
            );
        } else if (language.equals("en")) {
            textInit.setText(
                    "1. Where you stand in the relationship.\n" +
                            "\n" +
                            "2. What's crossing you.\n" +
                            "\n" +
                            "3. Where the other person is standing in the relationship.\n" +
                            "\n" +
                            "4. Things you need to work on to get the harmony in your relationship\n" +
                            "\n" +
                            "5. How your energies flow together\n" +
                            "\n" +
                            "6. Possible outcome if you follow the advice of the card in 4th position\n" +
                            "\n" +
                            "The Love Harmony spread is used to get an insight on the relationship issues and get them into perfect harmony balance.\n" +
                            "\n" +
                            "\n" +
                            "After flipping the cards go through each card and interpret its meaning. Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck."
            );
        } else {
            textInit.setText(
                    "1. O seu lugar na relação.\n" +
                            "\n" +
                            "2. O que está a atravessá-lo.\n" +
                            "\n" +
                            "3. O lugar da outra pessoa na relação.\n" +
                            "\n" +
                            "4. As coisas que precisa de melhorar para alcançar a harmonia na sua relação\n" +
                            "\n" +
                            "5. Como as suas energias fluem em conjunto\n" +
                            "\n" +
                            "6. Resultado possível se seguir o conselho da carta na 4ª posição.\n" +
                            "\n" +
                            "A tiragem Harmonia do Amor é usada para obter informações sobre os problemas de relacionamento e colocá-los num equilíbrio harmonioso perfeito.\n" +
                            "\n" +
                            "\n" +
                            "Depois de virar as cartas, observe cada carta e interprete o seu significado. Não se esqueça que, para obter uma ideia clara da situação, é importante tentar estabelecer ligações entre todas as cartas na tiragem. Use a imaginação e vai correr bem, boa sorte."
            );
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Refresh resets the spread in place: scrolls to the top, puts the back image on all six
        // views, swaps the list for the intro and draws six new cards.
        if (id == R.id.action_refresh) {
            scroll.setScrollY(0);
            //clear all cards
            topCard.setImageResource(R.drawable.one_card_purple);
            leftCard.setImageResource(R.drawable.one_card_purple);
            rightCard.setImageResource(R.drawable.one_card_purple);
            bottomCard.setImageResource(R.drawable.one_card_purple);
            rightCardBottom.setImageResource(R.drawable.one_card_purple);
            leftCardBottom.setImageResource(R.drawable.one_card_purple);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            // The new draw replaces the list that the line above created.
            cards = CardDeck.drawUniqueCards(6);
            // allRevealed is cleared so share and bookmark stay inactive until all the new cards
            // are revealed.
            allRevealed = false;
            setInitText();
            // Meanings load after the draw because loadMeanings reads the new cards. Their names
            // are still bare, as the ru lookup needs.
            loadMeanings();
            return true;
        }

        // Share and bookmark do nothing of their own until allRevealed. The item then falls
        // through to the superclass handler.
        if (id == R.id.action_share && allRevealed) {
            ShareHelper.share(title, cards, this);
        } else if (id == R.id.action_bookmark && allRevealed) {
            showBookmarkDialog();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Either opens the premium screen or asks for a bookmark name. The premium screen opens only
     * when ads are not disabled, IS_FIRST_TIME_USER is true, and the region is known and is
     * neither ru nor ua.
     */
    private void showBookmarkDialog() {
        boolean showPremiumScreen = true;
        String region = RegionHelper.getCountryCode(this);
        if (AppPrefs.isNoAds(this) ||
                !AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER")) showPremiumScreen = false;
        if (region == null || region.toLowerCase().equals("ru") || region.toLowerCase().equals("ua")) showPremiumScreen = false;
        if (showPremiumScreen) {
            // On this path, nothing is saved.
            Intent intent = new Intent(this, PremiumActivity.class);
            startActivity(intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.name_spread));
            View viewInflated = LayoutInflater.from(this).inflate(R.layout.input_div_name,
                    null, false);
            // The name field lives in the inflated input_div_name layout. Its text is read when
            // Save is pressed.
            EditText input = viewInflated.findViewById(R.id.input);
            input.requestFocus();
            // toggleSoftInput toggles rather than forces a state. The dismiss handler below
            // toggles it again.
            hideKeyboard();
            builder.setView(viewInflated);
            builder.setPositiveButton(getString(R.string.save),
                    (dialog, which) -> onSaveNameClicked(input, dialog, which));
            builder.setNegativeButton(getString(R.string.cancel),
                    (dialog, which) -> onCancelNameClicked(dialog, which));
            // create builds the dialog, which is shown at once.
            Dialog dialog = builder.create();
            dialog.show();
            // The dismiss listener is attached after show. It still runs on every later dismissal,
            // whether by Save, Cancel or Back.
            dialog.setOnDismissListener(dialog1 -> onNameDialogDismissed(dialog1));
        }
    }

    private void onSaveNameClicked(EditText input, DialogInterface dialog, int which) {
        saveBookmark(input.getText().toString());
    }

    private void onCancelNameClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onNameDialogDismissed(DialogInterface dialog) {
        showKeyboard();
    }

    /**
     * Toggles the soft keyboard with the SHOW_IMPLICIT flag, so the result depends on whether the
     * keyboard is already shown.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Toggles the soft keyboard with the HIDE_NOT_ALWAYS flag.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    }

    /**
     * Inserts the bookmark off the main thread. The weak reference means a running task does not
     * keep a closed activity alive.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<LenormanLoveActivity> activityRef;
        private Bookmark bookmark;

        SaveBookmarkTask(LenormanLoveActivity context, Bookmark bookmark) {
            activityRef = new WeakReference<>(context);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            LenormanLoveActivity activity = activityRef.get();
            // If the activity is already gone, nothing is inserted and onPostExecute does nothing.
            if (activity == null) return false;
            // The row id returned by insert is stored on the bookmark, so the bookmark passed back
            // to the caller carries its database id.
            long id = activity.bookmarkDatabase.bookmarkDao().insert(bookmark);
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            LenormanLoveActivity activity = activityRef.get();
            // The result is set and the toast shown only after a successful insert while the
            // activity still exists.
            if (result && activity != null) {
                activity.finishWithBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(),
                        R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the card string in the format parseCards reads, with names converted to their ru
     * form, then saves it in the background.
     */
    private void saveBookmark(String description) {
        String cardString = "";
        for (CardItem card : cards) {
            if (language.equals("ru")) {
                // The position prefix is stripped first. For example, "4. X" becomes "X", and the
                // en and pt branches then map that name to its ru name.
                cardString += card.getTitle().replaceAll("[0-9]. ", "");
            } else if (language.equals("en")){
                cardString += CardTranslator.lenormandEnToRuName(card.getTitle().replaceAll("[0-9]. ", ""));
            } else {
                cardString += CardTranslator.lenormandPtToRuName(card.getTitle().replaceAll("[0-9]. ", ""));
            }

            // A reversed card gets the marker before the separator, so a reversed card "X" adds
            // "Xfl12truenxt34".
            cardString += card.isReversed()?"fl12true"+"nxt34":"nxt34";
        }

        // MONTH is zero-based, so its value 2 is written as 3. Day and month have no padding.
        pendingBookmark = new Bookmark(14, calendar.get(Calendar.DATE) + "." +
                (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR),
                title, cardString, description);
        new SaveBookmarkTask(this, pendingBookmark).execute();
    }

    /**
     * Puts the bookmark into the result intent under "bookmark" and sets the result code. The
     * caller receives it when this activity finishes.
     */
    private void finishWithBookmark(Bookmark bookmark, int result) {
        Intent intent = new Intent();
        intent.putExtra("bookmark", bookmark);
        setResult(result, intent);
    }
}
