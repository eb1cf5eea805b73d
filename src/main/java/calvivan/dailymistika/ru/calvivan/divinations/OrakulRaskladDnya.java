/*
 * Runs a five-card daily oracle spread on one screen. onCreate either draws five fresh cards or
 * rebuilds a saved spread from the "cardsinfo" intent extra, and both paths fill each card's
 * meaning text from FortuneDatabase. Tapping a face-down card loads its art and marks it revealed.
 * Once all five are revealed, refreshCardList hides the intro panel, shows the cards in a
 * RecyclerView and sets spreadRevealed, which gates the share and bookmark menu actions. Saving
 * encodes the spread as a delimited string that restoreCards can parse back, inserts it on an
 * AsyncTask and hands the stored bookmark back as the activity result.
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
import calvivan.dailymistika.ru.calvivan.divination.CardArtLookup;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class OrakulRaskladDnya extends AppCompatActivity {


    /**
     * Holds five entries in draw order: index 0 to 4 belongs to the card1 to card5 views and to
     * the headings in setCardHeaders. onCreate, restoreCards and the refresh action each replace
     * the whole list.
     */
    ArrayList<CardItem> cards;
    @BindView(R.id.card1_dofuture)
    ImageView firstCard;
    @BindView(R.id.card2_dofuture)
    ImageView secondCard;
    @BindView(R.id.card3_dofuture)
    ImageView thirdCard;
    @BindView(R.id.card5_dofuture)
    ImageView fifthCard;
    @BindView(R.id.scroll_dofuture)
    ScrollView scroll;
    @BindView(R.id.card4_dofuture)
    ImageView fourthCard;
    @BindView(R.id.dofuture_list)
    RecyclerView recycleList;
    @BindView(R.id.moreLayoutImage_dofuture)
    ImageView mainLayoutImage;
    @BindView(R.id.toolbar_content_dofuture)
    Toolbar toolbar;
    @BindView(R.id.text_init)
    TextView textInit;
    @BindView(R.id.exp_header)
    TextView expHeader;
    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;
    /**
     * Last bookmark built by saveBookmark. The same object goes to SaveBookmarkTask, which writes
     * the database id into it after the insert.
     */
    private Bookmark pendingBookmark;
    private BookmarkDatabase bookmarkDatabase;
    /**
     * Captured once in onCreate, so a bookmark carries the date the screen was opened, not the
     * moment of saving.
     */
    private Calendar calendar;
    /**
     * Set only by refreshCardList when all five cards are revealed, and cleared by the refresh
     * action. Share and bookmark do nothing while it is false.
     */
    boolean spreadRevealed = false;
    /**
     * Used as the intro header, the bookmark title and the share title.
     */
    String title = "";

    /**
     * Each card's isRevealed() flag marks it as revealed. The guard in each branch stops a second
     * tap from prefixing the number to the title again.
     */
    @OnClick({R.id.card1_dofuture, R.id.card2_dofuture, R.id.card3_dofuture, R.id.card5_dofuture, R.id.card4_dofuture})
    public void handleClicks(View v) {

        if (v.getId() == R.id.card1_dofuture && !cards.get(0).isRevealed()) {

            // The art lookup needs the bare card title, so it must run before the position prefix
            // is added below. The same order holds in each branch.
            Glide.with(this)
                    .load(CardArtLookup.fromText(cards.get(0).getTitle()).getImageId())
                    .into(firstCard);

            cards.get(0).setRevealed(true);
            cards.get(0).setTitle("1. " + cards.get(0).getTitle());
            cards.get(0).setText("Ваша задача на день");
            cards.get(0).setSymbol(cards.get(0).getSymbol());

            // Rebuilds the list after every reveal, but the list only appears when this tap was
            // the last of the five.
            refreshCardList();
        } else if (v.getId() == R.id.card2_dofuture && !cards.get(1).isRevealed()) {
            Glide.with(this)
                    .load(CardArtLookup.fromText(cards.get(1).getTitle()).getImageId())
                    .into(secondCard);
            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getTitle());
            cards.get(1).setText("Подарки судьбы на сегодня");
            cards.get(1).setSymbol(cards.get(1).getSymbol());
            refreshCardList();
        } else if (v.getId() == R.id.card3_dofuture && !cards.get(2).isRevealed()) {
            Glide.with(this)
                    .load(CardArtLookup.fromText(cards.get(2).getTitle()).getImageId())
                    .into(thirdCard);
            cards.get(2).setRevealed(true);
            cards.get(2).setTitle("3. " + cards.get(2).getTitle());
            cards.get(2).setText("Потери дня");
            cards.get(2).setSymbol(cards.get(2).getSymbol());
            refreshCardList();
        } else if (v.getId() == R.id.card4_dofuture && !cards.get(3).isRevealed()) {
            Glide.with(this)
                    .load(CardArtLookup.fromText(cards.get(3).getTitle()).getImageId())
                    .into(fourthCard);

            cards.get(3).setRevealed(true);
            cards.get(3).setTitle("4. " + cards.get(3).getTitle());
            cards.get(3).setText("Неожиданность дня");
            cards.get(3).setSymbol(cards.get(3).getSymbol());
            refreshCardList();
        } else if (v.getId() == R.id.card5_dofuture && !cards.get(4).isRevealed()) {
            Glide.with(this)
                    .load(CardArtLookup.fromText(cards.get(4).getTitle()).getImageId())
                    .into(fifthCard);

            cards.get(4).setRevealed(true);
            cards.get(4).setTitle("5. " + cards.get(4).getTitle());
            cards.get(4).setText("Итог дня");
            cards.get(4).setSymbol(cards.get(4).getSymbol());
            refreshCardList();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature must come before setContentView, because window features are fixed
        // once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_domino_future);
        // Needs the inflated layout. It fills the @BindView fields and wires the five card taps to
        // handleClicks.
        ButterKnife.bind(this);

        // Null for a new reading. Otherwise it is the "nxt34"-joined string that saveBookmark
        // produced.
        String cardsInfo = getIntent().getStringExtra("cardsinfo");
        this.calendar = Calendar.getInstance();

        this.bookmarkDatabase = BookmarkDatabase.getInstance(this);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Glide.with(this).load(R.drawable.main_bg_1)
                .into(this.mainLayoutImage);

        FrameLayout adView = findViewById(R.id.adView_div);
        String country = null;
        country = RegionHelper.getCountryCode(this);
        // Only the country code "ru", in any case, gets the AppLovin banner plus the AdManager2
        // ad. Any other code, or null, gets an AdMob banner placed inside adView_div.
        if (country != null && country.toLowerCase().equals("ru")) {
            MaxAdView maxAdView = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerListener = new BannerAdListener(this);
            bannerListener.initBannerAds(maxAdView);
            AdManager2.getInstance(this, this).createAd();
        } else {
            AdView adViewAdmob = new AdView(this);
            adViewAdmob.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner(adViewAdmob, adView);
        }

        title = "Оракул \"Расклад Дня\"";


        // New reading: show card backs, draw five cards, then fill their meanings while the titles
        // are still bare, then show the intro text.
        if (cardsInfo == null) {
            this.firstCard.setImageResource(R.drawable.orakulbig);
            this.secondCard.setImageResource(R.drawable.orakulbig);
            this.thirdCard.setImageResource(R.drawable.orakulbig);
            this.fifthCard.setImageResource(R.drawable.orakulbig);
            this.fourthCard.setImageResource(R.drawable.orakulbig);
            this.cards = CardDeck.drawArtLookupCards(5);


            fillCardInterpretations();
            showInitialText();
        } else {
            restoreCards(cardsInfo);
        }
    }

    private void restoreCards(String cardsInfo) {
        this.cards = new ArrayList<CardItem>();

        // Saved spread: cards are separated by "nxt34", flagged cards carry "fl12true"
        String[] resG1 = cardsInfo.split("nxt34");


        // String.split drops trailing empty strings, so the "nxt34" after the last card adds no
        // extra entry. For example, "Afl12truenxt34Bnxt34" gives ["Afl12true", "B"].
        for (String s : resG1) {
            // "fl12true" is the marker saveBookmark appends for cards whose isReversed() is true. It
            // is stripped before the title is stored.
            if (s.contains("fl12true")) {
                String replace = s.replace("fl12true", "");
                this.cards.add(new CardItem(replace, true, true));
            } else {
                this.cards.add(new CardItem(s, false, true));
            }

        }

        // Restored cards get the same position headings a tap would give them.
        setCardHeaders();

        // Meanings are looked up by bare title, so this runs before the numbering loop below.
        fillCardInterpretations();

        // A restored spread is shown face up at once, with its art loaded without any tap.
        Glide.with(this)
                .load(CardArtLookup.fromText(this.cards.get(0).getTitle()).getImageId())
                .into(this.firstCard);
        Glide.with(this)
                .load(CardArtLookup.fromText(this.cards.get(1).getTitle()).getImageId())
                .into(this.secondCard);
        Glide.with(this)
                .load(CardArtLookup.fromText(this.cards.get(2).getTitle()).getImageId())
                .into(this.thirdCard);
        Glide.with(this)
                .load(CardArtLookup.fromText(this.cards.get(3).getTitle()).getImageId())
                .into(this.fourthCard);
        Glide.with(this)
                .load(CardArtLookup.fromText(this.cards.get(4).getTitle()).getImageId())
                .into(this.fifthCard);

        // Adds "1. " through "5. " by index, matching what handleClicks adds on a tap, so
        // saveBookmark can strip the prefix again.
        for (int i = 0; i < this.cards.size(); i++) {
            CardItem card = this.cards.get(i);
            card.setTitle((i + 1) + ". " + this.cards.get(i).getTitle());
        }
        // Shows the list only if every restored card reports isRevealed(). Otherwise nothing
        // visible changes.
        refreshCardList();
    }

    /**
     * Positive-button handler. The typed text, which may be empty, becomes the bookmark tag.
     */
    private void onBookmarkConfirmed(EditText inputText, DialogInterface dialog, int which) {
        OrakulRaskladDnya.this.saveBookmark(inputText.getText().toString());
    }

    /**
     * cancel() also dismisses the dialog, so onBookmarkDismissed still runs and toggles the
     * keyboard back.
     */
    private void onBookmarkCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Runs on every dismissal, whether saving or cancelling, to undo the keyboard that
     * showBookmarkDialog forced open.
     */
    private void onBookmarkDismissed(DialogInterface dialog) {
        toggleKeyboard();
    }

    /**
     * Keeps the database open for the whole loop. Each card's symbol becomes its oracle
     * description, a blank line, then its image description, both looked up by the card's current
     * title. Callers therefore run this while titles carry no position prefix.
     */
    private void fillCardInterpretations() {
        FortuneDatabase databse = FortuneDatabase.getInstance(this);
        databse.open();
        for (CardItem card : this.cards) {
            card.setSymbol(databse.getOracleDescription(card.getTitle()) + "\n\n" + databse.getOracleImageDescription(card.getTitle()));
        }
        databse.close();
    }

    /**
     * Encodes each card as its title minus the position prefix, then "fl12true" if reversed, then
     * "nxt34". For example, "1. A" reversed and "2. B" give "Afl12truenxt34Bnxt34". The regex
     * "[0-9]. " means a digit, any one character and a space, which covers the single-digit "N. "
     * prefixes.
     */
    private void saveBookmark(String tag) {
        String c = "";
        for (CardItem card : this.cards) {
            c += card.getTitle().replaceAll("[0-9]. ", "") + (card.isReversed() ? "fl12true" : "") + "nxt34";
        }
        // The date reads day.month.year. Calendar.MONTH counts from zero, hence the +1.
        this.pendingBookmark = new Bookmark(28, this.calendar.get(Calendar.DAY_OF_MONTH) + "." + (this.calendar.get(Calendar.MONTH) + 1) + "." + this.calendar.get(Calendar.YEAR), this.title, c, tag);
        // The insert runs off the UI thread, and the result comes back through onPostExecute.
        new SaveBookmarkTask(this, this.pendingBookmark).execute(new Void[0]);
    }


    /**
     * Opens PremiumActivity instead of the naming dialog only when ads are not disabled, the
     * "IS_FIRST_TIME_USER" flag is true, and the country code is known and is neither "ru" nor
     * "ua". On that path no bookmark is saved.
     */
    private void showBookmarkDialog() {
        String country = RegionHelper.getCountryCode(this);
        boolean readyToShowInterestial = false;
        if (AppPrefs.isNoAds(this)) {
            readyToShowInterestial = false;
        } else if (AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER")) {
            if (country != null) {
                if (!country.toLowerCase().equals("ru") && !country.toLowerCase().equals("ua")) {
                    readyToShowInterestial = true;
                }
            }

        }
        if (readyToShowInterestial) {
            safeStartActivity(OrakulRaskladDnya.this, new Intent(OrakulRaskladDnya.this, PremiumActivity.class));
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(getString(R.string.name_spread));
            View v = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);
            final EditText inputText = v.findViewById(R.id.input);
            inputText.requestFocus();
            // Opens the keyboard for the name field. The dismiss handler toggles it back.
            forceToggleKeyboard();
            alert.setView(v);
            alert.setPositiveButton(getString(R.string.save), (dialog, which) -> {
                onBookmarkConfirmed(inputText, dialog, which);
            });
            alert.setNegativeButton(getString(R.string.cancel), (dialog, whichButton) -> {
                onBookmarkCancelled(dialog, whichButton);
            });
            // The dismiss listener is attached right after show(), on the UI thread, before any
            // button press can dismiss the dialog.
            final AlertDialog dlg = alert.create();
            dlg.show();
            dlg.setOnDismissListener((dialog) -> {
                onBookmarkDismissed(dialog);
            });
        }

    }

    /**
     * Assigns the same five headings that handleClicks sets, in the same index order. It needs at
     * least five cards.
     */
    private void setCardHeaders() {

        this.cards.get(0).setText("Ваша задача на день");
        this.cards.get(1).setText("Подарки судьбы на сегодня");
        this.cards.get(2).setText("Потери дня");
        this.cards.get(3).setText("Неожиданность дня");
        this.cards.get(4).setText("Итог дня");


    }

    /**
     * Builds a new layout manager and adapter on every call. The adapter is attached, and the
     * intro swapped for the list, only once every card is revealed.
     */
    private void refreshCardList() {
        this.recycleList.setNestedScrollingEnabled(false);
        this.recycleList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        this.recycleList.setLayoutManager(mLayoutManager);
        ResultAdapter adapter = new ResultAdapter(this.cards, this, true, this.scroll, this.recycleList);
        if (this.cards.get(0).isRevealed() && this.cards.get(1).isRevealed()
                && this.cards.get(2).isRevealed() && this.cards.get(3).isRevealed() && this.cards.get(4).isRevealed()) {
            spreadRevealed = true;
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            this.recycleList.setAdapter(adapter);

        }

    }

    /**
     * Only sets the result, with the bookmark under "bookmark". The caller receives it when this
     * activity later finishes, for example through the home action.
     */
    private void finishWithBookmark(Bookmark bookmark, int result) {
        setResult(result, new Intent().putExtra("bookmark", bookmark));
    }

    /**
     * Static, holding the activity through a WeakReference, so a pending insert does not keep the
     * activity alive. The database reference is taken up front in the constructor.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<OrakulRaskladDnya> activityRef;
        private Bookmark bookmark;
        private BookmarkDatabase database;

        SaveBookmarkTask(OrakulRaskladDnya domino, Bookmark bookmark) {
            activityRef = new WeakReference<>(domino);
            this.database = domino.bookmarkDatabase;
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // The id returned by the DAO insert is written back into the same bookmark object that
            // is later put into the result.
            long id = this.database.bookmarkDao()
                    .insert(this.bookmark);

            this.bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            // Always returns true, so the check in onPostExecute depends only on whether the
            // activity still exists.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean bool) {
            // Null if the activity was collected in the meantime, in which case no result is set
            // and no toast is shown.
            OrakulRaskladDnya activity = activityRef.get();
            if (bool && activity != null) {
                activity.finishWithBookmark(OrakulRaskladDnya.SaveBookmarkTask.this.bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showInitialText() {
        // The header and intro text are shown only before the spread is fully revealed, because
        // refreshCardList hides this panel afterwards.
        this.expHeader.setText(this.title);
        this.textInit.setText("1. Ваша задача на день\n\n" + "2. Подарки судьбы на сегодня\n\n"
                + "3. Потери дня\n\n" + "4. Неожиданность дня\n\n" + "5. Итог дня\n\n"
                + "\n" + "Гадание на цыганском оракуле \"расклад дня\" подходит для выяснения общих тенденций и характеристики дня. Так же этот расклад расскажет вам о ваших основных заданиях на сегодня и возможном исходе дня." +
                "\n\n" + "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.");
    }

    /**
     * With SHOW_IMPLICIT this hides the keyboard if it is up and shows it otherwise.
     * "input_method" is the Context.INPUT_METHOD_SERVICE name.
     */
    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returns to a new face-down draw: scroll to the top, show card backs, hide the list, show
        // the intro, clear spreadRevealed, then fill meanings for the five new cards.
        if (id == R.id.action_refresh) {
            this.scroll.setScrollY(0);
            this.firstCard.setImageResource(R.drawable.orakulbig);
            this.secondCard.setImageResource(R.drawable.orakulbig);
            this.thirdCard.setImageResource(R.drawable.orakulbig);
            this.fifthCard.setImageResource(R.drawable.orakulbig);
            this.fourthCard.setImageResource(R.drawable.orakulbig);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);

            this.cards = new ArrayList<CardItem>();
            this.cards = CardDeck.drawArtLookupCards(5);
            spreadRevealed = false;

            fillCardInterpretations();
            showInitialText();

            return true;
        } else if (id == R.id.action_share) {
            // Share and bookmark are ignored until the spread is fully revealed. Both then fall
            // through to super.
            if (spreadRevealed) {
                ShareHelper.share(this.title, this.cards, this);
            }

        } else if (id == R.id.action_bookmark) {
            if (spreadRevealed) {
                showBookmarkDialog();
            }
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * SHOW_FORCED keeps the keyboard up even when the user leaves the field, so the dismiss
     * handler has to toggle it back.
     */
    public void forceToggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Logs through the SafeDK Logger, then starts the activity. A null intent is ignored silently.
     */
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
}
