/*
 * Runs a five-card domino relationship spread. It either draws a fresh set of cards face down or
 * rebuilds a saved spread from a tagged string passed in the launching intent, and the user
 * reveals each card by tapping it. Every reveal loads the card's image, numbers its title and sets
 * its position meaning. updateCardList shows the result list only once all five are open, which
 * also sets the cardsRevealed flag that unlocks sharing and bookmarking. Card meanings are looked
 * up in FortuneDatabase by bare title, so the lookups always run before titles get numbered.
 * Saving turns the cards back into the same tagged format, inserts a Bookmark on a background task
 * and hands it back as the activity result.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.CardImageResolver;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class DominoRelations extends AppCompatActivity {
    @BindView(R.id.card1_dolove)
    ImageView firstCard;
    @BindView(R.id.card2_dolove)
    ImageView secondCard;
    @BindView(R.id.card3_dolove)
    ImageView thirdCard;
    @BindView(R.id.card4_dolove)
    ImageView fourthCard;
    @BindView(R.id.card5_dolove)
    ImageView fifthCard;
    /**
     * Five cards in spread order: index i backs the i-th image view and the i-th position meaning.
     * The whole list is replaced on refresh or when a saved spread is loaded.
     */
    ArrayList<CardItem> cards;
    /**
     * Becomes true only in updateCardList when all five cards are revealed, and refresh resets it;
     * while it is false the share and bookmark menu actions do nothing.
     */
    boolean cardsRevealed = false;
    @BindView(R.id.background_love)
    ImageView mainLayoutImage;
    @BindView(R.id.divs_result_list_dolove)
    RecyclerView recycleList;
    @BindView(R.id.scroll_divs_love)
    ScrollView scroll;
    @BindView(R.id.toolbar_love)
    Toolbar toolbar;
    /**
     * Spread name used as the bookmark title and as the heading passed to ShareHelper.
     */
    String title = "";
    private Bookmark bookmark;
    /**
     * Captured once in onCreate, so a saved bookmark carries the date the screen was opened, which
     * is not necessarily the moment of saving.
     */
    private Calendar calendar;
    private BookmarkDatabase bookmarkDb;
    @BindView(R.id.text_init_love)
    TextView textInit;
    @BindView(R.id.exp_header_love)
    TextView expHeader;
    @BindView(R.id.relative_init_love)
    RelativeLayout relative_init;

    @OnClick({R.id.card1_dolove, R.id.card2_dolove, R.id.card3_dolove, R.id.card4_dolove, R.id.card5_dolove})
    public void handleClicks(View view) {
        // Each branch handles one position and runs only while that card is still hidden, so a
        // second tap on an open card does nothing. The image is resolved from the bare title
        // before the title gets its position prefix, e.g. a title X becomes 1. X; resolving after
        // the prefix would pass the numbered text to CardImageResolver.
        if (view.getId() == R.id.card1_dolove && !cards.get(0).isRevealed()) { // if card is not open yet
            Glide.with(this)
                    .load(CardImageResolver.fromText(cards.get(0).getTitle()).getImageId())
                    .into(firstCard);
            cards.get(0).setRevealed(true);
            cards.get(0).setTitle(1 + ". " + cards.get(0).getTitle());
            cards.get(0).setText("Отношения на данный момент.");
            cards.get(0).setSymbol(cards.get(0).getSymbol());
            // Rebuilds the list on every reveal, but the results appear only after the fifth card
            // is opened, whatever order the cards were tapped in.
            updateCardList();
        } else if (view.getId() == R.id.card2_dolove && !cards.get(1).isRevealed()) {
            Glide.with(this)
                    .load(CardImageResolver.fromText(cards.get(1).getTitle()).getImageId())
                    .into(secondCard);
            cards.get(1).setRevealed(true);
            cards.get(1).setTitle(2 + ". " + cards.get(1).getTitle());
            cards.get(1).setText("Развитие отношений в ближайшем будущем.");
            cards.get(1).setSymbol(cards.get(1).getSymbol());
            updateCardList();
        } else if (view.getId() == R.id.card3_dolove && !cards.get(2).isRevealed()) {
            Glide.with(this)
                    .load(CardImageResolver.fromText(cards.get(2).getTitle()).getImageId())
                    .into(thirdCard);
            cards.get(2).setRevealed(true);
            cards.get(2).setTitle(3 + ". " + cards.get(2).getTitle());
            cards.get(2).setText("Чего не ожидать?");
            cards.get(2).setSymbol(cards.get(2).getSymbol());
            updateCardList();
        } else if (view.getId() == R.id.card4_dolove && !cards.get(3).isRevealed()) {
            Glide.with(this)
                    .load(CardImageResolver.fromText(cards.get(3).getTitle()).getImageId())
                    .into(fourthCard);
            cards.get(3).setRevealed(true);
            cards.get(3).setTitle(4 + ". " + cards.get(3).getTitle());
            cards.get(3).setText("Развитие отношений в далёком будущем.");
            cards.get(3).setSymbol(cards.get(3).getSymbol());
            updateCardList();
        } else if (view.getId() == R.id.card5_dolove && !cards.get(4).isRevealed()) {
            Glide.with(this)
                    .load(CardImageResolver.fromText(cards.get(4).getTitle()).getImageId())
                    .into(fifthCard);
            cards.get(4).setRevealed(true);
            cards.get(4).setTitle(5 + ". " + cards.get(4).getTitle());
            cards.get(4).setText("К чему все идёт?");
            cards.get(4).setSymbol(cards.get(4).getSymbol());
            updateCardList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(1);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_domino_relations);
        ButterKnife.bind(this);

        String loadedCards = getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDb = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Glide.with(this)
                .load(R.drawable.main_bg_1)
                .into(mainLayoutImage);

        FrameLayout adContainer = findViewById(R.id.adView_div);
        String region = RegionHelper.getCountryCode(this);
        // The region code is compared in lower case. Only ru gets the AppLovin banner plus
        // AdManager2; any other code, or a null region, falls through to the AdMob banner placed
        // in adContainer.
        if (region != null && region.toLowerCase().equals("ru")) {
            MaxAdView maxAdView = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener listener = new BannerAdListener(this);
            listener.initBannerAds(maxAdView);
            AdManager2.getInstance(this, this).createAd();
        } else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner(adView, adContainer);
        }

        title = "Домино \"Перспективы отношений\"";

        // No extra means a new spread, drawn face down; with an extra, the spread is rebuilt from
        // a saved tagged string instead.
        if (loadedCards == null) { // if no cards were loaded

            // Show card backs
            firstCard.setImageResource(R.drawable.domino_card);
            secondCard.setImageResource(R.drawable.domino_card);
            thirdCard.setImageResource(R.drawable.domino_card);
            fourthCard.setImageResource(R.drawable.domino_card);
            fifthCard.setImageResource(R.drawable.domino_card);

            // Make new cards and assign resources
            cards = CardDeck.drawCardsAlt(5);
            // Runs while titles are still unnumbered, because the database lookup keys on the
            // plain card title.
            fillDescriptionsFromDb();
            showIntroText();

        } else loadCards(loadedCards);
    }

    @SuppressLint("SetTextI18n")
    private void showIntroText() {
        String dom = "Домино \"Отношения\"";
        expHeader.setText(dom);
        String text = "1. Отношения на данный момент.\n" + "\n" + "2. Развитие отношений в ближайшем будущем.\n" + "\n" + "3. Чего не ожидать?\n" + "\n" + "4. Развитие отношений в далёком будущем.\n" + "\n" + "5. К чему все идёт?\n" + "\n" +
                "\n" +
                "Гадание \"Перспективы отношений\" хорошо подходит чтобы разобраться в том что происходит в отношениях с любимым человеком в данный момент. Так же этот расклад поможет узнать как будут развиваться ваши взаимоотношения с любимым в ближайшем и далёком будущем. Расклад предупредит вас о неожиданных ситуациях которые могут повлиять на отношения и покажет к какому результату они могут привести.\n" +
                "\n" +
                "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из костей. Помните, что для толкования группы костей нужно объединить значения всех костей в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.";
        textInit.setText(text);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Refresh returns the screen to its initial face-down state: it scrolls to the top, shows
        // the card backs, hides the result list and shows the intro. It then draws anew and fills
        // descriptions before any numbering.
        if (id == R.id.action_refresh) {

            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.domino_card);
            secondCard.setImageResource(R.drawable.domino_card);
            thirdCard.setImageResource(R.drawable.domino_card);
            fourthCard.setImageResource(R.drawable.domino_card);
            fifthCard.setImageResource(R.drawable.domino_card);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);

            cards = new ArrayList<>();
            cards = CardDeck.drawCardsAlt(5);
            cardsRevealed = false;
            fillDescriptionsFromDb();
            showIntroText();
            return true;
        }

        // Share and bookmark act only after every card is open. These branches do not return true,
        // so they, and taps made before all cards are revealed, fall through to the superclass
        // handler.
        if (id == R.id.action_share && cardsRevealed) {
            ShareHelper.share(title, cards, this);
        } else if (id == R.id.action_bookmark && cardsRevealed) {
            showSaveBookmarkDialog();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadCards(final String loadedCards) {
        cards = new ArrayList<>();

        // Each title in the saved format is followed by nxt34, and fl12true is placed before the
        // separator for reversed cards. String.split drops trailing empty strings, so
        // Anxt34Bfl12truenxt34 yields A and Bfl12true; the second has its flag stripped and gets
        // true as the second constructor argument.
        String[] array = loadedCards.split("nxt34"); // split into cards by the separator tag

        for (String cardString : array) {
            if (cardString.contains("fl12true")) {
                cards.add(new CardItem(cardString.replace("fl12true", ""), true, true));
            } else {
                cards.add(new CardItem(cardString, false, true));
            }
        }

        // The indexed accesses below need at least five parsed entries; a shorter string throws
        // IndexOutOfBoundsException. Meanings, database text and images are all set while titles
        // are still bare, and numbering comes last.
        setCardDescriptions();
        fillDescriptionsFromDb();

        // Assign card resources
        Glide.with(this)
                .load(CardImageResolver.fromText(cards.get(0).getTitle()).getImageId())
                .into(firstCard);

        Glide.with(this)
                .load(CardImageResolver.fromText(cards.get(1).getTitle()).getImageId())
                .into(secondCard);

        Glide.with(this)
                .load(CardImageResolver.fromText(cards.get(2).getTitle()).getImageId())
                .into(thirdCard);

        Glide.with(this)
                .load(CardImageResolver.fromText(cards.get(3).getTitle()).getImageId())
                .into(fourthCard);

        Glide.with(this)
                .load(CardImageResolver.fromText(cards.get(4).getTitle()).getImageId())
                .into(fifthCard);

        // Numbers titles by position, e.g. index 2 gets the prefix 3. , which matches the prefix
        // handleClicks adds on reveal.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setTitle((i + 1) + ". " + cards.get(i).getTitle());
        }

        // The result list appears at once only if every parsed card reports itself revealed.
        updateCardList();
    }

    /**
     * Position meanings by index, the same texts handleClicks assigns on reveal; used when a
     * spread is restored rather than opened one card at a time.
     */
    private void setCardDescriptions() {
        cards.get(0).setText("Отношения на данный момент.");
        cards.get(1).setText("Развитие отношений в ближайшем будущем");
        cards.get(2).setText("Чего не ожидать?");
        cards.get(3).setText("Развитие отношений в далёком будущем.");
        cards.get(4).setText("К чему все идёт?");
    }

    /**
     * Configures the RecyclerView and builds a new ResultAdapter on each call. It attaches the
     * adapter and swaps the intro for the list only when all five cards are revealed; otherwise
     * the current view state stays as it is.
     */
    private void updateCardList() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);

        ResultAdapter adapter = new ResultAdapter(cards, DominoRelations.this, true, scroll, recycleList);

        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed() && cards.get(3).isRevealed() && cards.get(4).isRevealed()) { // if all cards are open
            cardsRevealed = true;

            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(adapter);
        }
    }

    /**
     * Opens the shared FortuneDatabase, sets each card's symbol from getDominoGeneral keyed by its
     * current title, then closes it. Every caller invokes it before titles are numbered.
     */
    private void fillDescriptionsFromDb() {
        FortuneDatabase db = FortuneDatabase.getInstance(this);
        db.open();

        // Fill card descriptions
        for (CardItem card : cards) { // Fill descriptions for cards
            card.setSymbol(db.getDominoGeneral(card.getTitle())); // get fortune based on card name and set as description
        }
        db.close();
    }

    // Save bookmark to the database
    private void saveBookmark(String bookmarkName) {
        // Card names joined with separator tags, reversed cards flagged
        String cardList = "";

        for (CardItem card : cards) {
            // The regex [0-9]. matches a digit, any character and a space, so 3. Name becomes Name
            // before the tags are appended; a reversed card gives Namefl12truenxt34. loadCards
            // parses exactly this format.
            cardList += card.getTitle().replaceAll("[0-9]. ", "") + (card.isReversed() ? "fl12truenxt34" : "nxt34"); // format: "name-of-the-cardfl12truenxt34name-of-another-cardnxt34"
        }

        // The date is written as day.month.year, with Calendar.MONTH shifted by one because it
        // counts from zero, so month index 2 is written as 3.
        bookmark = new Bookmark(24, calendar.get(Calendar.DATE) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR), title, cardList, bookmarkName);

        // The database insert runs off the main thread; the result is delivered in onPostExecute.
        new SaveBookmarkTask(this, bookmark).execute();
    }

    /**
     * Toggles the soft keyboard with SHOW_FORCED so the name field can take typing as soon as the
     * dialog opens.
     */
    public void showKeyboardForced() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    // Simple async task to save bookmark in background
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<DominoRelations> activityRef;
        private Bookmark bookmark;

        SaveBookmarkTask(DominoRelations context, Bookmark bookmark) {
            activityRef = new WeakReference<>(context);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            DominoRelations activity = activityRef.get();
            if (activity == null) {
                return false;
            }
            BookmarkDatabase bookmarkDB = activity.bookmarkDb;

            // The DAO returns the new row id, which is written back onto the bookmark so the
            // result intent carries it.
            long id = bookmarkDB.bookmarkDao().insert(bookmark); // get id of saved bookmark
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            DominoRelations activity = activityRef.get();
            // Sets the activity result with the saved bookmark and shows a toast. It does not
            // finish the activity, so the caller gets the result only when the screen is later
            // closed.
            if (result && activity != null) {
                activity.finishWithBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show(); // Show toast that shows the bookmark is saved

            }
        }
    }

    /**
     * Only records the result code and the bookmark extra; the activity stays open.
     */
    private void finishWithBookmark(Bookmark bookmark, int resultCode) {
        setResult(resultCode, new Intent().putExtra("bookmark", bookmark));
    }

    /**
     * Toggles the keyboard with SHOW_IMPLICIT; runs when the name dialog is dismissed, to toggle
     * the keyboard state set when the dialog opened.
     */
    public void showKeyboardImplicit() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Saves under whatever text was entered, including an empty name.
     */
    private void onNameConfirmed(EditText inputName, DialogInterface dialog, int which) { // Save bookmark
        saveBookmark(inputName.getText().toString());
    }

    private void onNameCancelled(DialogInterface d, int which) {
        d.cancel();
    }

    private void onNameDialogDismissed(DialogInterface dialog) {
        showKeyboardImplicit();
    }

    // Show name spread dialog
    private void showSaveBookmarkDialog() {

        // region - show premium screen to first-time non-premium users outside RU and UA
        String region = RegionHelper.getCountryCode(this);
        // The premium screen replaces the dialog only when ads are not disabled, the first-time
        // flag is set, and the region is non-null and neither ru nor ua. A null region therefore
        // always gets the name dialog.
        boolean showPremium = !AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER")
                && (region != null && !(region.toLowerCase().equals("ru") || region.toLowerCase().equals("ua")));
        // endregion

        if (showPremium) {
            Intent premiumScreen = new Intent(this, PremiumActivity.class);
            startActivity(premiumScreen);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(this.getString(R.string.name_spread));

            View view = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);

            final EditText inputName = view.findViewById(R.id.input);
            inputName.requestFocus();
            // The keyboard is toggled before the dialog is shown, while the input field already
            // has focus.
            showKeyboardForced();

            builder.setView(view);

            builder.setPositiveButton(this.getString(R.string.save), (dialog, which) -> onNameConfirmed(inputName, dialog, which));

            builder.setNegativeButton(this.getString(R.string.cancel), (dialog, which) -> onNameCancelled(dialog, which));

            Dialog dialog = builder.create();
            dialog.show();

            // The dismiss listener is attached after show and runs after save, cancel or back
            // alike.
            dialog.setOnDismissListener(dialog1 -> onNameDialogDismissed(dialog1));
        }
    }
}
