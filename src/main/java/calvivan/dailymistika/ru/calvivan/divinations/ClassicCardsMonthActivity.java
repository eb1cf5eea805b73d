/*
 * Runs an eight-card monthly playing-card spread. It either draws a fresh face-down spread or
 * rebuilds a saved one from the "cardsinfo" intent extra. Tapping a card reveals its face, and
 * once all eight are revealed, refreshCardList fills the result list and sets isSpreadComplete,
 * which unlocks the share and bookmark menu actions. Every path reads the shared cards list and
 * language, and loadMeanings must run while titles are still bare card names, because titles are
 * later rewritten to "n. name" for display. Saving turns the spread into the same
 * "nxt34"/"fl12true" string that loadCards parses, inserts it on a background task and hands the
 * bookmark back through setResult.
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
import calvivan.dailymistika.ru.calvivan.divination.PlayingCard;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class ClassicCardsMonthActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mainLayout_ccmonth)
    ImageView mainLayoutImage;
    @BindView(R.id.card1_ccmonth)
    ImageView firstCard;
    @BindView(R.id.card2_ccmonth)
    ImageView secondCard;
    @BindView(R.id.card3_ccmonth)
    ImageView thirdCard;
    @BindView(R.id.card4_ccmonth)
    ImageView fourthCard;
    @BindView(R.id.card5_ccmonth)
    ImageView fifthCard;
    @BindView(R.id.card6_ccmonth)
    ImageView sixthCard;
    @BindView(R.id.card7_ccmonth)
    ImageView seventhCard;
    @BindView(R.id.card8_ccmonth)
    ImageView eighthCard;
    @BindView(R.id.recycleList_ccmonth)
    RecyclerView recycleList;
    @BindView(R.id.exp_header_ccmonth)
    TextView expHeader;
    @BindView(R.id.text_exp_ccmonth)
    TextView textInit;
    @BindView(R.id.relative_init_simple_ccmonth)
    RelativeLayout relative_init;
    @BindView(R.id.scroll_ccmonth)
    ScrollView scroll;

    /**
     * Read only from SaveBookmarkTask's background thread, where it inserts bookmarks.
     */
    private BookmarkDatabase bookmarkDatabase;

    /**
     * Read by index 0 to 7 throughout, so every path that assigns it must supply eight cards. The
     * order maps to firstCard through eighthCard and to the week pairs in setWeekLabels.
     */
    ArrayList<CardItem> cards;
    /**
     * Set only by refreshCardList once all eight cards are revealed, and cleared on refresh. Share
     * and bookmark do nothing while it is false.
     */
    boolean isSpreadComplete = false;
    /**
     * "ru" and "en" select their own branches everywhere in this class; any other code falls to
     * the Portuguese branch.
     */
    String language;
    /**
     * Localized spread name, used as the header text, the share title and the saved bookmark
     * title.
     */
    String title = "";
    /**
     * Built by saveBookmark and replaced on each save.
     */
    private Bookmark bookmark;
    /**
     * Captured once in onCreate, so a saved bookmark carries the date the screen was opened, not
     * the moment of saving.
     */
    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature must come before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_classic_cards_month);
        // Binds the @BindView fields and the @OnClick handler; every view field is null before
        // this line.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Null means a new spread. Otherwise the extra holds a saved spread string in the format
        // saveBookmark writes.
        String spreadJson = getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);
        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);



        // Only the non-Russian branch uses this container; the AppLovin banner is a separate view
        // already in the layout.
        FrameLayout adContainer = findViewById(R.id.adView_div);
        String region = RegionHelper.getCountryCode(this);
        // A null country code takes the AdMob branch, as does any code other than "ru" in any
        // letter case.
        if (region != null && region.toLowerCase().equals("ru")) {
            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(adView);
            AdManager2.getInstance(this, this).createAd();
        } else {
            // The AdMob view is created in code with the unit id from resources and handed to
            // AdManager together with the container that hosts it.
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner((adView), adContainer);

        }




        // Must be set before the title and before loadCards or loadMeanings, all of which branch
        // on it.
        language = CardTranslator.currentLanguageCode(this);
        if (language.equals("ru")) {
            title = "Игральные Карты \"Расклад на месяц\"";
        } else if (language.equals("en")) {
            title = "Playing Cards \"Monthly Spread\"";
        } else {
            title = "\"Tiragem Mensal\" de cartas de jogar";
        }
        // Fresh spread: all eight views show the card back until tapped, and the intro text takes
        // the place of the result list.
        if (spreadJson == null) {
            firstCard.setImageResource(R.drawable.one_card_green);
            secondCard.setImageResource(R.drawable.one_card_green);
            thirdCard.setImageResource(R.drawable.one_card_green);
            fourthCard.setImageResource(R.drawable.one_card_green);
            fifthCard.setImageResource(R.drawable.one_card_green);
            sixthCard.setImageResource(R.drawable.one_card_green);
            seventhCard.setImageResource(R.drawable.one_card_green);
            eighthCard.setImageResource(R.drawable.one_card_green);
            // The count of 8 must match the eight card views and the indices read everywhere else.
            cards = CardDeck.drawCards(8);
            // Meanings are loaded while the cards are still face down, so a tap only has to flip
            // the image and renumber the title.
            loadMeanings();
            setIntroText();
        } else {
            // Saved spread: images, labels and meanings are restored at once, without any taps.
            loadCards(spreadJson);
        }

    }

    private void loadCards(String json) {
        cards = new ArrayList<>();
        // String.split drops trailing empty strings, so the "nxt34" that saveBookmark writes after
        // the last card adds no extra entry. For example, "Anxt34Bfl12truenxt34" splits into "A"
        // and "Bfl12true".
        String[] cardString = json.split("nxt34");
        for (String s : cardString) {
            // The "fl12true" marker is written for a card saved as reversed. It is stripped from
            // the name, and the second constructor argument is set to true.
            if (s.contains("fl12true")) {
                cards.add(new CardItem(s.replace("fl12true", ""), true, true));
            } else {
                cards.add(new CardItem(s, false, true));
            }
        }
        // Week labels are set here because restored cards never pass through handleClicks.
        setWeekLabels();
        loadMeanings();
        // Images are looked up from the titles as loadMeanings left them, before the loop below
        // adds numbers to them.
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(0).getTitle()).getImageId()).into(firstCard);
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(1).getTitle()).getImageId()).into(secondCard);
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(2).getTitle()).getImageId()).into(thirdCard);
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(3).getTitle()).getImageId()).into(fourthCard);
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(4).getTitle()).getImageId()).into(fifthCard);
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(5).getTitle()).getImageId()).into(sixthCard);
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(6).getTitle()).getImageId()).into(seventhCard);
        Glide.with(this).load(PlayingCard.fromLabel(cards.get(7).getTitle()).getImageId()).into(eighthCard);

        // Titles become "1. subtitle" through "8. subtitle"; saveBookmark strips this prefix
        // again.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setTitle((i + 1) + ". " + cards.get(i).getSubtitle());
        }
        // The list appears only if every restored card reports isRevealed.
        refreshCardList();
    }


    /**
     * One handler for all eight card views. Each card is revealed once; isRevealed serves as its
     * revealed flag.
     */
    @OnClick({R.id.card1_ccmonth, R.id.card2_ccmonth, R.id.card3_ccmonth, R.id.card4_ccmonth,
            R.id.card5_ccmonth, R.id.card6_ccmonth, R.id.card7_ccmonth, R.id.card8_ccmonth})
    public void handleClicks(View view) {

        // Every branch keeps the same order: the face image is looked up from the title while it
        // is still unnumbered, and only then is the title replaced with "n. subtitle". Swapping
        // the steps would pass the numbered title to PlayingCard.fromLabel.
        if (view.getId() == R.id.card1_ccmonth) {
            // A revealed card ignores further taps, so its numbered title is never used for an
            // image lookup.
            if (!cards.get(0).isRevealed()) {
                Glide.with(this).load(PlayingCard.fromLabel(cards.get(0).getTitle()).getImageId()).into(firstCard);
                cards.get(0).setRevealed(true);
                cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
                cards.get(0).setSymbol(cards.get(0).getSymbol());
                // Runs after every reveal, but the list is only attached once the last face-down
                // card is revealed.
                refreshCardList();
            }

        } else if (view.getId() == R.id.card2_ccmonth) {
            if (!cards.get(1).isRevealed()) {

                Glide.with(this).load(PlayingCard.fromLabel(cards.get(1).getTitle()).getImageId()).into(secondCard);
                cards.get(1).setRevealed(true);
                cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
                cards.get(1).setSymbol(cards.get(1).getSymbol());
                refreshCardList();
            }
        } else if (view.getId() == R.id.card3_ccmonth) {
            if (!cards.get(2).isRevealed()) {

                Glide.with(this).load(PlayingCard.fromLabel(cards.get(2).getTitle()).getImageId()).into(thirdCard);
                cards.get(2).setRevealed(true);
                cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
                cards.get(2).setSymbol(cards.get(2).getSymbol());
                refreshCardList();
            }
        } else if (view.getId() == R.id.card4_ccmonth) {
            if (!cards.get(3).isRevealed()) {

                Glide.with(this).load(PlayingCard.fromLabel(cards.get(3).getTitle()).getImageId()).into(fourthCard);
                cards.get(3).setRevealed(true);
                cards.get(3).setTitle("4. " + cards.get(3).getSubtitle());
                cards.get(3).setSymbol(cards.get(3).getSymbol());
                refreshCardList();
            }
        } else if (view.getId() == R.id.card5_ccmonth) {
            if (!cards.get(4).isRevealed()) {

                Glide.with(this).load(PlayingCard.fromLabel(cards.get(4).getTitle()).getImageId()).into(fifthCard);
                cards.get(4).setRevealed(true);
                cards.get(4).setTitle("5. " + cards.get(4).getSubtitle());
                // Labels set here are replaced by setWeekLabels in refreshCardList as soon as all
                // eight cards are revealed, so the list shows labels in the current language.
                cards.get(4).setText("Третья неделя");
                cards.get(4).setSymbol(cards.get(4).getSymbol());
                refreshCardList();
            }
        } else if (view.getId() == R.id.card6_ccmonth) {
            if (!cards.get(5).isRevealed()) {

                Glide.with(this).load(PlayingCard.fromLabel(cards.get(5).getTitle()).getImageId()).into(sixthCard);
                cards.get(5).setRevealed(true);
                cards.get(5).setTitle("6. " + cards.get(5).getSubtitle());
                cards.get(5).setText("Третья неделя");
                cards.get(5).setSymbol(cards.get(5).getSymbol());
                refreshCardList();
            }
        } else if (view.getId() == R.id.card7_ccmonth) {
            if (!cards.get(6).isRevealed()) {

                Glide.with(this).load(PlayingCard.fromLabel(cards.get(6).getTitle()).getImageId()).into(seventhCard);
                cards.get(6).setRevealed(true);
                cards.get(6).setTitle("7. " + cards.get(6).getSubtitle());
                cards.get(6).setText("Четвертая неделя");
                cards.get(6).setSymbol(cards.get(6).getSymbol());
                refreshCardList();
            }
        } else if (view.getId() == R.id.card8_ccmonth) {
            if (!cards.get(7).isRevealed()) {

                Glide.with(this).load(PlayingCard.fromLabel(cards.get(7).getTitle()).getImageId()).into(eighthCard);
                cards.get(7).setRevealed(true);
                cards.get(7).setTitle("8. " + cards.get(7).getSubtitle());
                cards.get(7).setText("Четвертая неделя");
                cards.get(7).setSymbol(cards.get(7).getSymbol());
                refreshCardList();
            }
        }

    }



    private void showBookmarkDialog() {
        String region = RegionHelper.getCountryCode(this);
        // The premium screen replaces the name dialog only for users without the no-ads option who
        // carry the first-time flag and whose known country is neither Russia nor Ukraine. A null
        // country code always gets the dialog.
        boolean onTrial = !AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER")
                && region != null && !region.toLowerCase().equals("ru") && !region.toLowerCase().equals("ua");

        if (onTrial) {
            startActivity(new Intent(this, PremiumActivity.class));
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(getString(R.string.name_spread));

            // Inflated with a null parent because the dialog supplies its own container through
            // setView.
            View view = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);

            final EditText input = view.findViewById(R.id.input);
            // Focus and keyboard are requested before the dialog is shown, so the name can be
            // typed right away.
            input.requestFocus();
            showKeyboard();
            alert.setView(view);
            // AlertDialog buttons dismiss the dialog by themselves after the handler runs, which
            // fires the dismiss listener.
            alert.setPositiveButton(getString(R.string.save),
                    (dialog, whichButton) ->{
                        onSaveConfirmed(input, dialog, whichButton);
                    });

            alert.setNegativeButton(getString(R.string.cancel),
                    (dialog, whichButton) ->{
                        onCancelPressed(dialog,whichButton);
                    });
            AlertDialog dialog = alert.create();
            dialog.show();
            // Runs on every way the dialog closes, including after the save and cancel handlers.
            // It is the one place that hides the keyboard for this dialog.
            dialog.setOnDismissListener((dialog1) ->{
                onDialogDismissed(dialog1);
            });
        }
    }

    private void onSaveConfirmed(EditText input, DialogInterface dialog, int whichButton) {
        // The name is passed as typed, so an empty field still saves a bookmark, with an empty
        // name.
        String userDescription = input.getText().toString();
        saveBookmark(userDescription);
    }

    private void onCancelPressed(DialogInterface dialog, int whichButton) {
        // Cancelling also dismisses the dialog, so the dismiss listener still runs.
        dialog.cancel();
    }

    private void onDialogDismissed(DialogInterface dialog1) {
        hideKeyboard();
    }


    /**
     * Cards are paired: 1-2 first week, 3-4 second, 5-6 third, 7-8 fourth. The Portuguese branch
     * labels the same pairs as main theme, past influence, obstacles and possibilities instead of
     * weeks.
     */
    private void setWeekLabels() {
        if (language.equals("ru")) {
            cards.get(0).setText("Первая неделя");
            cards.get(1).setText("Первая неделя");
            cards.get(2).setText("Вторая неделя");
            cards.get(3).setText("Вторая неделя");
            cards.get(4).setText("Третья неделя");
            cards.get(5).setText("Третья неделя");
            cards.get(6).setText("Четвертая неделя");
            cards.get(7).setText("Четвертая неделя");
        } else if (language.equals("en")) {
            cards.get(0).setText("First Week");
            cards.get(1).setText("First Week");
            cards.get(2).setText("Second Week");
            cards.get(3).setText("Second Week");
            cards.get(4).setText("Third Week");
            cards.get(5).setText("Third Week");
            cards.get(6).setText("Fourth Week");
            cards.get(7).setText("Fourth Week");
        } else {
            cards.get(0).setText("Tema principal do mês.");
            cards.get(1).setText("Tema principal do mês.");
            cards.get(2).setText("Influência passada que afeta este mês.");
            cards.get(3).setText("Influência passada que afeta este mês.");
            cards.get(4).setText("Obstáculos do mês.");
            cards.get(5).setText("Obstáculos do mês.");
            cards.get(6).setText("Possibilidades do mês.");
            cards.get(7).setText("Possibilidades do mês.");
        }
    }

    /**
     * Load the description of each card from the local database in the current language.
     */
    private void loadMeanings() {
        // Runs before the lookups below. Russian lookups use the title and the others use the
        // subtitle, so the titles must not yet carry the "n. " prefix when this method is called.
        CardTranslator.localizePlayingCards(cards, language);
        FortuneDatabase fortuneDatabase = FortuneDatabase.getInstance(this);
        // Opened and closed around the loops. Each caller here is on the main thread, so the
        // lookups run there.
        fortuneDatabase.open();
        if(language.equals("ru")) {
            for(CardItem card: cards) {
                card.setSymbol(fortuneDatabase.getClassicMeaning(card.getTitle()));
            }
        } else if(language.equals("en")) {
            for(CardItem card: cards) {
                card.setSymbol(fortuneDatabase.getClassicDefinition(card.getSubtitle()));
            }
        } else {
            for(CardItem card: cards) {
                card.setSymbol(fortuneDatabase.getClassicMeaningPortuguese(card.getSubtitle()));
            }
        }
        fortuneDatabase.close();
    }

    /**
     * Static, with a WeakReference, so a pending insert does not keep a destroyed activity alive.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<ClassicCardsMonthActivity> activityRef;
        private Bookmark bookmark;

        SaveBookmarkTask(ClassicCardsMonthActivity activity, Bookmark bookmark) {
            this.activityRef = new WeakReference<>(activity);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            ClassicCardsMonthActivity activity = activityRef.get();
            // If the activity has been collected, nothing is inserted and onPostExecute skips the
            // result.
            if (activity == null) {
                return false;
            }
            // Runs off the main thread. The row id returned by insert is stored in the bookmark
            // before the bookmark is sent back.
            long id = activity.bookmarkDatabase.bookmarkDao().insert(bookmark);
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }


        @Override
        protected void onPostExecute(Boolean success) {
            // onPostExecute runs on the main thread, so the result and the toast can use the
            // activity directly.
            ClassicCardsMonthActivity activity = activityRef.get();
            if (success && activity != null) {
                // The result code is RESULT_FIRST_USER, and the extra carries the bookmark with
                // its new id.
                activity.returnBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Call specific method to return saved bookmark to other activity.
     *
     * @param bookmark bookmark that will be returned.
     */
    private void returnBookmark(Bookmark bookmark, int result) {
        // setResult only records the result. The caller receives it when this activity finishes,
        // and a later save replaces it.
        setResult(result, new Intent().putExtra("bookmark", bookmark));

    }

    /**
     * Save provided name as bookmark in local database.
     *
     * @param name user provided name.
     */
    private void saveBookmark(String name) {
        // Builds the spread string that loadCards reads back.
        String mCards = "";
        for (CardItem card : cards) {
            if (language.equals("ru")) {
                // The regex removes the display prefix. Its class matches a single digit, which
                // covers cards 1 to 8, and the dot matches any character; for example, "3. Ace"
                // becomes "Ace".
                mCards += card.getTitle().replaceAll("[0-9]. ", "");
            } else if (language.equals("en")) {
                // English and Portuguese names are turned into Russian names, so every saved
                // spread stores Russian card names whatever the display language.
                mCards += CardTranslator.playingEnToRuName(card.getTitle().replaceAll("[0-9]. ", ""));
            } else {
                mCards += CardTranslator.playingPtToRuName(card.getTitle().replaceAll("[0-9]. ", ""));
            }
            // For example, a reversed card X followed by an upright card Y gives
            // "Xfl12truenxt34Ynxt34".
            mCards += card.isReversed() ? "fl12truenxt34" : "nxt34";
        }
        // Calendar.MONTH is zero-based, hence the +1. Parts are not zero-padded, so day 5 of March
        // gives "5.3." followed by the year.
        String date = calendar.get(Calendar.DAY_OF_MONTH) + "."
                + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR);
        bookmark = new Bookmark(15, date, title, mCards, name);
        // The toast and the result appear only after the background insert completes.
        new SaveBookmarkTask(this, bookmark).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // bar_menu supplies the refresh, share and bookmark actions handled below.
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh returns to the state of a fresh spread: scrolled to the top, card backs shown,
        // intro visible, list hidden, new cards with meanings, and isSpreadComplete cleared. Share
        // and bookmark then wait for all eight reveals again.
        if (item.getItemId() == R.id.action_refresh) {
            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.one_card_green);
            secondCard.setImageResource(R.drawable.one_card_green);
            thirdCard.setImageResource(R.drawable.one_card_green);
            fourthCard.setImageResource(R.drawable.one_card_green);
            fifthCard.setImageResource(R.drawable.one_card_green);
            sixthCard.setImageResource(R.drawable.one_card_green);
            seventhCard.setImageResource(R.drawable.one_card_green);
            eighthCard.setImageResource(R.drawable.one_card_green);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            cards = CardDeck.drawCards(8);
            isSpreadComplete = false;

            loadMeanings();
            setIntroText();
            return true;

        } else if (item.getItemId() == R.id.action_share) {
            // Share and bookmark do nothing until the spread is complete. Either way they fall
            // through to the superclass call.
            if (isSpreadComplete) {
                ShareHelper.share(title, cards, this);
            }
        } else if (item.getItemId() == R.id.action_bookmark) {
            if (isSpreadComplete) {
                showBookmarkDialog();
            }

        } else if (item.getItemId() == android.R.id.home) {
            // Up navigation only finishes, so a result recorded by an earlier save reaches the
            // caller.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @SuppressLint("SetTextI18n")
    private void setIntroText() {
        expHeader.setText(title);
        if (language.equals("ru")) {
            // The Russian text separates the numbered items with single line breaks, the other two
            // with blank lines.
            textInit.setText("1,2. Первая неделя\n3,4. Вторая неделя\n5,6. Третья неделя\n7,8. Четвертая неделя\n\n" +
                    "Гадание На Месяц - подходит для того чтобы узнать и подготовиться к событиям предстоящего месяца. Расклад подскажет " +
                    "на что необходимо обратить внимание в каждую из четырёх недель.\n\nВнимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. " +
                    "Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится."
            );
        } else if (language.equals("en")) {
            this.textInit.setText("1,2. First Week\n\n3,4. Second Week\n\n5,6. Third Week\n\n7,8. Fourth Week\n\n" +
                    "Month Spread is very handy when you need to get some insight into the month. This basic spread will provide you with information about the main theme of the month and give you some advice on opportunities to come, so you will not miss any.\n\n"
                    + "\nAfter flipping the cards go through each card and interpret its meaning. Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck.");
        } else {
            this.textInit.setText("1,2. Tema principal do mês.\n\n3,4. Influência passada que afeta este mês.\n\n5,6. Obstáculos do mês.\n\n" +

                    "7,8. Possibilidades do mês.\n\nA tiragem Mensal é muito prática quando precisa de obter algumas informações para o mês. " +
                    "Esta tiragem básico fornecerá informações sobre o tema principal do mês e oferecerá alguns conselhos sobre oportunidades futuras, " +
                    "para que não perca nenhuma. \n\n"
                    + "\nDepois de virar as cartas, observe cada carta e interprete o seu significado. Não se esqueça que, para obter uma ideia clara da situação, é importante tentar estabelecer ligações entre todas as cartas na tiragem. Use a imaginação e vai correr bem, boa sorte.");
        }
    }

    /**
     * Initiate list of cards.
     */
    private void refreshCardList() {
        // The list sits inside the scroll view, so its own nested scrolling is turned off and the
        // scroll view does the scrolling.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);
        // A new layout manager and adapter are built on every call; the adapter also receives the
        // scroll view and the list.
        final ResultAdapter resultAdapter = new ResultAdapter(cards, this, true, scroll, recycleList);
        // Reads all eight indices, so cards must hold at least eight items here.
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed()
                && cards.get(2).isRevealed() && cards.get(3).isRevealed()
                && cards.get(4).isRevealed() && cards.get(5).isRevealed()
                && cards.get(6).isRevealed() && cards.get(7).isRevealed()) {
            isSpreadComplete = true;
            // Relabels every card in the current language, replacing any label set while
            // revealing.
            setWeekLabels();
            // INVISIBLE keeps the intro's space in the layout, unlike the GONE that refresh uses
            // for the list.
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(resultAdapter);
        }
    }


    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Both keyboard methods call toggleSoftInput, which flips the keyboard's current state
        // rather than setting it. This one therefore hides the keyboard only when showKeyboard has
        // left it open.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly closed, which is why the
        // dismiss listener toggles it again.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
