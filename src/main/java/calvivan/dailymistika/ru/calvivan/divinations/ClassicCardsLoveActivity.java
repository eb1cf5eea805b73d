/*
 * Runs a six-card love spread with playing cards. A fresh draw starts face down and each tap
 * reveals one position, while a "cardsinfo" extra rebuilds a saved spread instead. The shared
 * cards list gets its descriptions from FortuneDatabase while titles are still bare labels, and a
 * title gets its position prefix only after its card image has been resolved from that label. Once
 * every card is revealed, the result list replaces the intro text, and only then do share and save
 * work. Saving encodes the cards into one string, stores a Bookmark on a background task and
 * returns it as the activity result.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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

import calvivan.dailymistika.ru.calvivan.PremiumActivity;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.ShareHelper;
import calvivan.dailymistika.ru.calvivan.RegionHelper;
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.PlayingCard;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class ClassicCardsLoveActivity extends AppCompatActivity {

    @BindView(R.id.recycler_res) RecyclerView recycleList;
    @BindView(R.id.scroll_res_guess) ScrollView scroll;
    @BindView(R.id.relative_init) RelativeLayout relative_init;
    @BindView(R.id.text_init_res) TextView textInit;
    @BindView(R.id.main_background_7) ImageView mainLayoutImage;
    @BindView(R.id.toolbark) Toolbar toolbar;
    @BindView(R.id.exp_header) TextView expHeader;
    @BindView(R.id.card1_cclove) ImageView firstCard;
    @BindView(R.id.card2_cclove) ImageView secondCard;
    @BindView(R.id.card3_cclove) ImageView thirdCard;
    @BindView(R.id.card4_cclove) ImageView fourthCard;
    @BindView(R.id.card5_cclove) ImageView fifthCard;
    @BindView(R.id.card6_cclove) ImageView sixthCard;

    /**
     * Six cards in position order, so index i holds position i+1. The tap handler, refreshCardList
     * and setCardMeanings all index 0 to 5 directly, so the list must hold at least six items.
     */
    ArrayList<CardItem> cards;
    /**
     * Set true only by refreshCardList, once all six cards report isRevealed(), and cleared by the
     * refresh menu item. The share and save menu items do nothing while it is false.
     */
    boolean allCardsOpened = false;
    String divinationTitle = "";

    private Bookmark bookmark;
    /**
     * Captured once in onCreate, so a saved bookmark carries the date the screen was opened, not
     * the date save was tapped.
     */
    private Calendar calendar;
    private BookmarkDatabase bookmarkDatabase;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_classic_cards_love);
        ButterKnife.bind(this);

        // Null for a new spread. Otherwise it holds the encoded card string that saveDivination
        // builds, and onCreate hands it to restoreCards instead of drawing.
        final String cardsInfo = getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(ClassicCardsLoveActivity.this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        final FrameLayout adContainerView = findViewById(R.id.adView_div);

        final String region = RegionHelper.getCountryCode(this);
        // A "ru" country code gets the AppLovin banner from the layout plus AdManager2's ad. Any
        // other code, including null, builds a Google AdView with this screen's unit id and hands
        // it to AdManager along with the container.
        if(region != null && region.toLowerCase().equals("ru")) {
            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            new BannerAdListener(this).initBannerAds(adView);
            AdManager2.getInstance(this, this).createAd();
        } else {
            AdView adViewg = new AdView(this);
            adViewg.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(ClassicCardsLoveActivity.this, this).showBanner(adViewg, adContainerView);
        }

        // Used as the intro header, the share title and the bookmark title, so it must be set
        // before showInitialText reads it.
        divinationTitle = "Гадание \"Карты Лицом к лицу\"";

        if (cardsInfo == null) {
            firstCard.setImageResource(R.drawable.one_card_green);
            secondCard.setImageResource(R.drawable.one_card_green);
            thirdCard.setImageResource(R.drawable.one_card_green);
            fourthCard.setImageResource(R.drawable.one_card_green);
            fifthCard.setImageResource(R.drawable.one_card_green);
            sixthCard.setImageResource(R.drawable.one_card_green);
            // Drawing comes before loadDescriptions, because the description lookup needs the bare
            // card labels. The card backs stay shown until each card is tapped.
            cards = CardDeck.drawCards(6);
            loadDescriptions();
            showInitialText();
        }
        else {
            restoreCards(cardsInfo);
        }
    }

    private void restoreCards(final String cardsInfo) {
        cards = new ArrayList<>();
        // Cards are separated by "nxt34"; a "fl12true" marker flags a hidden card
        String[] split = cardsInfo.split("nxt34");

        // String.split drops trailing empty strings, so the terminator after the last card adds no
        // extra item. For example, "Afl12truenxt34Bnxt34" splits into "Afl12true" and "B", which
        // become A with the marker removed and B. The marker is the one saveDivination writes when
        // isReversed() is true.
        for (String s : split ) {
            if (s.contains("fl12true")) {
                cards.add(new CardItem(s.replace("fl12true", ""), true,true));
            } else cards.add(new CardItem(s,false, true));
        }

        // Position texts are set directly here, because the tap handler that sets them for a fresh
        // draw never runs for restored cards.
        setCardMeanings();
        loadDescriptions();
        // Images are resolved from the bare labels before the loop below adds the position
        // prefixes, since fromLabel needs the unprefixed label.
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(0).getTitle()).getImageId()).into(firstCard);
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(1).getTitle()).getImageId()).into(secondCard);
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(2).getTitle()).getImageId()).into(thirdCard);
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(3).getTitle()).getImageId()).into(fourthCard);
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(4).getTitle()).getImageId()).into(fifthCard);
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(5).getTitle()).getImageId()).into(sixthCard);
        // Adds the same "N. " prefix the tap handler adds, so restored titles read the same as
        // titles after a live reveal.
        for (int i = 0; i < cards.size(); i++) cards.get(i).setTitle((i+1) + ". " + cards.get(i).getTitle());
        // Restored cards reach this call, and the list is attached only if each one reports
        // isRevealed().
        refreshCardList();
    }

    private void loadDescriptions() {
        // Opens the database, runs the lookups and closes it again. Each card's symbol becomes its
        // love meaning followed by its general meaning, both looked up by title. Titles must
        // therefore still be bare labels, as they are at every call site in this class.
        final FortuneDatabase db = FortuneDatabase.getInstance(this);
        db.open();

        for(CardItem item: cards) {
            item.setSymbol("Любовь - " + db.getClassicLove(item.getTitle()) + "\n\n" + "Общее значение - " +  db.getClassicMeaning(item.getTitle()));
        }
        db.close();
    }

    private void saveDivination(String userDesc) {
        String BookmarkCards = "";
        // Rebuilds the string that restoreCards reads. The regex strips the "N. " prefix (a digit,
        // any character, then a space), and each card ends with "nxt34", preceded by "fl12true"
        // when isReversed() is true. For "1. A" reversed and "2. B", the result is
        // "Afl12truenxt34Bnxt34".
        for (CardItem item : cards) BookmarkCards += item.getTitle().replaceAll("[0-9]. ", "") + (item.isReversed() ? "fl12truenxt34" : "nxt34");
        // The date is written as day.month.year, and the +1 is needed because Calendar.MONTH
        // counts from zero.
        bookmark = new Bookmark(17, calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR), divinationTitle , BookmarkCards, userDesc);
        // The database insert runs off the main thread; the task then sets the activity result.
        new SaveBookmarkTask(ClassicCardsLoveActivity.this, bookmark).execute();
    }



    private void showSaveDialog() {
        final String region = RegionHelper.getCountryCode(ClassicCardsLoveActivity.this);
        // The premium screen replaces the dialog only when ads are not disabled, the
        // first-time-user flag is set, and a country code is known and is neither "ru" nor "ua". A
        // null code always leads to the dialog.
        boolean needsPremium = !AppPrefs.isNoAds(ClassicCardsLoveActivity.this) &&
                AppPrefs.getBoolean(ClassicCardsLoveActivity.this, "IS_FIRST_TIME_USER") &&
                region != null && !region.toLowerCase().equals("ru") && !region.toLowerCase().equals("ua");

        if (needsPremium) {
            startActivitySafely(ClassicCardsLoveActivity.this, new Intent(ClassicCardsLoveActivity.this, PremiumActivity.class));
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(ClassicCardsLoveActivity.this);
            builder.setTitle(getString(R.string.name_spread));

            LayoutInflater inflater = LayoutInflater.from(ClassicCardsLoveActivity.this);
            View viewInflated = inflater.inflate(R.layout.input_div_name, null);
            final EditText input = viewInflated.findViewById(R.id.input);
            input.requestFocus();

            // toggleSoftInput toggles the keyboard rather than only showing it, so this forced
            // toggle is paired with an implicit toggle when the dialog is dismissed.
            toggleKeyboardForced();

            builder.setView(viewInflated);
            builder.setPositiveButton(getString(R.string.save), (dialog, which) -> {
                saveDivination(input.getText().toString());
            });
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                dialog.cancel();
            });
            final Dialog dialog = builder.create();
            dialog.show();
            dialog.setOnDismissListener(d -> {
                toggleKeyboardImplicit();
            });
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu , menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();

        // Refresh reshuffles in place. It scrolls to the top, shows the card backs, hides the
        // results and shows the intro, then draws six new cards with allCardsOpened cleared so
        // share and save are blocked again.
        if (id == R.id.action_refresh) {

            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.one_card_green);
            secondCard.setImageResource(R.drawable.one_card_green);
            thirdCard.setImageResource(R.drawable.one_card_green);
            fourthCard.setImageResource(R.drawable.one_card_green);
            fifthCard.setImageResource(R.drawable.one_card_green);
            sixthCard.setImageResource(R.drawable.one_card_green);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            cards = CardDeck.drawCards(6);
            allCardsOpened = false;
            loadDescriptions();
            showInitialText();
            return true;
        }

        // Share and bookmark are ignored until all cards are open. In those cases, and for any
        // other item except home, the call falls through to the superclass.
        if (id == R.id.action_share && allCardsOpened) {
            ShareHelper.share(divinationTitle, cards , this);
        } else if (id == R.id.action_bookmark && allCardsOpened) {
            showSaveDialog();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @OnClick({R.id.card1_cclove, R.id.card2_cclove, R.id.card3_cclove, R.id.card4_cclove, R.id.card5_cclove, R.id.card6_cclove})
    public void handleClicks(View view) {

        // The revealed flag marks a card as opened, so a second tap is ignored and the title never
        // gets a second "N. " prefix. The image loads before the prefix is added, because
        // fromLabel needs the bare label.
        if (view.getId() == R.id.card1_cclove && !(cards.get(0).isRevealed())) {
            Glide.with(this).load(PlayingCard.fromLabel(cards.get(0).getTitle()).getImageId()).into(firstCard);
            cards.get(0).setRevealed(true);
            cards.get(0).setTitle("1. " + cards.get(0).getTitle());
            // Each position gets its fixed question text when revealed; the symbol was already
            // filled in by loadDescriptions when the cards were drawn.
            cards.get(0).setText("Что человека в Вас притягивает.");
            cards.get(0).setSymbol(cards.get(0).getSymbol());
            // The result list only appears when this tap revealed the last hidden card.
            refreshCardList();
        } else if (view.getId() == R.id.card2_cclove && !cards.get(1).isRevealed()) {
            Glide.with(this).load(PlayingCard.fromLabel(cards.get(1).getTitle()).getImageId()).into(secondCard);
            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getTitle());
            cards.get(1).setText("Что скрывается за его пристальным взглядом; его тайные мысли, истинные мотивы насчет вас.");
            cards.get(1).setSymbol(cards.get(1).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card3_cclove && !cards.get(2).isRevealed()) {
            Glide.with(this).load(PlayingCard.fromLabel(cards.get(2).getTitle()).getImageId()).into(thirdCard);
            cards.get(2).setRevealed(true);
            cards.get(2).setTitle("3. " + cards.get(2).getTitle());
            cards.get(2).setText("Чего он добивается своими взглядами, на какую реакцию провоцирует.");
            cards.get(2).setSymbol(cards.get(2).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card4_cclove && !cards.get(3).isRevealed()) {
            Glide.with(this).load(PlayingCard.fromLabel(cards.get(3).getTitle()).getImageId()).into(fourthCard);
            cards.get(3).setRevealed(true);
            cards.get(3).setTitle("4. " + cards.get(3).getTitle());
            cards.get(3).setText("На что он рассчитывает.");
            cards.get(3).setSymbol(cards.get(3).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card5_cclove && !cards.get(4).isRevealed()) {
            Glide.with(this).load(PlayingCard.fromLabel(cards.get(4).getTitle()).getImageId()).into(fifthCard);
            cards.get(4).setRevealed(true);
            cards.get(4).setTitle("5. " + cards.get(4).getTitle());
            cards.get(4).setText("Что будет, если Вы откликнетесь на его призыв.");
            cards.get(4).setSymbol(cards.get(4).getSymbol());
            refreshCardList();
        } else if (view.getId() == R.id.card6_cclove && !cards.get(5).isRevealed()) {
            Glide.with(this).load(PlayingCard.fromLabel(cards.get(5).getTitle()).getImageId()).into(sixthCard);
            cards.get(5).setRevealed(true);
            cards.get(5).setTitle("6. " + cards.get(5).getTitle());
            cards.get(5).setText("Какую линию поведения избрать в дальнейшем.");
            cards.get(5).setSymbol(cards.get(5).getSymbol());
            refreshCardList();
        }
    }

    /**
     * Builds a new adapter each time, but attaches it and hides the intro text only once all six
     * cards report isRevealed(); that is the only place allCardsOpened becomes true.
     */
    private void refreshCardList() {

        // The layout manager and adapter are rebuilt on every call, and the adapter is also given
        // the scroll view and the list itself.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);
        ResultAdapter adapter = new ResultAdapter(cards, this, true, scroll, recycleList);

        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed() && cards.get(3).isRevealed() && cards.get(4).isRevealed() && cards.get(5).isRevealed()) {
            allCardsOpened = true;
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(adapter);
        }
    }

    /**
     * Holds the activity through a WeakReference, so a task still running after the activity is
     * gone does not keep it in memory. The database reference is taken from the activity at
     * construction time.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<ClassicCardsLoveActivity> activityRef;
        private Bookmark bookmark;
        private BookmarkDatabase bookmarkDatabase;

        SaveBookmarkTask(final ClassicCardsLoveActivity activity, final Bookmark bookmark) {
            activityRef = new WeakReference<>(activity);
            this.bookmark = bookmark;
            this.bookmarkDatabase = activity.bookmarkDatabase;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // insert returns the generated row id, which is stored on the bookmark so that the
            // result Intent carries it.
            long insertedID = bookmarkDatabase.bookmarkDao().insert(bookmark);
            bookmark.setId(insertedID);
            Log.e("ID ", "doInBackground: " + insertedID);
            // Always reports success, so onPostExecute acts only on whether the activity still
            // exists.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            final ClassicCardsLoveActivity activity = activityRef.get();
            if (result && activity != null) {
                // Sets the result with the saved bookmark and shows a toast; the screen stays open
                // afterwards.
                activity.finishWithBookmark(bookmark, Activity.RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Puts the bookmark into the "bookmark" extra with the given result code. It sets the result
     * but does not close the activity.
     */
    private void finishWithBookmark(final Bookmark bookmark, final int resultOk) {
        setResult(resultOk, new Intent().putExtra("bookmark", bookmark));
    }

    @SuppressLint("SetTextI18n")
    private void showInitialText() {
        // Fills the intro area shown before all cards are open: the title, then the six position
        // questions in card order, then usage notes.
        expHeader.setText(divinationTitle);
        textInit.setText("1. Что человека в Вас притягивает?\n\n" +
                "2. Что скрывается за его пристальным взглядом; его тайные мысли, истинные мотивы насчет вас?\n\n" +
                "3. Чего он добивается своими взглядами, на какую реакцию провоцирует?\n\n" +
                "4. На что он рассчитывает?\n\n" +
                "5. Что будет, если Вы откликнетесь на его призыв?\n\n" +
                "6. Какую линию поведения избрать в дальнейшем?" +
                "\n\n\nГадание \"Лицом к лицу\" - подходит для того чтобы разобраться в Любовных отношениях " +
                "и найти подход к партнёру. Расклад подскажет что является самым важным для любимого человека в вашем " +
                "союзе, раскроет его тайные мысли и желания, прояснит какие цели он перед собой ставит и как видит ваши " +
                "отношения. Гадание даст совет как действовать чтобы избежать необдуманных действий и ошибок а так же " +
                "прийти к полноценным гармоничным отношениям. \n\n" +

                "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. " +
                "Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. " +
                "Включайте воображение, и у вас обязательно получится.");
    }

    private void setCardMeanings() {
        // The same position texts the tap handler assigns, one per index.
        cards.get(0).setText("Что человека в Вас притягивает.");
        cards.get(1).setText("Что скрывается за его пристальным взглядом; его тайные мысли, истинные мотивы насчет вас.");
        cards.get(2).setText("Чего он добивается своими взглядами, на какую реакцию провоцирует.");
        cards.get(3).setText("На что он рассчитывает.");
        cards.get(4).setText("Что будет, если Вы откликнетесь на его призыв.");
        cards.get(5).setText("Какую линию поведения избрать в дальнейшем.");
    }

    public void toggleKeyboardImplicit() {
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT pairs with the forced toggle made when the save dialog opened.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void toggleKeyboardForced() {
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Logs through the SafeDK Logger, then does nothing for a null intent and otherwise starts the
     * intent from the given activity.
     */
    public static void startActivitySafely(final Activity activity, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        else {
            activity.startActivity(intent);
        }
    }
}
