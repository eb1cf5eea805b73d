/*
 * Runs a ten-card spread screen: cards are either drawn fresh, face down, or rebuilt from a
 * delimited string passed in the "cardsinfo" intent extra. Taps reveal positions, loading each
 * card's image and renumbering its title. Once all ten are revealed, the result list replaces the
 * intro panel and the share and bookmark menu actions start working. Card texts come from
 * FortuneDatabase, chosen by position and language. A bookmark encodes card names and reversed
 * flags into the same delimited format, inserts it on a background task, and returns it as the
 * activity result. All of this goes through the shared cards list and the allRevealed flag.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import calvivan.dailymistika.ru.calvivan.divination.TarotCard;
import calvivan.dailymistika.ru.calvivan.model.CardItem;
import calvivan.dailymistika.ru.calvivan.spread.CareerSpreadTexts;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class TaroKeltCrossDiv extends AppCompatActivity {
    /**
     * Spread cards in position order: index i is shown in the i+1-th ImageView, gets the prefix
     * "i+1. " when revealed, and is read by fixed index throughout, so the list must hold at least
     * ten items.
     */
    ArrayList<CardItem> cards;

    /**
     * The ten ImageViews below are bound in position order, matching indexes 0 to 9 of cards.
     */
    @BindView(R.id.card_kelt_cross_1)
    ImageView firstCard;
    @BindView(R.id.card_kelt_cross_2)
    ImageView secondCard;
    @BindView(R.id.card_kelt_cross_3)
    ImageView thirdCard;
    @BindView(R.id.card_kelt_cross_4)
    ImageView fourthCard;
    @BindView(R.id.card_kelt_cross_5)
    ImageView fifthCard;
    @BindView(R.id.card_kelt_cross_6)
    ImageView sixthCard;
    @BindView(R.id.card_kelt_cross_7)
    ImageView seventhCard;
    @BindView(R.id.card_kelt_cross_8)
    ImageView eightCard;
    @BindView(R.id.card_kelt_cross_9)
    ImageView ninethCard;
    @BindView(R.id.card_kelt_cross_10)
    ImageView tenthCard;
    /**
     * Intro text, filled by CareerSpreadTexts from the current cards and language each time
     * updateInitText runs.
     */
    @BindView(R.id.text_init)
    TextView textInit;
    @BindView(R.id.expheader)
    TextView expHeader;
    /**
     * Intro panel shown until every card is revealed; showResultList then hides it and the refresh
     * action shows it again.
     */
    @BindView(R.id.rl_init)
    RelativeLayout relative_init;
    @BindView(R.id.recycler_div)
    RecyclerView recycleList;
    @BindView(R.id.scrollview_div)
    ScrollView scroll;
    @BindView(R.id.main_bg)
    ImageView mainLayoutImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Set only by showResultList once all ten cards are revealed, and reset by the refresh action;
     * share and bookmark act only while it is true.
     */
    boolean allRevealed = false;
    /**
     * Language code read once in onCreate; it picks database columns, translation helpers and
     * intro text.
     */
    String language;

    /**
     * Spread heading, set from a string resource in onCreate and used as the header, the share
     * title and the bookmark title.
     */
    String title = "";

    /**
     * Captured once in onCreate, so a saved bookmark carries the date the screen was opened, not
     * the moment of saving.
     */
    private Calendar calendar;
    private BookmarkDatabase bookmarkDatabase;
    /**
     * Last bookmark built by saveSpread; the save task writes the database id back into this same
     * object.
     */
    private Bookmark spreadEntry;

    // --- State restore / dialog naming helpers ---

    /** Восстановить расклад из сохранённой строки; текст пересчитывается через loadCardTexts(). */
    private void restoreSpread(String cardsInfo) {
        // Parses the saved format produced by saveSpread: entries are split on "nxt34", and an
        // entry containing "fl12true" has that marker removed and is built with the second
        // argument true. For example "Afl12truenxt34Bnxt34" becomes "A" with true and "B" with
        // false; String.split drops the trailing empty piece, so ten saved entries give exactly
        // ten cards.
        String[] cardData;
        cards = new ArrayList<>();
        cardData = cardsInfo.split("nxt34");
        for (String str : cardData) {
            if (str.contains("fl12true")) {
                Boolean bool = true;
                cards.add(new CardItem(str.replace("fl12true", ""), true, bool));
            } else {
                Boolean bool = true;
                cards.add(new CardItem(str, false, bool));
            }
        }
        // Runs before loadCardTexts, so the intro text is built from the raw parsed cards.
        updateInitText();
        loadCardTexts();

        // Images load after loadCardTexts has localized the titles and before the renumbering loop
        // below, because once a title carries its "n. " prefix, TarotCard.fromName receives a
        // different string.
        Glide.with(this).load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId()).into(firstCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId()).into(secondCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId()).into(thirdCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(3).getTitle()).getDrawableId()).into(fourthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(4).getTitle()).getDrawableId()).into(fifthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(5).getTitle()).getDrawableId()).into(sixthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(6).getTitle()).getDrawableId()).into(seventhCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(7).getTitle()).getDrawableId()).into(eightCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(8).getTitle()).getDrawableId()).into(ninethCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(9).getTitle()).getDrawableId()).into(tenthCard);

        // Renumbers every card from its subtitle, giving for example "1. " through "10. ", the
        // same form that handleClicks produces on reveal.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setTitle(i + 1 + ". " + cards.get(i).getSubtitle());
        }

        // Every restored card was built with true as its third argument; if all ten report
        // revealed, this shows the result list and enables share and bookmark at once.
        showResultList();
    }

    private void onNameConfirmed(EditText input, DialogInterface dialog, int which) {
        // The typed text becomes the bookmark name as entered; an empty field still saves, with an
        // empty name.
        String result = input.getText().toString();
        saveSpread(result);
    }

    private void onNameCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onNameDialogDismissed(DialogInterface dialog) {
        showKeyboard();
    }

    /**
     * Локализует карты через {@link CardTranslator}, затем загружает из базы толкования
     * для каждой позиции расклада.
     */
    private void loadCardTexts() {
        // Localizes titles first, because every lookup below is keyed by the card title in the
        // current language.
        CardTranslator.localizeTarotCards(cards, language);

        // The database is opened for this batch of lookups and closed at the end, so each call to
        // this method opens and closes it once.
        FortuneDatabase fortuneDatabase = FortuneDatabase.getInstance(this);
        fortuneDatabase.open();
        // In Russian, positions 7 and 9 use the deeper reading and position 8 the
        // personal-condition reading. In other languages these three fall back to the general
        // field.
        if (language.equals("ru")) {
            cards.get(6).setSymbol(fortuneDatabase.getTarotDeeper(cards.get(6).getTitle()));
            cards.get(7).setSymbol(fortuneDatabase.getTarotPersonalCondition(cards.get(7).getTitle()));
            cards.get(8).setSymbol(fortuneDatabase.getTarotDeeper(cards.get(8).getTitle()));
        } else {
            cards.get(6).setSymbol(fortuneDatabase.getTarotCardField(cards.get(6).getTitle(), language));
            cards.get(7).setSymbol(fortuneDatabase.getTarotCardField(cards.get(7).getTitle(), language));
            cards.get(8).setSymbol(fortuneDatabase.getTarotCardField(cards.get(8).getTitle(), language));
        }
        // Position 3 takes the general field for Russian and Polish (which has no advice column)
        // and the advice field for other languages.
        if (language.equals("ru") || language.equals("pl")) {
            cards.get(2).setSymbol(fortuneDatabase.getTarotCardField(cards.get(2).getTitle(), language));
        } else {
            cards.get(2).setSymbol(fortuneDatabase.getTarotAdvice(cards.get(2).getTitle(), language));
        }
        // The remaining positions, 1, 2, 4, 5, 6 and 10, always use the general field for the
        // language.
        cards.get(0).setSymbol(fortuneDatabase.getTarotCardField(cards.get(0).getTitle(), language));
        cards.get(1).setSymbol(fortuneDatabase.getTarotCardField(cards.get(1).getTitle(), language));
        cards.get(3).setSymbol(fortuneDatabase.getTarotCardField(cards.get(3).getTitle(), language));
        cards.get(4).setSymbol(fortuneDatabase.getTarotCardField(cards.get(4).getTitle(), language));
        cards.get(5).setSymbol(fortuneDatabase.getTarotCardField(cards.get(5).getTitle(), language));
        cards.get(9).setSymbol(fortuneDatabase.getTarotCardField(cards.get(9).getTitle(), language));
        fortuneDatabase.close();
    }

    /**
     * Saves the bookmark off the main thread. It holds the activity only through a WeakReference,
     * so a destroyed activity is not kept alive, and the task then does nothing.
     */
    private static class SpreadSaveTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<TaroKeltCrossDiv> divRef;
        private Bookmark spreadEntry;

        SpreadSaveTask(TaroKeltCrossDiv div, Bookmark spreadEntry) {
            divRef = new WeakReference<>(div);
            this.spreadEntry = spreadEntry;
        }

        @Override
        protected Boolean doInBackground(Void... aVoid) {
            // If the activity is already gone, returns FALSE without inserting, so nothing is
            // saved and onPostExecute does nothing.
            TaroKeltCrossDiv div = divRef.get();
            if (div == null) {
                return Boolean.FALSE;
            }
            // The id returned by the insert is stored on the same Bookmark instance, so the result
            // intent carries the database id.
            long id = div.bookmarkDatabase.bookmarkDao().insert(spreadEntry);
            spreadEntry.setId(id);
            Log.e("ID ", "doInBackground: " +id );
            return Boolean.TRUE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            TaroKeltCrossDiv div = divRef.get();
            // Runs on the main thread: it sets the activity result, which does not finish the
            // activity, and shows a toast. It does neither if the insert was skipped or the
            // activity was collected.
            if (result && div != null) {
                div.finishWithBookmark(spreadEntry, RESULT_FIRST_USER);
                Toast.makeText(div.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    // --- Bookmark save ---

    private void saveSpread(String spreadName) {
        // Builds the string that restoreSpread parses: each card name, then "fl12true" if the card
        // is reversed, then the "nxt34" separator. Two cards with the second reversed give
        // "Anxt34Bfl12truenxt34".
        String description = "";
        for (CardItem cardItem : cards) {
            // This loop variable shadows the field title, so the Bookmark below still receives the
            // spread heading, not a card name.
            String title = cardItem.getTitle();
            if (language.equals("ru")) {
                // Removes the leading position prefix, "1. " to "10. ", and nothing else.
                title = title.replaceAll("^[0-9]+\\. ", "");
                description += title;
            } else if (language.equals("pt")) {
                title = title.replaceAll("^[0-9]+\\. ", "");
                description += CardTranslator.tarotPtToRu(title);
            } else if (language.equals("es")) {
                title = title.replaceAll("^[0-9]+\\. ", "");
                description += CardTranslator.spanishTarotToRu(title);
            } else if (language.equals("it")) {
                title = title.replaceAll("^[0-9]+\\. ", "");
                description += CardTranslator.tarotItToRu(title);
            } else if (language.equals("de")) {
                title = title.replaceAll("^[0-9]+\\. ", "");
                description += CardTranslator.tarotDeToRu(title);
            } else if (language.equals("pl")) {
                title = title.replaceAll("^[0-9]+\\. ", "");
                description += CardTranslator.tarotPlToRu(title);
            } else if (language.equals("ja")) {
                title = title.replaceAll("^[0-9]+\\. ", "");
                description += CardTranslator.tarotJaToRu(title);
            } else {
                title = title.replaceAll("^[0-9]+\\. ", "");
                description += CardTranslator.tarotEnToRuName(title);
            }
            if (cardItem.isReversed()) {
                description += "fl12" + "true" + "nxt34";
            } else {
                description += "nxt34";
            }
        }

        // Calendar.MONTH is zero-based, hence the +1. Day and month are not zero-padded, and the
        // values come from the calendar captured in onCreate.
        String spreadDate = calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR);

        spreadEntry = new Bookmark(8, spreadDate, title, description, spreadName);

        // The insert runs on the task's background thread; the result and the toast follow in
        // onPostExecute.
        new SpreadSaveTask(TaroKeltCrossDiv.this, spreadEntry).execute();
    }

    private void onBookmarkRequested() {
        String regionCode = RegionHelper.getCountryCode(this);
        // The premium screen opens instead of the name dialog only when ads are not disabled, the
        // IS_FIRST_TIME_USER preference is true, and a region code is known and is neither ru nor
        // ua. A null region code always leads to the dialog.
        boolean showPremiumPrompt = !AppPrefs.isNoAds(this)
                && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER")
                && regionCode != null
                && !regionCode.toLowerCase().equals("ru")
                && !regionCode.toLowerCase().equals("ua");

        if (showPremiumPrompt) {
            startActivitySafely(TaroKeltCrossDiv.this, new Intent(TaroKeltCrossDiv.this, PremiumActivity.class));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(TaroKeltCrossDiv.this);
            builder.setTitle(getString(R.string.name_spread));

            View viewInflated = LayoutInflater.from(TaroKeltCrossDiv.this).inflate(R.layout.input_div_name, null);
            final EditText input = viewInflated.findViewById(R.id.input);
            input.requestFocus();
            // The keyboard is toggled here and toggled back by the dismiss listener, so the two
            // calls pair up around the dialog.
            hideKeyboard();

            builder.setView(viewInflated);

            builder.setPositiveButton(getString(R.string.save), (dialog, which) -> onNameConfirmed(input, dialog, which));

            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onNameCancelled(dialog, which));

            // The dismiss listener is attached after show(). It runs on every dismissal, including
            // after either button, so showKeyboard runs once whichever way the dialog closes.
            Dialog dialog1 = builder.create();
            dialog1.show();
            dialog1.setOnDismissListener(dialog -> onNameDialogDismissed(dialog));
        }
    }

    private void updateInitText() {
        // Shared helper that fills the intro text from the current cards; it is called again after
        // reveals and refreshes so the text follows the cards.
        CareerSpreadTexts.applyLocalizedMeanings(language, cards, textInit);
    }

    private void showResultList() {
        // The list sits inside the ScrollView, so its own nested scrolling is turned off and the
        // outer view scrolls the whole page.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(mLayoutManager);
        // An adapter is built on every call but attached only when all ten cards report revealed.
        // Earlier calls leave the list hidden and unchanged.
        RecyclerView.Adapter mAdapter = new ResultAdapter(cards, this, true, scroll, recycleList);
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed() && cards.get(3).isRevealed()
                && cards.get(4).isRevealed() && cards.get(5).isRevealed() && cards.get(6).isRevealed() && cards.get(7).isRevealed()
                && cards.get(8).isRevealed() && cards.get(9).isRevealed()) {
            allRevealed = true;
            updateInitText();
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(mAdapter);
        }
    }

    private void finishWithBookmark(Bookmark bookmark, int marker) {
        // Only sets the result with the bookmark in the "bookmark" extra. The activity stays open
        // until the user leaves, and the caller then receives this result.
        setResult(marker, new Intent().putExtra("bookmark", bookmark));
    }

    @SuppressLint("SetTextI18n")
    private void showTitle() {
        // The fresh-draw and refresh paths set the header and intro text here; restoreSpread sets
        // the header in onCreate instead.
        expHeader.setText(title);
        updateInitText();
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }


    /**
     * Each handler is guarded by the tapped card's revealed flag, so a second tap does nothing.
     * Cards 3 to 10 each reveal only themselves.
     */
    @OnClick({R.id.card_kelt_cross_1, R.id.card_kelt_cross_2, R.id.card_kelt_cross_3, R.id.card_kelt_cross_4,
            R.id.card_kelt_cross_5, R.id.card_kelt_cross_6, R.id.card_kelt_cross_7, R.id.card_kelt_cross_8,
            R.id.card_kelt_cross_9, R.id.card_kelt_cross_10})
    public void handleClicks(View v) {
        // Tapping either of the first two cards reveals both together. The revealed flag marks a
        // card as revealed, and checking it first keeps a second tap from reloading the card or
        // renumbering it.
        if (v.getId() == R.id.card_kelt_cross_1 && !cards.get(0).isRevealed()) {
            // Both images load while the titles are still plain names, before the "1. " and "2. "
            // prefixes are added.
            Glide.with(this).load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId()).into(firstCard);
            Glide.with(this).load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId()).into(secondCard);

            cards.get(0).setRevealed(true);
            cards.get(0).setTitle("1. " + cards.get(0).getSubtitle() );
            cards.get(0).setSymbol(cards.get(0).getSymbol());

            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getSubtitle() );
            cards.get(1).setSymbol(cards.get(1).getSymbol());
            // After each reveal, the full-reveal check runs again; the tap that reveals the last
            // of the ten cards shows the list.
            showResultList();
        } else if (v.getId() == R.id.card_kelt_cross_2 && !cards.get(1).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId()).into(firstCard);
            Glide.with(this).load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId()).into(secondCard);

            cards.get(0).setRevealed(true);
            cards.get(0).setTitle("1. " + cards.get(0).getSubtitle() );
            cards.get(0).setSymbol(cards.get(0).getSymbol());

            cards.get(1).setRevealed(true);
            cards.get(1).setTitle("2. " + cards.get(1).getSubtitle() );
            cards.get(1).setSymbol(cards.get(1).getSymbol());

            showResultList();
        } else if (v.getId() == R.id.card_kelt_cross_3 && !cards.get(2).isRevealed()) {
            // Same order as above: the image loads from the plain title, then the card is marked
            // revealed and its title is rebuilt from the subtitle with the position number.
            Glide.with(this).load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId()).into(thirdCard);

            cards.get(2).setRevealed(true);
            cards.get(2).setTitle("3. " + cards.get(2).getSubtitle() );
            cards.get(2).setSymbol(cards.get(2).getSymbol());
            showResultList();
        } else if (v.getId() == R.id.card_kelt_cross_4 && !cards.get(3).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(3).getTitle()).getDrawableId()).into(fourthCard);

            cards.get(3).setRevealed(true);
            cards.get(3).setTitle("4. " + cards.get(3).getSubtitle() );
            cards.get(3).setSymbol(cards.get(3).getSymbol());
            showResultList();
        } else if (v.getId() == R.id.card_kelt_cross_5 && !cards.get(4).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(4).getTitle()).getDrawableId()).into(fifthCard);

            cards.get(4).setRevealed(true);
            cards.get(4).setTitle("5. " + cards.get(4).getSubtitle() );
            cards.get(4).setSymbol(cards.get(4).getSymbol());
            showResultList();
        } else if (v.getId() == R.id.card_kelt_cross_6 && !cards.get(5).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(5).getTitle()).getDrawableId()).into(sixthCard);

            cards.get(5).setRevealed(true);
            cards.get(5).setTitle("6. " + cards.get(5).getSubtitle() );
            cards.get(5).setSymbol(cards.get(5).getSymbol());
            showResultList();
        } else if (v.getId() == R.id.card_kelt_cross_7 && !cards.get(6).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(6).getTitle()).getDrawableId()).into(seventhCard);

            cards.get(6).setRevealed(true);
            cards.get(6).setTitle("7. " + cards.get(6).getSubtitle() );
            cards.get(6).setSymbol(cards.get(6).getSymbol());
            showResultList();
        } else if (v.getId() == R.id.card_kelt_cross_8 && !cards.get(7).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(7).getTitle()).getDrawableId()).into(eightCard);

            cards.get(7).setRevealed(true);
            cards.get(7).setTitle("8. " + cards.get(7).getSubtitle() );
            cards.get(7).setSymbol(cards.get(7).getSymbol());
            showResultList();
        } else if (v.getId() == R.id.card_kelt_cross_9 && !cards.get(8).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(8).getTitle()).getDrawableId()).into(ninethCard);

            cards.get(8).setRevealed(true);
            cards.get(8).setTitle("9. " + cards.get(8).getSubtitle() );
            cards.get(8).setSymbol(cards.get(8).getSymbol());
            showResultList();
        } else if (v.getId() == R.id.card_kelt_cross_10 && !cards.get(9).isRevealed()) {
            Glide.with(this).load(TarotCard.fromName(cards.get(9).getTitle()).getDrawableId()).into(tenthCard);

            cards.get(9).setRevealed(true);
            cards.get(9).setTitle("10. " + cards.get(9).getSubtitle() );
            cards.get(9).setSymbol(cards.get(9).getSymbol());
            showResultList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked and the locale applied before setContentView, so the inflated layout
        // uses the chosen language.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_kelt_cross_div);
        // Binding must come before any use of the card views, header or toolbar fields below.
        ButterKnife.bind(this);
        // Read after applyLocale; every later lookup, translation and intro text depends on it.
        language = CardTranslator.currentLanguageCode(this);
        String restoredCards = getIntent().getStringExtra("cardsinfo");

        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);
        setSupportActionBar(toolbar);
        // The home button's tap is handled in onOptionsItemSelected, where it finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        title =getString(R.string.celtic_cross);


        Glide.with(this)
                .load(R.drawable.main_bg_1)
                .into(mainLayoutImage);
        FrameLayout frameLayout = findViewById(R.id.adView_div);
        // A region code of ru uses the banner inside the layout plus AdManager2. Any other code,
        // or none, puts a new AdView into the adView_div frame through AdManager.
        String regionCode = RegionHelper.getCountryCode(this);
        if (regionCode != null && regionCode.toLowerCase().equals("ru")) {
            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);
            new BannerAdListener(this)
                    .initBannerAds(adView);

            AdManager2.getInstance(this, this)
                   .createAd();
        } else {
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this)
                     .showBanner(mAdView, frameLayout);
        }
        // Without a saved spread, all ten views show the card back and a fresh set is requested
        // from CardDeck with argument 10. With one, restoreSpread rebuilds the cards and shows
        // them face up.
        if (restoredCards == null) {
            firstCard.setImageResource(R.drawable.one_card_blue);
            secondCard.setImageResource(R.drawable.one_card_blue);
            thirdCard.setImageResource(R.drawable.one_card_blue);
            fourthCard.setImageResource(R.drawable.one_card_blue);
            fifthCard.setImageResource(R.drawable.one_card_blue);
            sixthCard.setImageResource(R.drawable.one_card_blue);
            seventhCard.setImageResource(R.drawable.one_card_blue);
            eightCard.setImageResource(R.drawable.one_card_blue);
            ninethCard.setImageResource(R.drawable.one_card_blue);
            tenthCard.setImageResource(R.drawable.one_card_blue);
            cards = CardDeck.drawReversibleCards(10);
            loadCardTexts();
            showTitle();
        } else {
            expHeader.setText(title);
            restoreSpread(restoredCards);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Refresh puts the screen back into its fresh-draw state: it scrolls to the top, shows
        // card backs, hides the list, shows the intro panel, draws new cards, reloads their texts
        // and clears allRevealed.
        if (id == R.id.action_refresh) {
            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.one_card_blue);
            secondCard.setImageResource(R.drawable.one_card_blue);
            thirdCard.setImageResource(R.drawable.one_card_blue);
            fourthCard.setImageResource(R.drawable.one_card_blue);
            fifthCard.setImageResource(R.drawable.one_card_blue);
            sixthCard.setImageResource(R.drawable.one_card_blue);
            seventhCard.setImageResource(R.drawable.one_card_blue);
            eightCard.setImageResource(R.drawable.one_card_blue);
            ninethCard.setImageResource(R.drawable.one_card_blue);
            tenthCard.setImageResource(R.drawable.one_card_blue);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);

            cards = new ArrayList<>();
            cards = CardDeck.drawReversibleCards(10);
            loadCardTexts();

            showTitle();

            allRevealed = false;

            return true;
        } else if (id == R.id.action_share && allRevealed) {
            ShareHelper.share(title, cards, TaroKeltCrossDiv.this);
        } else if (id == R.id.action_bookmark && allRevealed) {
            onBookmarkRequested();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void startActivitySafely(Activity activity, Intent intent) {
        // Logs a fixed message before the null check, so it is logged even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored silently, with no error.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);

    }
}
