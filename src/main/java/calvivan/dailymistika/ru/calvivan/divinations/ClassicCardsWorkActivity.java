/*
 * Runs an eight-card playing-card spread: on a fresh start it draws eight cards through CardDeck
 * and shows them face down, and when started with a saved "cardsinfo" string it rebuilds the same
 * eight cards from it. The activity fields hold the shared state: the cards list indexed 0 to 7 in
 * screen order, the language code, and the complete flag. Tapping a card shows its face, and once
 * all eight are revealed refreshList swaps the intro text for the results list. Share and bookmark
 * menu actions only act after that. Saving writes the encoded cards through BookmarkDatabase on a
 * background task and puts the new bookmark into the activity result.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Activity;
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

/**
 * Every method here indexes cards 0 to 7 directly, so the list must hold at least eight items
 * before any of them runs.
 */
public class ClassicCardsWorkActivity extends AppCompatActivity {

    // class fields
    @BindView(R.id.scroll_cc_work)
    ScrollView scroll;
    @BindView(R.id.relative_init_cc_work)
    RelativeLayout relative_init;
    @BindView(R.id.init_text_cc_work)
    TextView textInit;
    @BindView(R.id.recycle_list_cc_work)
    RecyclerView recycleList;
    @BindView(R.id.card1_ccwork)
    ImageView firstCard;
    @BindView(R.id.card2_ccwork)
    ImageView secondCard;
    @BindView(R.id.card3_ccwork)
    ImageView thirdCard;
    @BindView(R.id.card4_ccwork)
    ImageView fourthCard;
    @BindView(R.id.card5_ccwork)
    ImageView fifthCard;
    @BindView(R.id.card6_ccwork)
    ImageView sixthCard;
    @BindView(R.id.card7_ccwork)
    ImageView seventhCard;
    @BindView(R.id.card8_ccwork)
    ImageView eighthCard;
    @BindView(R.id.background_ccwork)
    ImageView mainLayoutImage;
    @BindView(R.id.exp_header_ccwork)
    TextView expHeader;
    @BindView(R.id.mytoolbar_ccwork)
    Toolbar toolbar;
    /**
     * Set only in refreshList once all eight cards are revealed, and cleared by the refresh
     * action; the share and bookmark menu branches check it.
     */
    boolean complete = false;
    /**
     * Replaced as a whole on each new draw or parse; views, labels, texts and the adapter all read
     * from whichever list is current.
     */
    ArrayList<CardItem> cards;
    private Bookmark bookmark;
    private BookmarkDatabase bookmarkDatabase;
    /**
     * Captured once in onCreate, so the bookmark date is the day the activity was created, not the
     * moment of saving.
     */
    private Calendar calendar;
    /**
     * Each language branch tests "ru", then "en", and sends any other value down the Portuguese
     * path.
     */
    String lang;
    String spreadTitle = "";

    /**
     * Inserts one bookmark off the main thread and reports back through a weak reference, so a
     * pending task does not keep a closed activity alive.
     */
    private static class SaveTask extends AsyncTask<Void, Void, Boolean> {
        private Bookmark bookmark;
        private WeakReference<ClassicCardsWorkActivity> activityRef;

        SaveTask(ClassicCardsWorkActivity context, Bookmark bookmark) {
            this.activityRef = new WeakReference<>(context);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // If the activity is already gone there is no database handle to use, so nothing is
            // inserted and onPostExecute does nothing.
            ClassicCardsWorkActivity activity = this.activityRef.get();
            if (activity == null) {
                return false;
            }
            long newId = activity
                    .bookmarkDatabase
                    .bookmarkDao()
                    .insert(bookmark);
            // The row id returned by insert is written back so that the bookmark handed to
            // finishWithBookmark carries its stored id.
            bookmark.setId(newId);
            Log.e("ID ", "doInBackground: " + String.valueOf(newId));

            return true;
        }

        /**
         * doInBackground returns true after every completed insert, so this branch runs then if
         * the activity is still reachable.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            ClassicCardsWorkActivity activity = this.activityRef.get();
            if (result && activity != null) {
                activity
                        .finishWithBookmark(bookmark, Activity.RESULT_FIRST_USER);
                Toast.makeText(activity
                        .getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Rebuilds the spread from a saved string; the string must split into at least eight items or
     * the fixed indexes below throw.
     */
    private void parseCards(String cardsInfo) {
        cards = new ArrayList<>();
        // Saved cards are separated by "nxt34"; flagged ones carry "fl12true"
        String[] items = cardsInfo.split("nxt34");
        for (String item : items) {
            if (item.contains("fl12true")) {
                cards.add(new CardItem(item.replace("fl12true", ""), true, true));
            } else {
                cards.add(new CardItem(item, false, true));
            }
        }
        // Set card position labels depending on language
        setCardLabels();
        // Get card texts from DB
        loadCardTexts();

        // Images are looked up from the raw card titles, so this has to happen before the loop
        // below overwrites each title with its numbered form.
        Glide.with(this)
                .load(
                    PlayingCard.fromLabel(cards.get(0).getTitle()).getImageId()
                )
                .into(firstCard);
        Glide.with(this)
                .load(PlayingCard.fromLabel(cards.get(1).getTitle()).getImageId())
                .into(secondCard);
        Glide.with(this)
                .load(PlayingCard.fromLabel(cards.get(2).getTitle()).getImageId())
                .into(thirdCard);
        Glide.with(this)
                .load(PlayingCard.fromLabel(cards.get(3).getTitle()).getImageId())
                .into(fourthCard);
        Glide.with(this)
                .load(PlayingCard.fromLabel(cards.get(4).getTitle()).getImageId())
                .into(fifthCard);
        Glide.with(this)
                .load(PlayingCard.fromLabel(cards.get(5).getTitle()).getImageId())
                .into(sixthCard);
        Glide.with(this)
                .load(PlayingCard.fromLabel(cards.get(6).getTitle()).getImageId())
                .into(seventhCard);
        Glide.with(this)
                .load(PlayingCard.fromLabel(cards.get(7).getTitle()).getImageId())
                .into(eighthCard);

        // Titles become "position. subtitle", e.g. index 2 with subtitle "Ace" gives "3. Ace";
        // saveBookmark strips this prefix again.
        for (int i = 0; i < cards.size(); i++) {
            CardItem cardItem = cards.get(i);
            cardItem.setTitle(String.valueOf(i + 1) + ". " + cards.get(i).getSubtitle());
        }
        // The parsed cards are then checked for the all-revealed state, which decides whether the
        // results list replaces the intro.
        refreshList();
    }

    /**
     * Takes whatever text is in the field, empty included, as the bookmark name.
     */
    private void onSaveClicked(EditText input, DialogInterface dialog, int id) {
        saveBookmark(input.getText().toString());
    }

    private void onCancelClicked(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    /**
     * Pairs with the showKeyboard call made when the dialog opens, so the keyboard is toggled back
     * off however the dialog closes.
     */
    private void onDismissed(DialogInterface dialog) {
        hideKeyboard();
    }

    // This will load and use the card specific texts from db
    private void loadCardTexts() {
        // Localizing comes first because the lookups below use the title or subtitle that this
        // call leaves on each card.
        CardTranslator.localizePlayingCards(cards, lang);

        FortuneDatabase fortuneDatabase = FortuneDatabase.getInstance(this);
        fortuneDatabase.open();

        // Russian combines two database fields, both keyed by title, into one text under two fixed
        // headings.
        if (lang.equals("ru")) {
            for (CardItem card : cards) {
                card.setSymbol("Работа - " +
                        fortuneDatabase.getClassicWork(card.getTitle())
                        + "\n\nОбщее значение - " + fortuneDatabase
                        .getClassicMeaning(card.getTitle()));
            }
        } else if (lang.equals("en")) {
            // English and the fallback language look up a single text keyed by subtitle rather
            // than title.
            for (CardItem card : cards) {
                card.setSymbol(fortuneDatabase.getClassicDefinition(card.getSubtitle()));
            }
        } else {
            for (CardItem card : cards) {
                card.setSymbol(fortuneDatabase.getClassicMeaningPortuguese(card.getSubtitle()));
            }
        }
        // Opened and closed within this one call; nothing else in the activity keeps the fortune
        // database open.
        fortuneDatabase.close();
    }

    /**
     * Encodes the cards back into the format parseCards reads, e.g. in ru two cards "1. Ace"
     * reversed and "2. King" give "Acefl12truenxt34Kingnxt34".
     */
    private void saveBookmark(String name) {
        String card = "";
        for (CardItem cardItem : cards) {
            String tmpTitle = "";
            if (lang.equals("ru")) {
                // In the regex the dot matches any character, so it removes a digit, any character
                // and a space, turning "3. Ace" into "Ace".
                card += cardItem.getTitle().replaceAll("[0-9]. ", "");
            } else if (lang.equals("en")) {
                // For en and pt the stripped title is passed through a CardTranslator conversion
                // before storage, while ru titles are stored unchanged.
                tmpTitle = CardTranslator.playingEnToRuName(cardItem.getTitle().replaceAll("[0-9]. ", ""));
                card += tmpTitle;
            } else {
                tmpTitle = CardTranslator.playingPtToRuName(cardItem.getTitle().replaceAll("[0-9]. ", ""));
                card += tmpTitle;
            }
            if (cardItem.isReversed()) card += "fl12true";
            card += "nxt34";
        }
        // The date uses Calendar.MONTH plus one because that field counts from zero, so a 5 March
        // creation date becomes "5.3." followed by the year.
        bookmark = new Bookmark(
                16,
                calendar.get(Calendar.DAY_OF_MONTH)
                        + "."
                        + (calendar.get(Calendar.MONTH) + 1)
                        + "."
                        + calendar.get(Calendar.YEAR),
                spreadTitle,
                card,
                name
        );
        // The insert happens off the main thread; the result intent and the toast come later from
        // onPostExecute.
        new SaveTask(this, bookmark).execute();
    }

    /**
     * Toggles rather than hides outright, so it relies on the keyboard being open from
     * showKeyboard.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    private void showBookmarkDialog() {
        // This local lang holds a country code from RegionHelper and shadows the language field
        // for the rest of the method.
        String lang = RegionHelper.getCountryCode(this);
        boolean isAllowed;
        // Non-premium first-time users outside ru/ua are sent to the premium screen
        if (!AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") &&
                lang != null && !lang.toLowerCase().equals("ru") && !lang
                .toLowerCase()
                .equals("ua")
        ) {
            isAllowed = false;
        } else {
            isAllowed = true;
        }
        // Only a user without the no-ads setting, flagged as first-time, with a known country
        // other than ru or ua is sent to PremiumActivity; a null country always reaches the
        // dialog.
        if (!isAllowed) {
            safeStartActivity(this, new Intent(this, PremiumActivity.class));
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.name_spread));
            View customLayout = LayoutInflater
                    .from(this)
                    .inflate(R.layout.input_div_name, null);
            final EditText input = customLayout.findViewById(R.id.input);
            // Focus and the forced keyboard are requested before the dialog is shown so the name
            // can be typed straight away.
            input.requestFocus();
            showKeyboard();
            alertDialog.setView(customLayout);
            alertDialog.setPositiveButton(
                    getString(R.string.save),
                    (dialog, id) -> onSaveClicked(
                            input,
                            dialog,
                            id)
            );
            alertDialog.setNegativeButton(getString(R.string.cancel),
                    (dialog, id) -> onCancelClicked(dialog, id)
            );
            // The dismiss listener is attached after show, which still covers the later close by
            // either button or by cancel.
            Dialog dialog = alertDialog.create();
            dialog.show();
            dialog.setOnDismissListener(dialog1 ->
                            onDismissed(dialog1)
                    );
        }
    }

    /**
     * Writes the eight position meanings into each card's text by index; called again from
     * refreshList once the spread is complete.
     */
    private void setCardLabels() {
        if (lang.equals("ru")) {
            cards.get(0).setText("Мои прошлые заслуги по работе.");
            cards.get(1).setText("Нынешнее положение дел на работе.");
            cards.get(2).setText("Ближайшее будущее на работе.");
            cards.get(3).setText("Отношения внутри коллектива.");
            cards.get(4).setText("Отношение руководства к вашей персоне.");
            cards.get(5).setText("Как себя преподнести, и что сделать, чтобы" +
                    " получить повышение.");
            cards.get(6).setText("Возможность повышения.");
            cards.get(7).setText("Отдаленное будущее на данной работе.");
        } else if (lang.equals("en")) {
            cards.get(0).setText("The Past.");
            cards.get(1).setText("How you've seen yourself.");
            cards.get(2).setText("What you've learned.");
            cards.get(3).setText("Your present circumstances.");
            cards.get(4).setText("Upcoming influences.");
            cards.get(5).setText("How they will affect you.");
            cards.get(6).setText("This card can represent both what you secretly desire, and what you may be trying to avoid.");
            cards.get(7).setText("Possible outcome.");
        } else {
            cards.get(0).setText("O Passado.");
            cards.get(1).setText("Como se viu a si mesmo.");
            cards.get(2).setText("O que aprendeu.");
            cards.get(3).setText("As suas circunstâncias atuais.");
            cards.get(4).setText("Influências futuras.");
            cards.get(5).setText("Como elas o afetam.");
            cards.get(6).setText("Esta carta pode representar tanto um desejo secreto como algo que esteja a tentar evitar.");
            cards.get(7).setText("Possível resultado.");
        }
    }

    /**
     * Reconfigures the list and builds a new adapter on every call, but attaches it only when all
     * eight cards are revealed.
     */
    private void refreshList() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);
        // Adapter
        ResultAdapter resultAdapter = new ResultAdapter(
                cards,
                this,
                true,
                scroll,
                recycleList
        );
        // Checks the eight indexes one by one; a single face-down card leaves the intro visible
        // and complete unchanged.
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards
                .get(2)
                .isRevealed() && cards
                .get(3)
                .isRevealed() && cards
                .get(4)
                .isRevealed() && cards
                .get(5)
                .isRevealed() && cards
                .get(6)
                .isRevealed() && cards
                .get(7)
                .isRevealed()) {
            complete = true;
            // Labels are re-applied at completion so the list shows the position meanings next to
            // the revealed cards.
            setCardLabels();
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(resultAdapter);
        }
    }

    /**
     * Only sets the result with the bookmark extra; the value passed in is used as the result code
     * and the activity keeps running.
     */
    private void finishWithBookmark(Bookmark bookmark, int requestCode) {
        Intent data = new Intent().putExtra("bookmark", bookmark);
        setResult(requestCode, data);
    }

    /**
     * One handler for all eight card views; a tap on an already revealed card changes nothing.
     */
    @OnClick(
            {R.id.card1_ccwork, R.id.card2_ccwork, R.id.card3_ccwork, R.id.card4_ccwork, R.id.card5_ccwork, R.id.card6_ccwork, R.id.card7_ccwork, R.id.card8_ccwork}
    )
    public void handleClicks(View view) {
        // Each branch follows the same steps for its own index and view: load the face image, mark
        // revealed, number the title, refresh.
        if (view.getId() == R.id.card1_ccwork) {
            if (!cards.get(0).isRevealed()) {
                Glide.with(this)
                        .load(
                                PlayingCard.fromLabel(cards.get(0).getTitle())
                                    .getImageId()
                        )
                        .into(firstCard);
                // Like parseCards, the image is loaded from the raw title before the title is
                // replaced with its numbered form.
                cards.get(0).setRevealed(true);
                cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
                cards.get(0).setSymbol(cards.get(0).getSymbol());
                refreshList();
            }
        } else if (view.getId() == R.id.card2_ccwork) {
            if (!cards.get(1).isRevealed()) {
                Glide.with(this)
                        .load(
                                PlayingCard.fromLabel(cards.get(1).getTitle())
                                    .getImageId()
                        )
                        .into(secondCard);
                cards.get(1).setRevealed(true);
                cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
                cards.get(1).setSymbol(cards.get(1).getSymbol());
                refreshList();
            }
        } else if (view.getId() == R.id.card3_ccwork) {
            if (!cards.get(2).isRevealed()) {
                Glide.with(this)
                        .load(
                                PlayingCard.fromLabel(cards.get(2).getTitle())
                                    .getImageId()
                        )
                        .into(thirdCard);
                cards.get(2).setRevealed(true);
                cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
                cards.get(2).setSymbol(cards.get(2).getSymbol());
                refreshList();
            }
        } else if (view.getId() == R.id.card4_ccwork) {
            if (!cards.get(3).isRevealed()) {
                Glide.with(this)
                        .load(
                                PlayingCard.fromLabel(cards.get(3).getTitle())
                                    .getImageId()
                        )
                        .into(fourthCard);
                cards.get(3).setRevealed(true);
                cards.get(3).setTitle("4. " + cards.get(3).getSubtitle());
                cards.get(3).setSymbol(cards.get(3).getSymbol());
                refreshList();
            }
        } else if (view.getId() == R.id.card5_ccwork) {
            if (!cards.get(4).isRevealed()) {
                Glide.with(this)
                        .load(
                                PlayingCard.fromLabel(cards.get(4).getTitle())
                                    .getImageId()
                        )
                        .into(fifthCard);
                cards.get(4).setRevealed(true);
                cards.get(4).setTitle("5. " + cards.get(4).getSubtitle());
                cards.get(4).setSymbol(cards.get(4).getSymbol());
                refreshList();
            }
        } else if (view.getId() == R.id.card6_ccwork) {
            if (!cards.get(5).isRevealed()) {
                Glide.with(this)
                        .load(
                                PlayingCard.fromLabel(cards.get(5).getTitle())
                                    .getImageId()
                        )
                        .into(sixthCard);
                cards.get(5).setRevealed(true);
                cards.get(5).setTitle("6. " + cards.get(5).getSubtitle());
                cards.get(5).setSymbol(cards.get(5).getSymbol());
                refreshList();
            }
        } else if (view.getId() == R.id.card7_ccwork) {
            if (!cards.get(6).isRevealed()) {
                Glide.with(this)
                        .load(
                                PlayingCard.fromLabel(cards.get(6).getTitle())
                                    .getImageId()
                        )
                        .into(seventhCard);
                cards.get(6).setRevealed(true);
                cards.get(6).setTitle("7. " + cards.get(6).getSubtitle());
                cards.get(6).setSymbol(cards.get(6).getSymbol());
                refreshList();
            }
        } else if (view.getId() == R.id.card8_ccwork) {
            if (!cards.get(7).isRevealed()) {
                Glide.with(this)
                        .load(
                                PlayingCard.fromLabel(cards.get(7).getTitle())
                                    .getImageId()
                        )
                        .into(eighthCard);
                cards.get(7).setRevealed(true);
                cards.get(7).setTitle("8. " + cards.get(7).getSubtitle());
                cards.get(7).setSymbol(cards.get(7).getSymbol());
                refreshList();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showInitText() {
        expHeader.setText(spreadTitle);
        if (lang.equals("ru")) {
            textInit.setText("1. Мои прошлые заслуги по работе.\n\n2. Нынешнее положение дел на работе.\n\n3. Ближайшее будущее на работе.\n\n4. Отношения внутри коллектива.\n\n5. Отношение руководства к вашей персоне.\n\n6. Как себя преподнести, и что сделать, чтобы" +
                    " получить повышение.\n\n7. Возможность повышения.\n\n8. Отдаленное будущее на данной работе.\n\n\nГадание На Работу - поможет разобраться в вопросах по текущему положению дел на рабочем месте, позволят прояснить отношение к вам коллег и руководства, подскажет стоит ли ждать возможного карьерного роста и даст заглянуть в отдалённое будущее связанное с данной работой." +
                    "\n\nВнимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.");
        } else if (lang.equals("en")) {
            textInit.setText("1. The Past.\n\n2. How you've seen yourself.\n\n3. What you've learned.\n\n4. Your present circumstances.\n\n5. Upcoming influences.\n\n6. How they will affect you.\n\n7. This card can represent both what you secretly desire, and what you may be trying to avoid.\n\n8. Possible outcome.\n\nThe Eight Card Progression is a fairly useful spread. Although it utilizes eight different cards, it’s a fairly basic spread. Each card is positioned in a way that connects to different aspects of the problem or situation at hand. The cards in this spread represent the past and present, hidden influences, and the eventual outcome of the situation." +
                    "\n\n\nAfter flipping the cards go through each card and interpret its meaning. Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck.");
        } else {
            textInit.setText("1. O Passado.\n\n2. Como se viu a si mesmo.\n\n3. O que aprendeu.\n\n4. As suas circunstâncias atuais.\n\n5. Influências futuras.\n\n6. Como elas o afetam.\n\n7. Esta carta pode representar tanto um desejo secreto como algo que esteja a tentar evitar.\n\n8. Possível resultado.\n\nA “Progressão de Oito Cartas” é uma tiragem bastante útil. Embora utilize oito cartas diferentes, é uma tiragem bastante básica. Cada carta está posicionada de uma maneira que se liga a diferentes aspetos do problema ou da situação em questão. As cartas nesta tiragem representam o passado e o presente, influências ocultas, e o resultado eventual da situação." +
                    "\n\n\nDepois de virar as cartas, observe cada carta e interprete o seu significado. Não se esqueça que, para obter uma ideia clara da situação, é importante tentar estabelecer ligações entre todas as cartas na tiragem. Use a imaginação e vai correr bem, boa sorte.");
        }
    }

    /**
     * The layout must be set and ButterKnife bound before any of the bound views below are
     * touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is locked to portrait, so a rotation does not recreate the activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_classic_cards_work);
        ButterKnife.bind(this);
        String cardsInfo = getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Glide.with(this)
                .load(R.drawable.main_bg_1)
                .into(mainLayoutImage);

        // Load ads
        FrameLayout adContainerView = findViewById(R.id.adView_div);
        // Region "ru" gets the AppLovin banner and AdManager2, while every other region, including
        // an unknown one, gets an AdMob banner placed into adContainerView.
        String Region = RegionHelper.getCountryCode(this);
        if (Region != null && Region
                .toLowerCase()
                .equals("ru")) {
            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            new BannerAdListener(this).initBannerAds(adView);
            AdManager2
                .getInstance(this, this)
                    .createAd();
        } else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager
                .getInstance(this, this)
                .showBanner(adView, adContainerView);
        }
        // end - Load ads

        // Detect current language and use as needed
        lang = CardTranslator.currentLanguageCode(this);
        // The title set here is shown in the header, attached to shares and stored with bookmarks.
        if (lang.equals("ru")) {
            spreadTitle = "Игральные Карты \"Расклад на работу\"";
        } else if (lang.equals("en")) {
            spreadTitle = "Playing Cards \"8 Cards Spread\"";
        } else {
            spreadTitle = "\"Tiragem de 8 Cartas\" de cartas de jogar";
        }

        // lang is already set at this point, which loadCardTexts, setCardLabels and showInitText
        // all require; a missing extra means a new draw.
        if (cardsInfo == null) {
            firstCard.setImageResource(R.drawable.one_card_green);
            secondCard.setImageResource(R.drawable.one_card_green);
            thirdCard.setImageResource(R.drawable.one_card_green);
            fourthCard.setImageResource(R.drawable.one_card_green);
            fifthCard.setImageResource(R.drawable.one_card_green);
            sixthCard.setImageResource(R.drawable.one_card_green);
            seventhCard.setImageResource(R.drawable.one_card_green);
            eighthCard.setImageResource(R.drawable.one_card_green);
            // Unlike parseCards, this path leaves the cards face down, sets no numbered titles and
            // builds no list until the player taps.
            cards = CardDeck.drawCards(8);
            loadCardTexts();
            showInitText();
        } else {
            parseCards(cardsInfo);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Starts a new spread in place: face-down images, intro visible, list hidden, new cards
        // and texts.
        if (id == R.id.action_refresh) {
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
            // Clearing complete blocks share and bookmark until all eight new cards are revealed.
            complete = false;
            loadCardTexts();
            showInitText();
            return true;
        } else if (id == R.id.action_share && complete) {
            ShareHelper.share(
                    spreadTitle,
                    cards,
                    this
            );
        } else if (id == R.id.action_bookmark && complete) {
            showBookmarkDialog();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        // The share and bookmark branches also reach this line, because they do not return true
        // themselves.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Forces the soft keyboard open for the bookmark name field.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Logs a fixed message and then starts the given activity; a null intent returns without
     * starting anything.
     */
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
