/*
 * Runs a six-position rune spread: positions are past, present, future, cause, action and outcome,
 * and each rune's meaning comes from FortuneDatabase in the current language. onCreate either
 * deals a new set from CardDeck with every slot face down, or rebuilds a saved spread from the
 * "cardsinfo" string with loadSpread. Tapping a slot loads its rune image and numbers its title,
 * and once all six are revealed showResultList attaches the result list. The shared cards list and
 * allCardsRevealed connect these steps: the flag gates sharing and bookmarking. Saving turns the
 * cards back into the delimited string, inserts a Bookmark on a background task and returns it to
 * the caller through the activity result.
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
import calvivan.dailymistika.ru.calvivan.divination.Rune;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class RunesDestinyActivity extends AppCompatActivity {
    /**
     * Shown in the header and stored with each bookmark; onCreate sets it to the localized
     * R.string.destiny.
     */
    String spreadTitle = "";
    /**
     * Language code from CardTranslator, read once in onCreate. It picks position labels, intro
     * text, meaning lookups and the name conversion used when saving.
     */
    String language;
    /**
     * Captured once in onCreate, so a bookmark carries the date the screen was opened, not the
     * moment of saving.
     */
    private Calendar calendar;
    /**
     * Always holds six entries once set. Index 0 to 5 matches the six ImageViews and the six
     * positions, and nearly every method reads the six slots by fixed index.
     */
    ArrayList<CardItem> cards;

    /**
     * Becomes true only in showResultList when all six cards are revealed, and is cleared on
     * refresh. Until then the share and bookmark menu items do nothing here.
     */
    boolean allCardsRevealed = false;
    private Bookmark bookmark;
    private BookmarkDatabase bookmarkDatabase;
    @BindView(R.id.divinationToolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle_list_cards)
    RecyclerView recycleList;
    @BindView(R.id.layout_main)
    ImageView mainLayoutImage;
    @BindView(R.id.card1_rdestiny)
    ImageView firstCard;
    @BindView(R.id.card2_rdestiny)
    ImageView secondCard;
    @BindView(R.id.card3_rdestiny)
    ImageView thirdCard;
    @BindView(R.id.card4_rdestiny)
    ImageView fourthCard;
    @BindView(R.id.card5_rdestiny)
    ImageView fifthCard;
    @BindView(R.id.card6_rdestiny)
    ImageView sixthCard;
    @BindView(R.id.header_commontext_exp)
    TextView expHeader;
    @BindView(R.id.scroll_container)
    ScrollView scroll;
    @BindView(R.id.relative_start_divination)
    RelativeLayout relative_init;
    @BindView(R.id.text_start_day_div)
    TextView textInit;

    // Saved spread: entries separated by "nxt34", reversed ones marked with "fl12true"
    private void loadSpread(String spread) {
        // String.split drops trailing empty strings, so the trailing "nxt34" that saveBookmark
        // writes after the last card adds no empty entry. For example, "Anxt34Bfl12truenxt34"
        // gives A upright and B reversed. At least six entries are needed, or the fixed get(5)
        // calls throw IndexOutOfBoundsException.
        cards = new ArrayList<>();
        String[] cardsStringArray = spread.split("nxt34");
        int counter = 0;

        for (String rune : cardsStringArray) {
            if (rune.contains("fl12true")) {
                String info = rune.replace("fl12true", "");
                cards.add(new CardItem(info, true, true));
            } else {
                cards.add(new CardItem(rune, false, true));
            }
        }

        // Runs while titles still hold the bare stored names. applyFlipRotation compares the title
        // against the exempt rune names, and a number prefix would defeat that match.
        updateCardTitles();
        loadMeanings();

        // Images load before the loop below rewrites the titles, because Rune.fromName is given
        // the title and would not see the bare name after numbering.
        Glide.with(this).load(Rune.fromName(cards.get(0).getTitle()).getDrawableId()).into(firstCard);
        Glide.with(this).load(Rune.fromName(cards.get(1).getTitle()).getDrawableId()).into(secondCard);
        Glide.with(this).load(Rune.fromName(cards.get(2).getTitle()).getDrawableId()).into(thirdCard);
        Glide.with(this).load(Rune.fromName(cards.get(3).getTitle()).getDrawableId()).into(fourthCard);
        Glide.with(this).load(Rune.fromName(cards.get(4).getTitle()).getDrawableId()).into(fifthCard);
        Glide.with(this).load(Rune.fromName(cards.get(5).getTitle()).getDrawableId()).into(sixthCard);

        // counter and j advance together. The receiver cards.get(counter) is evaluated before
        // counter++ in the argument, so both reads hit the same card. At counter 0 this sets card
        // 0's title to "1. " plus its subtitle, then counter becomes 1.
        for (int j = 0; j < cards.size(); j++) {
            cards.get(counter).setTitle(String.valueOf(counter + 1) + ". " + cards.get(counter++).getSubtitle());
        }

        // Rebuilds the list without any taps, provided each restored card reports itself revealed.
        showResultList();
    }

    /**
     * Turns the view upside down only when the card is reversed and its rune is not on the exempt
     * list; otherwise it resets rotation to 0. Views are reused after a refresh, so a rotation
     * left from the last draw would otherwise persist. The return value tells callers whether to
     * add the reversed label.
     */
    private boolean applyFlipRotation(ImageView imageView, String subtitle, boolean hidden) {
        if (hidden && isNotStandardRune(subtitle)) {
            imageView.setRotation(180);
            return true;
        }
        imageView.setRotation(0);
        return false;
    }

    // Runes in this list are never shown rotated
    private boolean isNotStandardRune(String subtitle) {
        // Matches exactly and with case, and only against these Russian names. A title in another
        // form never matches, so such a card is treated as able to flip.
        String[] standard = {"Руна Гебо", "Руна Хагалаз", "Руна Иса", "Руна Йер", "Руна Эйваз", "Руна Соулу", "Руна Ингуз", "Руна Дагаз", "Руна Один"};
        for (String name : standard) {
            if (subtitle.equals(name)) {
                return false;
            }
        }
        return true;
    }

    private void onSaveConfirmed(EditText input, DialogInterface dialog, int id) {
        // The button also dismisses the dialog, so the dismiss listener then hides the keyboard.
        saveBookmark(input.getText().toString());
    }

    private void onSaveCancelled(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    private void onSaveDismissed(DialogInterface dialog) {
        hideKeyboard();
    }

    /**
     * Must run after cards holds six items. Runes are localized first so the subtitles used as
     * database keys match the language passed with them.
     */
    private void loadMeanings() {
        CardTranslator.localizeRunes(cards, language);
        FortuneDatabase fortuneDatabase = FortuneDatabase.getInstance(this);
        fortuneDatabase.open();
        // Positions 1 to 4 get the meaning for their upright or reversed state.
        for (int j = 0; j < 4; j++) {
            cards.get(j).setSymbol(fortuneDatabase.getRuneMeaning(cards.get(j).getSubtitle(), cards.get(j).isReversed(), language));
        }
        // For ru and de, position 5 shows only the advice text and ignores reversal. Position 6
        // shows its meaning, a blank line, then the advice. Other languages get plain meanings for
        // both.
        if (language.equals("ru") || language.equals("de")) {
            cards.get(4).setSymbol(fortuneDatabase.getRuneAdvice(cards.get(4).getSubtitle(), language));
            cards.get(5).setSymbol(fortuneDatabase.getRuneMeaning(cards.get(5).getSubtitle(), cards.get(5).isReversed(), language)
                    + "\n\n" + fortuneDatabase.getRuneAdvice(cards.get(5).getSubtitle(), language));
        } else {
            cards.get(4).setSymbol(fortuneDatabase.getRuneMeaning(cards.get(4).getSubtitle(), cards.get(4).isReversed(), language));
            cards.get(5).setSymbol(fortuneDatabase.getRuneMeaning(cards.get(5).getSubtitle(), cards.get(5).isReversed(), language));
        }
        // The database is opened and closed inside this one call, so callers never hold it open.
        fortuneDatabase.close();
    }

    private void saveBookmark(String description) {
        // Builds the same format that loadSpread parses: each name followed by "fl12truenxt34" if
        // reversed or "nxt34" if not.
        String result = "";
        for (CardItem c : cards) {
            if (language.equals("ru")) {
                // The regex removes a digit, any one character (the dot is not escaped) and a
                // space, so "3. Руна Иса" becomes "Руна Иса". Only single-digit prefixes fit,
                // which covers positions 1 to 6.
                result += c.getTitle().replaceAll("[0-9]. ", "");
            } else if (language.equals("de")) {
                // For de and en, the shown name goes through a CardTranslator lookup before
                // storing. For ru it is stored as shown.
                result += CardTranslator.runeEnToRuName(c.getTitle().replaceAll("[0-9]. ", ""));
            } else if (language.equals("en")) {
                result += CardTranslator.runeEnToRuAltName(c.getTitle().replaceAll("[0-9]. ", ""));
            }
            result += (c.isReversed() ? "fl12truenxt34" : "nxt34");
        }
        // Calendar.MONTH counts from 0, so 1 is added to store the usual month number. The date is
        // written as day.month.year without zero padding.
        bookmark = new Bookmark(18, String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR), spreadTitle, result, description);
        // The insert runs off the main thread. The result is delivered later in
        // SaveBookmarkTask.onPostExecute.
        new SaveBookmarkTask(RunesDestinyActivity.this, bookmark).execute();
    }

    private void showSaveDialog() {
        String region = RegionHelper.getCountryCode(this);
        // A null region leaves isEn false, so such users always get the naming dialog.
        boolean isEn = region != null && !region.toLowerCase().equals("ru") && !region.toLowerCase().equals("ua");
        // Users outside ru/ua are sent to PremiumActivity instead of the dialog when they have no
        // no-ads flag and the IS_FIRST_TIME_USER preference is true.
        if (!AppPrefs.isNoAds(this).booleanValue() && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER").booleanValue() && isEn) {
            safedkStartActivity(this, new Intent(RunesDestinyActivity.this, PremiumActivity.class));
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.name_spread));

            View viewInflated = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);
            final EditText input = viewInflated.findViewById(R.id.input);
            // The keyboard is forced open before the dialog appears. Save and cancel both close the
            // dialog, and the dismiss listener then calls hideKeyboard once.
            input.requestFocus();
            showKeyboard();
            alertDialog.setView(viewInflated);

            alertDialog.setPositiveButton(getString(R.string.save), (dialog, id) -> onSaveConfirmed(input, dialog, id));
            alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, id) -> onSaveCancelled(dialog, id));

            final Dialog dialog = alertDialog.create();
            dialog.show();
            // Set after show(), but it still fires on any later dismissal, including both buttons.
            dialog.setOnDismissListener(dialogInterface -> onSaveDismissed(dialogInterface));
        }
    }

    /**
     * Sets each position's label and the rotation of its ImageView in one pass. The reversed
     * suffix is added only when the card is reversed and was actually rotated, so exempt runes
     * never show it. The fixed index order ties cards 0 to 5 to the six views.
     */
    private void updateCardTitles() {
        if (language.equals("ru")) {
            boolean rotated = applyFlipRotation(firstCard, cards.get(0).getTitle(), cards.get(0).isReversed());
            cards.get(0).setText("Прошлое " + (cards.get(0).isReversed() && rotated ? " - Перевернутая Руна" : ""));

            rotated = applyFlipRotation(secondCard, cards.get(1).getTitle(), cards.get(1).isReversed());
            cards.get(1).setText("Текущая ситуация " + (cards.get(1).isReversed() && rotated ? " - Перевернутая Руна" : ""));

            rotated = applyFlipRotation(thirdCard, cards.get(2).getTitle(), cards.get(2).isReversed());
            cards.get(2).setText("Будущее " + (cards.get(2).isReversed() && rotated ? " - Перевернутая Руна" : ""));

            rotated = applyFlipRotation(fourthCard, cards.get(3).getTitle(), cards.get(3).isReversed());
            cards.get(3).setText("Причина происходящего " + (cards.get(3).isReversed() && rotated ? " - Перевернутая Руна" : ""));

            rotated = applyFlipRotation(fifthCard, cards.get(4).getTitle(), cards.get(4).isReversed());
            cards.get(4).setText("Действие, ожидаемое от вас " + (cards.get(4).isReversed() && rotated ? " - Перевернутая Руна" : ""));

            rotated = applyFlipRotation(sixthCard, cards.get(5).getTitle(), cards.get(5).isReversed());
            cards.get(5).setText("Итог " + (cards.get(5).isReversed() && rotated ? " - Перевернутая Руна" : ""));
        } else if (language.equals("de")) {
            boolean rotated = applyFlipRotation(firstCard, cards.get(0).getTitle(), cards.get(0).isReversed());
            cards.get(0).setText("Vergangenheit " + (cards.get(0).isReversed() && rotated ? " - Umgedreht" : ""));

            rotated = applyFlipRotation(secondCard, cards.get(1).getTitle(), cards.get(1).isReversed());
            cards.get(1).setText("Aktuelle Situation " + (cards.get(1).isReversed() && rotated ? " - Umgedreht" : ""));

            rotated = applyFlipRotation(thirdCard, cards.get(2).getTitle(), cards.get(2).isReversed());
            cards.get(2).setText("Zukunft " + (cards.get(2).isReversed() && rotated ? " - Umgedreht" : ""));

            rotated = applyFlipRotation(fourthCard, cards.get(3).getTitle(), cards.get(3).isReversed());
            cards.get(3).setText("Grund des aktuellen Geschehens " + (cards.get(3).isReversed() && rotated ? " - Umgedreht" : ""));

            rotated = applyFlipRotation(fifthCard, cards.get(4).getTitle(), cards.get(4).isReversed());
            cards.get(4).setText("Von Ihnen erwartete Maßnahmen " + (cards.get(4).isReversed() && rotated ? " - Umgedreht" : ""));

            rotated = applyFlipRotation(sixthCard, cards.get(5).getTitle(), cards.get(5).isReversed());
            cards.get(5).setText("Das Ergebnis " + (cards.get(5).isReversed() && rotated ? " - Umgedreht" : ""));
        } else {
            boolean rotated = applyFlipRotation(firstCard, cards.get(0).getTitle(), cards.get(0).isReversed());
            cards.get(0).setText("Past " + (cards.get(0).isReversed() && rotated ? " - Flipped Rune" : ""));

            rotated = applyFlipRotation(secondCard, cards.get(1).getTitle(), cards.get(1).isReversed());
            cards.get(1).setText("Present " + (cards.get(1).isReversed() && rotated ? " - Flipped Rune" : ""));

            rotated = applyFlipRotation(thirdCard, cards.get(2).getTitle(), cards.get(2).isReversed());
            cards.get(2).setText("Future " + (cards.get(2).isReversed() && rotated ? " - Flipped Rune" : ""));

            rotated = applyFlipRotation(fourthCard, cards.get(3).getTitle(), cards.get(3).isReversed());
            cards.get(3).setText("Reason for happening " + (cards.get(3).isReversed() && rotated ? " - Flipped Rune" : ""));

            rotated = applyFlipRotation(fifthCard, cards.get(4).getTitle(), cards.get(4).isReversed());
            cards.get(4).setText("Action required from you " + (cards.get(4).isReversed() && rotated ? " - Flipped Rune" : ""));

            rotated = applyFlipRotation(sixthCard, cards.get(5).getTitle(), cards.get(5).isReversed());
            cards.get(5).setText("Outcome " + (cards.get(5).isReversed() && rotated ? " - Flipped Rune" : ""));
        }
    }

    /**
     * Called after every reveal. The adapter is built each time but attached only once all six
     * cards are revealed; until then the intro panel stays visible and the list is left as it was.
     */
    private void showResultList() {
        // Nested scrolling is off so the list scrolls with the outer ScrollView, which is also
        // passed to the adapter.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(RunesDestinyActivity.this);
        recycleList.setLayoutManager(layoutManager);
        ResultAdapter resultAdapter = new ResultAdapter(cards, RunesDestinyActivity.this, true, scroll, recycleList);
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed() && cards.get(3).isRevealed() && cards.get(4).isRevealed() && cards.get(5).isRevealed()) {
            allCardsRevealed = true;
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(resultAdapter);
        }
    }

    /**
     * Each branch acts only on a face-down card, so repeated taps do nothing. The image is loaded
     * before setTitle adds the number prefix, because Rune.fromName reads the title.
     */
    @OnClick({R.id.card1_rdestiny, R.id.card2_rdestiny, R.id.card3_rdestiny, R.id.card4_rdestiny, R.id.card5_rdestiny, R.id.card6_rdestiny})
    public void handleClicks(View v) {
        switch (v.getId()) {
            case R.id.card1_rdestiny:
                if (!cards.get(0).isRevealed()) {
                    Glide.with(this).load(Rune.fromName(cards.get(0).getTitle()).getDrawableId()).into(firstCard);
                    cards.get(0).setRevealed(true);
                    cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
                    cards.get(0).setSymbol(cards.get(0).getSymbol());
                    showResultList();
                }
                break;

            case R.id.card2_rdestiny:
                if (!cards.get(1).isRevealed()) {
                    Glide.with(this).load(Rune.fromName(cards.get(1).getTitle()).getDrawableId()).into(secondCard);
                    // Glide does not reset rotation, so rotation is applied again here for the
                    // second slot after its image loads.
                    applyFlipRotation(secondCard, cards.get(1).getTitle(), cards.get(1).isReversed());
                    cards.get(1).setRevealed(true);
                    cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
                    cards.get(1).setSymbol(cards.get(1).getSymbol());
                    showResultList();
                }
                break;

            case R.id.card3_rdestiny:
                if (!cards.get(2).isRevealed()) {
                    Glide.with(this).load(Rune.fromName(cards.get(2).getTitle()).getDrawableId()).into(thirdCard);
                    cards.get(2).setRevealed(true);
                    cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
                    cards.get(2).setSymbol(cards.get(2).getSymbol());
                    showResultList();
                }
                break;

            case R.id.card4_rdestiny:
                if (!cards.get(3).isRevealed()) {
                    Glide.with(this).load(Rune.fromName(cards.get(3).getTitle()).getDrawableId()).into(fourthCard);
                    cards.get(3).setRevealed(true);
                    cards.get(3).setTitle("4. " + cards.get(3).getSubtitle());
                    cards.get(3).setSymbol(cards.get(3).getSymbol());
                    showResultList();
                }
                break;

            case R.id.card5_rdestiny:
                if (!cards.get(4).isRevealed()) {
                    Glide.with(this).load(Rune.fromName(cards.get(4).getTitle()).getDrawableId()).into(fifthCard);
                    cards.get(4).setRevealed(true);
                    cards.get(4).setTitle("5. " + cards.get(4).getSubtitle());
                    cards.get(4).setSymbol(cards.get(4).getSymbol());
                    showResultList();
                }
                break;

            case R.id.card6_rdestiny:
                if (!cards.get(5).isRevealed()) {
                    Glide.with(this).load(Rune.fromName(cards.get(5).getTitle()).getDrawableId()).into(sixthCard);
                    cards.get(5).setRevealed(true);
                    cards.get(5).setTitle("6. " + cards.get(5).getSubtitle());
                    cards.get(5).setSymbol(cards.get(5).getSymbol());
                    showResultList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static, holding the activity only through a WeakReference, so a pending save does not keep a
     * closed activity in memory.
     */
    private static class SaveBookmarkTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<RunesDestinyActivity> activityReference;
        private Bookmark bookmark;

        SaveBookmarkTask(RunesDestinyActivity context, Bookmark bookmark) {
            activityReference = new WeakReference<>(context);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // If the activity has been collected, nothing is inserted, and false keeps
            // onPostExecute from acting.
            RunesDestinyActivity activity = activityReference.get();
            if (activity == null) {
                return false;
            }
            // The insert runs on the AsyncTask worker thread. The row id it returns is written
            // back into the bookmark sent to the caller.
            long id = activity.bookmarkDatabase.bookmarkDao().insert(bookmark);
            bookmark.setId(id);
            Log.e("ID ", "doInBackground: " + id);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            RunesDestinyActivity activity = activityReference.get();
            if (result && activity != null) {
                activity.finishWithBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only sets the result intent carrying the bookmark. The activity stays open, and the caller
     * receives it when the user leaves.
     */
    private void finishWithBookmark(Bookmark bookmark, int resultCode) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("bookmark", bookmark);
        setResult(resultCode, returnIntent);
    }

    @SuppressLint("SetTextI18n")
    private void showIntroText() {
        // Shows the position list and description for the current language, with ru, de, and
        // everything else falling back to English.
        expHeader.setText(spreadTitle);
        if (language.equals("ru")) {
            textInit.setText("1. Прошлое" +
                    "\n2. Текущая ситуация" +
                    "\n3. Будущее" +
                    "\n4. Причина происходящего" +
                    "\n5. Действие, ожидаемое от вас" +
                    "\n6. Итог" +
                    "\n\nРасклад \"Судьба\" - подходит для предсказания будущего по интересующему вас вопросу. Гадание поможет выяснить причины происходящих событий, и подскажет какие действия нужно предпринять для наилучшего развития ситуации. Данный расклад даст возможность приоткрыть завесу над будущим и узнать что готовит для вас судьба. При гадании важно сформулировать вопрос как можно более чётко." +
                    "\n\nВнимательно и не спеша ознакомьтесь со смыслом и значением каждого из символов. Помните, что для толкования группы символов нужно объединить значения всех символов в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.");
        } else if (language.equals("de")) {
            textInit.setText("1. Vergangenheit" +
                    "\n2. Aktuelle Situation" +
                    "\n\n3. Zukunft"+
                    "\n4. Grund des aktuellen Geschehens" +
                    "\n5. Von Ihnen erwartete Maßnahmen" +
                    "\n6. Das Ergebnis"+
                    "\n\nDie Legung „Schicksal“ eignet sich für die Vorhersage der Zukunft zum Thema, das Sie interessiert. Die Wahrsagung hilft Ihnen die Gründe des aktuellen Geschehens zu erkennen und zeigt Ihnen welche Maßnahmen Sie ergreifen müssen, damit sich die Situation optimal entwickelt. Das Kartenlegen gibt Ihnen die Möglichkeit einen Blick in die Zukunft zu gewähren und zu erfahren, was das Schicksal für Sie bereithält. Es ist wichtig, dass Sie Ihre Frage so eindeutig wie möglich formulieren." +
                    "\n\nNachdem Sie die Karten umgedreht haben, gehen Sie jede Karte durch und interpretieren ihre Bedeutung. Denken Sie daran, um ein klares Bild der Situation zu bekommen, ist es wichtig zu versuchen, Verbindungen zwischen allen Karten im Legesystem herzustellen. Benutzen Sie Ihre Vorstellungskraft und es wird klappen, viel Glück.");
        } else {
            textInit.setText("1. Past" +
                    "\n2. Present" +
                    "\n3. Future" +
                    "\n4. Reason for happening" +
                    "\n5. Action required from you" +
                    "\n6. Outcome" +
                    "\n\nRunes \"Destiny\" - suitable for predicting the future on a question of interest to you. Fortune-telling will help to find out the reasons for the events that are happening, and tell you what actions need to be taken for the best possible development of the situation. This reading will provide an opportunity to lift the veil over the future and find out what fate is preparing for you. When practising fortune-telling, it is important to formulate the question as clearly as possible." +
                    "\n\nAfter flipping the cards go through each card and interpret its meaning. Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck.");
        }
        // Resets rotations and position labels for the newly dealt cards.
        updateCardTitles();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Complements showKeyboard's forced toggle. Called from the save dialog's dismiss
        // listener.
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The locale is applied before setContentView so the inflated layout and later getString
        // calls use it.
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_runes_destiny);
        // Must follow setContentView, since it binds the annotated fields to views in that layout.
        ButterKnife.bind(this);
        language = CardTranslator.currentLanguageCode(this);
        String cardsInfo = getIntent().getStringExtra("cardsinfo");
        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        spreadTitle = getString(R.string.destiny);
        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout adContainer = findViewById(R.id.adView_div);
        String region = RegionHelper.getCountryCode(RunesDestinyActivity.this);
        // The banner source depends on region: ru uses the MaxAdView banner plus AdManager2, and
        // all others, including a null region, build an AdView through AdManager.
        if (region != null && region.toLowerCase().equals("ru")) {
            MaxAdView banner = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(banner);
            AdManager2.getInstance(this, this).createAd();
        } else {
            AdView adView = new AdView(RunesDestinyActivity.this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, RunesDestinyActivity.this).showBanner(adView, adContainer);
        }

        // With no saved spread, a fresh set of six is dealt face down and the intro is shown.
        // Otherwise the saved string is rebuilt with every card shown.
        if (cardsInfo == null) {
            firstCard.setImageResource(R.drawable.card_white);
            secondCard.setImageResource(R.drawable.card_white);
            thirdCard.setImageResource(R.drawable.card_white);
            fourthCard.setImageResource(R.drawable.card_white);
            fifthCard.setImageResource(R.drawable.card_white);
            sixthCard.setImageResource(R.drawable.card_white);
            cards = CardDeck.drawReversedCards(6);
            loadMeanings();
            showIntroText();
        } else {
            loadSpread(cardsInfo);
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

        // Returns the screen to its start state: scroll to top, face-down images, list hidden,
        // intro shown, a new deal with fresh meanings, and the flag cleared so share and bookmark
        // stay off until all six are revealed again.
        if (id == R.id.action_refresh) {
            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.card_white);
            secondCard.setImageResource(R.drawable.card_white);
            thirdCard.setImageResource(R.drawable.card_white);
            fourthCard.setImageResource(R.drawable.card_white);
            fifthCard.setImageResource(R.drawable.card_white);
            sixthCard.setImageResource(R.drawable.card_white);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            cards = new ArrayList<>();
            cards = CardDeck.drawReversedCards(6);
            loadMeanings();
            showIntroText();
            allCardsRevealed = false;
            return true;
        }
        // Share and bookmark only act once every card is revealed. Otherwise the call falls
        // through to super.
        if (id == R.id.action_share && allCardsRevealed) {
            ShareHelper.share(spreadTitle, cards, RunesDestinyActivity.this);
        } else if (id == R.id.action_bookmark && allCardsRevealed) {
            showSaveDialog();
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until hideKeyboard toggles it, which the save dialog's
        // dismiss listener does.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Logs through the SafeDK Logger, then starts the intent unless it is null.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
