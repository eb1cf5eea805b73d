/*
 * Robolectric screen tests for the weekly, horseshoe, Celtic cross, birth card and general
 * screens, plus saving and region checks. tap clicks slots and runs the looper without checking
 * back images. assertRows binds every row through the adapter and compares it with a text that a
 * lambda reads from FortuneDatabase for each index. The birth card test drives the date picker and
 * follows the date stored in AppPrefs across a second activity and a refresh. The general screen
 * test drives the deck and count dialog through its radio buttons and buttons. Further tests
 * reopen a saved Celtic cross in Japanese and save it back, check Polish texts, and check the
 * Premium gate on saving.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.AppTestBase;
import calvivan.dailymistika.ru.calvivan.PremiumActivity;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.CardArtLookup;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;
import java.util.function.BiFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Tarot2ScreensTest extends AppTestBase {

    /**
     * Unlike the reveal helpers of the other tests, this taps without first checking that each
     * slot shows its back.
     */
    private static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            idle();
        }
    }

    /** The list is shown, one row per card, each row with the card's title and its own text. */
    private void assertRows(RecyclerView list, List<CardItem> cards, BiFunction<FortuneDatabase, Integer, String> text) {
        assertEquals(View.VISIBLE, list.getVisibility());
        RecyclerView.Adapter adapter = list.getAdapter();
        // The adapter must hold exactly one row per card.
        assertEquals(cards.size(), adapter.getItemCount());
        FortuneDatabase db = FortuneDatabase.getInstance(app);
        db.open();
        for (int i = 0; i < cards.size(); i++) {
            // Each row is created with its own view type, so lists that mix row layouts bind
            // correctly.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            String expected = text.apply(db, i);
            // A blank expected text fails here, because contains would accept an empty string for
            // any row.
            assertFalse("no text for " + cards.get(i).getTitle(), expected.trim().isEmpty());
            assertEquals(cards.get(i).getTitle(), ((TextView) row.itemView.findViewById(R.id.list_header)).getText().toString());
            // The content only has to contain the expected text, so the row may add text around
            // it.
            assertTrue(((TextView) row.itemView.findViewById(R.id.list_content)).getText().toString().contains(expected));
        }
        db.close();
    }

    private static final int[] WEEKLY = {R.id.card1_taro_weekly, R.id.card2_taro_weekly, R.id.card3_taro_weekly,
            R.id.card4_taro_weekly, R.id.card5_taro_weekly, R.id.card6_taro_weekly, R.id.card7_taro_weekly};

    @Test
    public void weeklyRevealsSevenTarotCardsThenSharesAndRedraws() {
        TaroWeeklyActivity a = open(TaroWeeklyActivity.class, null);
        assertEquals(R.drawable.one_card_blue, shadowOf(a.firstCard.getDrawable()).getCreatedFromResId());
        tap(a, WEEKLY);
        // Each weekly row holds the tarot card field for the card's subtitle, in Russian.
        assertRows(a.recycleList, a.cards, (db, i) -> db.getTarotCardField(a.cards.get(i).getSubtitle(), "ru"));
        assertTrue(a.cards.get(0).getTitle().startsWith("1. "));

        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Refresh hides the list and turns the first card face down.
        shadowOf(a).clickMenuItem(R.id.action_refresh);
        assertEquals(View.GONE, a.recycleList.getVisibility());
        assertFalse(a.cards.get(0).isRevealed());
    }

    @Test
    public void horseshoeDrawsMajorArcanaWithAdviceAtPositionFour() {
        PodkovaDiv a = open(PodkovaDiv.class, null);
        tap(a, R.id.card_horse_shoe_1, R.id.card_horse_shoe_2, R.id.card_horse_shoe_3, R.id.card_horse_shoe_4,
                R.id.card_horse_shoe_5, R.id.card_horse_shoe_6, R.id.card_horse_shoe_7);
        // Every card drawn for the horseshoe must be a major arcana according to CardDeck.
        for (CardItem card : a.cards) assertTrue(card.getSubtitle(), CardDeck.isMajorArcana(card.getSubtitle()));
        assertRows(a.recycleList, a.cards, (db, i) -> {
            String name = a.cards.get(i).getSubtitle();
            // Index 3 takes the advice, index 4 the personal condition, and every other index the
            // card field.
            return i == 3 ? db.getTarotAdvice(name, "ru") : i == 4 ? db.getTarotPersonalCondition(name) : db.getTarotCardField(name, "ru");
        });
    }

    @Test
    public void celticCrossRevealsTenCards() {
        TaroKeltCrossDiv a = open(TaroKeltCrossDiv.class, null);
        // Eight slots are tapped and slot 2 is skipped; the list stays hidden until slot 10 is
        // tapped, and then it shows.
        tap(a, R.id.card_kelt_cross_1, R.id.card_kelt_cross_3, R.id.card_kelt_cross_4, R.id.card_kelt_cross_5,
                R.id.card_kelt_cross_6, R.id.card_kelt_cross_7, R.id.card_kelt_cross_8, R.id.card_kelt_cross_9);
        assertEquals(View.GONE, a.recycleList.getVisibility());
        tap(a, R.id.card_kelt_cross_10);
        assertRows(a.recycleList, a.cards, (db, i) -> {
            String name = a.cards.get(i).getSubtitle();
            // Indices 6 and 8 take the deeper text, index 7 the personal condition, and the rest
            // the card field.
            return i == 6 || i == 8 ? db.getTarotDeeper(name) : i == 7 ? db.getTarotPersonalCondition(name) : db.getTarotCardField(name, "ru");
        });
    }

    @Test
    public void birthCardsComeFromThePickedDateAndRefreshForgetsIt() {
        setLanguage("en");
        BirthCardActivity a = open(BirthCardActivity.class, null);
        tap(a, R.id.submit_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based. The stored date keeps the 5 as given, while the
        // comment below adds one for the sum.
        picker.updateDate(1990, 5, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // 15 + (5 + 1) + 19 + 90 = 130 -> 13 -> Death and the Emperor, explanation row 17
        assertEquals("15/5/1990", AppPrefs.getString(app, "DOB"));
        assertEquals("Смерть", a.birthCards.get(0).getTitle());
        assertEquals("Император", a.birthCards.get(1).getTitle());
        // A two-card result hides the third slot.
        assertEquals(View.GONE, a.birth_lay3.getVisibility());
        assertRows(a.birth_list, a.infoItems, (db, i) -> db.getBirthExplanation(17));

        // A new activity finds the stored date and shows the list at once.
        BirthCardActivity again = open(BirthCardActivity.class, null);
        assertEquals(View.VISIBLE, again.birth_list.getVisibility());
        // Refresh shows the date button again and sets DOB to a single space.
        shadowOf(again).clickMenuItem(R.id.action_refresh_birth);
        assertEquals(View.VISIBLE, again.submit_date.getVisibility());
        assertEquals(" ", AppPrefs.getString(app, "DOB"));

        // a three-card date after the two-card one shows the third slot again, all slots weighted alike
        tap(again, R.id.submit_date);
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The first of January, 1988, since month 0 is January.
        picker.updateDate(1988, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(3, again.birthCards.size());
        assertEquals(View.VISIBLE, again.birth_lay3.getVisibility());
        // The first slot's weight must be 1.
        assertEquals(1f, ((LinearLayout.LayoutParams) again.birth_lay1.getLayoutParams()).weight, 0f);
        assertRows(again.birth_list, again.infoItems, (db, i) -> db.getBirthExplanation(30));
    }

    @Test
    public void generalDrawsTheChosenDeckAndIgnoresRetaps() {
        // The deck and card count are preset, so three cards leave the fourth slot hidden.
        AppPrefs.putString(app, "GENERAL_DECK", "5");
        AppPrefs.putInt(app, "NUM_OF_CARDS", 3);
        GeneralDivination a = open(GeneralDivination.class, null);
        assertEquals(View.GONE, a.fourthCard.getVisibility());
        tap(a, R.id.layout1_general, R.id.layout2_general, R.id.layout3_general);
        // With the three-character prefix skipped, each title must be a name known to
        // CardArtLookup.
        for (CardItem card : a.cards) assertTrue(CardArtLookup.getAllTexts().contains(card.getTitle().substring(3)));
        assertRows(a.recycleList, a.cards, (db, i) -> {
            String name = a.cards.get(i).getTitle().substring(3);
            // The content is the oracle description, a blank line, then the image description.
            return db.getOracleDescription(name) + "\n\n" + db.getOracleImageDescription(name);
        });
        String first = a.cards.get(0).getTitle();
        // Tapping a revealed slot again leaves its card unchanged.
        tap(a, R.id.layout1_general);
        assertEquals(first, a.cards.get(0).getTitle());

        // choosing four runes stores the choice and redraws
        shadowOf(a).clickMenuItem(R.id.action_choose_new);
        // Picks four cards and the runes deck, then confirms. The choice is stored as the int 4
        // and the string "4", and four cards are dealt with the fourth slot shown.
        tap(a, R.id.four_button, R.id.runes_deck, R.id.customDialogOk);
        assertEquals(4, (int) AppPrefs.getInt(app, "NUM_OF_CARDS"));
        assertEquals("4", AppPrefs.getString(app, "GENERAL_DECK"));
        assertEquals(4, a.cards.size());
        assertEquals(View.VISIBLE, a.fourthCard.getVisibility());
        assertFalse(a.cards.get(0).getSymbol().isEmpty());

        // a deck and count picked but cancelled leave the drawn runes and their choice in force
        shadowOf(a).clickMenuItem(R.id.action_choose_new);
        // After picking the tarot deck and twelve, cancelling and tapping slot 1, the first card
        // is revealed and the four and runes buttons are still checked.
        tap(a, R.id.taro_deck, R.id.twelve_button, R.id.customDialogCancel, R.id.layout1_general);
        assertTrue(a.cards.get(0).isRevealed());
        assertTrue(((RadioButton) a.findViewById(R.id.four_button)).isChecked());
        assertTrue(((RadioButton) a.findViewById(R.id.runes_deck)).isChecked());
    }

    @Test
    public void savedCelticCrossInJapaneseReopensAndSavesBackTheSameCards() {
        setLanguage("ja");
        // A ten-card stored string with two cards marked reversed, opened under Japanese.
        String saved = "Туз Жезловnxt34Мирfl12truenxt34Туз Чашnxt34Башняnxt34Десятка Чашfl12truenxt34"
                + "Солнцеnxt34Шутnxt34Магnxt34Лунаnxt34Десятка Жезловnxt34";
        TaroKeltCrossDiv a = open(TaroKeltCrossDiv.class, saved);
        assertEquals(View.VISIBLE, a.recycleList.getVisibility());
        // The tenth title is shown in Japanese with its number, and the second card is reversed,
        // taken from its marker.
        assertEquals("10. ワンドの10", a.cards.get(9).getTitle());
        assertTrue(a.cards.get(1).isReversed());

        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(a).clickMenuItem(R.id.action_bookmark);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("mine");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        List<Bookmark> all = BookmarkDatabase.getInstance(app).bookmarkDao().getAll();
        assertEquals(1, all.size());
        // The string saved back must equal the input exactly, under content code 8.
        assertEquals(saved, all.get(0).getCardArray());
        assertEquals(8, all.get(0).getContent());
        assertEquals("mine", all.get(0).getUserDesc());
        assertFalse(keyboardShown());
        assertEquals(1, shadowOf(a).getResultCode());
    }

    @Test
    public void polishTextsNeverFallBackToSpanishAdvice() {
        setLanguage("pl");
        PodkovaDiv horseshoe = open(PodkovaDiv.class, null);
        TaroKeltCrossDiv cross = open(TaroKeltCrossDiv.class, null);
        FortuneDatabase db = FortuneDatabase.getInstance(app);
        db.open();
        // The fourth horseshoe card and the third cross card are taken as they were dealt under
        // Polish.
        CardItem h = horseshoe.cards.get(3), c = cross.cards.get(2);
        assertEquals(db.getTarotCardField(h.getTitle(), "pl"), h.getSymbol());
        // The horseshoe symbol must equal the Polish card field and must differ from the Polish
        // advice.
        assertNotEquals(db.getTarotAdvice(h.getTitle(), "pl"), h.getSymbol());
        assertEquals(db.getTarotCardField(c.getTitle(), "pl"), c.getSymbol());
        db.close();
    }

    @Test
    public void saveAsksForPremiumOnlyForNewUsersOutsideRuAndUa() {
        AppPrefs.putBoolean(app, "IS_FIRST_TIME_USER", true);
        setRegion("de");
        TaroWeeklyActivity a = open(TaroWeeklyActivity.class, null);
        shadowOf(a).clickMenuItem(R.id.action_bookmark);
        // Bookmarking before the weekly cards are revealed starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(a, WEEKLY);
        shadowOf(a).clickMenuItem(R.id.action_bookmark);
        assertEquals(PremiumActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // After the switch to ua, the same press opens the name dialog instead of Premium.
        setRegion("ua");
        shadowOf(a).clickMenuItem(R.id.action_bookmark);
        assertNull(shadowOf(a).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
    }
}
