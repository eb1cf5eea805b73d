/*
 * Tests the Lenormand and playing-card spread screens end to end under Robolectric. Each test
 * opens a screen either fresh (null) or from a saved card string, and fresh spreads are checked
 * face down and then tapped open card by card. The results list is then read by binding its
 * adapter row by row, and each row is compared with the deck's name list and the text the content
 * database gives for that name. The save and share menu items are driven through the bookmark
 * dialog and the started intents, and the bookmark table is checked afterwards.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.AppTestBase;
import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.PremiumActivity;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.divination.CardResources;
import calvivan.dailymistika.ru.calvivan.divination.PlayingCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Lenormand and playing-card screens, opened as the home list and the bookmarks open them:
 * cards face down, turned by tapping, then the results list with the content database's texts.
 */
public class LenormanScreensTest extends AppTestBase {
    /**
     * Full Lenormand name list; a shown name must be one of these, which proves the header came
     * from the deck and not from elsewhere.
     */
    private static final List<String> LENORMAND = CardResources.getAllTexts();
    /**
     * Full playing-card label list, used the same way for the green-backed classic spreads.
     */
    private static final List<String> PLAYING = PlayingCard.getLabels();

    /**
     * Reads back the resource id the drawable was created from, so faces and backs are compared by
     * id rather than by pixels; this works only for drawables set from a resource id.
     */
    private static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps each card, which shows the deck's back until then; the list stays hidden until the last. */
    private static void reveal(int back, RecyclerView list, ImageView... cards) {
        // Order matters: every card must still show the back and the list must not yet be visible
        // with an adapter before its own tap, so a list that appears early fails on the next card.
        // The final state of the list is left for rows() to assert.
        for (ImageView card : cards) {
            assertEquals(back, shown(card));
            assertFalse(list.getVisibility() == View.VISIBLE && list.getAdapter() != null);
            card.performClick();
            // Runs the work the click posted to the main looper, so the next card's checks see the
            // updated screen.
            idle();
        }
    }

    /** Rows of the results list as {header, content, caption}, bound through its own adapter. */
    private static List<String[]> rows(RecyclerView list) {
        assertEquals(View.VISIBLE, list.getVisibility());
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type 0 is passed for every row, so this reader relies on the adapter having a
            // single row layout; a fresh holder is built per row so no text carries over from a
            // previous bind.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            String[] row = new String[3];
            int[] ids = {R.id.list_header, R.id.list_content, R.id.list_exp};
            // Position 0, 1 and 2 of the returned array hold header, content and caption, in the
            // order of ids.
            for (int j = 0; j < 3; j++) row[j] = ((TextView) holder.itemView.findViewById(ids[j])).getText().toString();
            rows.add(row);
        }
        return rows;
    }

    /**
     * Row i reads "i+1. name" for a distinct card of the deck, with the text for that name; returns
     * the names shown.
     */
    private static List<String> cardRows(RecyclerView list, int count, List<String> deck, UnaryOperator<String> text) {
        List<String[]> rows = rows(list);
        assertEquals(count, rows.size());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String header = rows.get(i)[0];
            // Headers are numbered from 1, so row 0 must start with "1. ", row 5 with "6. ".
            assertTrue(header, header.startsWith((i + 1) + ". "));
            // Dropping three characters strips "N. " only while N is a single digit; the largest
            // spread here has 8 cards, so no header reaches "10. ".
            String name = header.substring(3);
            assertTrue(name, deck.contains(name));
            // Rejects a repeated card, so a spread that draws the same name twice fails here.
            assertFalse(names.contains(name));
            // The text function is applied once per row, in row order, which lets a caller keep a
            // row counter inside it.
            assertEquals(text.apply(name), rows.get(i)[1]);
            names.add(name);
        }
        return names;
    }

    /**
     * Pairs names and card views by index, so the caller must pass the cards in the same order as
     * the list rows.
     */
    private static void assertLenormandFaces(List<String> names, ImageView... cards) {
        for (int i = 0; i < cards.length; i++) {
            assertEquals(CardResources.fromText(names.get(i)).getImageId(), shown(cards[i]));
        }
    }

    private static String caption(RecyclerView list, int row) {
        return rows(list).get(row)[2];
    }

    @Test
    public void lenormanOneCardShowsTheDrawnCardsDetails() {
        LenormanOneCardActivity screen = open(LenormanOneCardActivity.class, null);
        // A single reveal call is enough here: after the one tap, rows() below asserts the list
        // became visible.
        reveal(R.drawable.one_card_purple, screen.recycleList, screen.yesnoImage);
        // The screen's own drawn card is used as the expected name, since the draw is random.
        String name = screen.cardCode;
        assertEquals(CardResources.fromText(name).getImageId(), shown(screen.yesnoImage));
        List<String[]> rows = rows(screen.recycleList);
        assertEquals(2, rows.size());
        // The header begins with the card name followed by " - "; what comes after is not checked.
        assertTrue(rows.get(0)[0].startsWith(name + " - "));
        assertEquals(name + " — совет дня", rows.get(0)[1]);
        assertEquals(name + " — отношения", rows.get(1)[1]);
    }

    @Test
    public void lenorman2CardsShowsThePairAndEachCard() {
        Lenorman2CardsActivity screen = open(Lenorman2CardsActivity.class, null);
        reveal(R.drawable.one_card_purple, screen.recycleList, screen.firstCard, screen.secondCard);
        List<String[]> rows = rows(screen.recycleList);
        // In a fresh pair spread rows 1 and 2 carry the bare card names as headers, and row 0
        // joins them with " + ".
        String first = rows.get(1)[0];
        String second = rows.get(2)[0];
        assertTrue(LENORMAND.contains(first) && LENORMAND.contains(second) && !first.equals(second));
        assertEquals(first + " + " + second, rows.get(0)[0]);
        assertEquals(first + " + " + second + " — значение пары", rows.get(0)[1]);
        assertEquals(first + " — значение", rows.get(1)[1]);
        assertEquals(second + " — значение", rows.get(2)[1]);
        assertEquals("Значение главной карты", rows.get(1)[2]);
        assertLenormandFaces(Arrays.asList(first, second), screen.firstCard, screen.secondCard);
    }

    @Test
    public void lenormanCrossShowsTheMeaningOfEachCard() {
        LenormanCross screen = open(LenormanCross.class, null);
        ImageView[] cards = {screen.topCard, screen.leftCard, screen.rightCard, screen.bottomCard};
        reveal(R.drawable.one_card_purple, screen.recycleList, cards);
        // Four rows, each the card's plain meaning; names come back in row order and are then
        // matched against top, left, right and bottom.
        List<String> names = cardRows(screen.recycleList, 4, LENORMAND, name -> name + " — значение");
        assertLenormandFaces(names, cards);
        assertEquals("Финансовые вопросы", caption(screen.recycleList, 2));
    }

    @Test
    public void lenorman4CardsShowsThreeMeaningsAndAdvice() {
        Lenorman4Cards screen = open(Lenorman4Cards.class, null);
        ImageView[] cards = {screen.firstCard, screen.secondCard, screen.thirdCard, screen.fourthCard};
        reveal(R.drawable.one_card_purple, screen.recycleList, cards);
        // Single-element array so the lambda can count rows: calls 0, 1 and 2 pass 0<3, 1<3 and
        // 2<3 and expect the meaning, call 3 fails 3<3 and expects the day's advice.
        int[] row = {0};
        List<String> names = cardRows(screen.recycleList, 4, LENORMAND,
                name -> name + (row[0]++ < 3 ? " — значение" : " — совет дня"));
        assertLenormandFaces(names, cards);
        assertEquals("Будущие события", caption(screen.recycleList, 2));
    }

    @Test
    public void lenormanLoveDrawsLenormandCardsAndShowsTheirRelations() {
        LenormanLoveActivity screen = open(LenormanLoveActivity.class, null);
        // Cards are tapped in this order, but only the rows are checked afterwards, not which face
        // lands on which view.
        reveal(R.drawable.one_card_purple, screen.recycleList, screen.topCard, screen.leftCardBottom,
                screen.rightCardBottom, screen.leftCard, screen.rightCard, screen.bottomCard);
        cardRows(screen.recycleList, 6, LENORMAND, name -> name + " — отношения");
        assertEquals("Как я вижу отношения в идеале?", caption(screen.recycleList, 0));
    }

    @Test
    public void classicCardsMonthShowsMeaningsByWeek() {
        ClassicCardsMonthActivity screen = open(ClassicCardsMonthActivity.class, null);
        // Playing-card spreads use the green back, unlike the purple Lenormand one.
        reveal(R.drawable.one_card_green, screen.recycleList, screen.firstCard, screen.secondCard, screen.thirdCard,
                screen.fourthCard, screen.fifthCard, screen.sixthCard, screen.seventhCard, screen.eighthCard);
        cardRows(screen.recycleList, 8, PLAYING, name -> name + " — значение");
        // Row 3 is the fourth of eight rows; only this caption is pinned.
        assertEquals("Вторая неделя", caption(screen.recycleList, 3));
    }

    @Test
    public void classicCardsWorkShowsWorkAndGeneralMeanings() {
        ClassicCardsWorkActivity screen = open(ClassicCardsWorkActivity.class, null);
        reveal(R.drawable.one_card_green, screen.recycleList, screen.firstCard, screen.secondCard, screen.thirdCard,
                screen.fourthCard, screen.fifthCard, screen.sixthCard, screen.seventhCard, screen.eighthCard);
        // Content joins the work text and the general text with a blank line; for a card named X
        // it reads "Работа - X — работа", two newlines, then "Общее значение - X — значение".
        cardRows(screen.recycleList, 8, PLAYING,
                name -> "Работа - " + name + " — работа\n\nОбщее значение - " + name + " — значение");
    }

    @Test
    public void classicCardsLoveShowsLoveAndGeneralMeanings() {
        ClassicCardsLoveActivity screen = open(ClassicCardsLoveActivity.class, null);
        reveal(R.drawable.one_card_green, screen.recycleList, screen.firstCard, screen.secondCard, screen.thirdCard,
                screen.fourthCard, screen.fifthCard, screen.sixthCard);
        cardRows(screen.recycleList, 6, PLAYING,
                name -> "Любовь - " + name + " — любовь\n\nОбщее значение - " + name + " — значение");
        assertEquals("На что он рассчитывает.", caption(screen.recycleList, 3));
    }

    @Test
    public void savedPairIsReadInItsOrderAndRefreshDrawsAnew() {
        // Opening with a saved string shows the results at once without taps; here the saved
        // headers carry numbers inside the pair, unlike the fresh pair above.
        Lenorman2CardsActivity screen = open(Lenorman2CardsActivity.class, "Клеверnxt34Всадникnxt34");
        String[] pair = rows(screen.recycleList).get(0);
        assertEquals("1. Клевер + 2. Всадник", pair[0]);
        assertEquals("Клевер + Всадник — значение пары", pair[1]);
        // The saved faces come through Glide off the main thread; refresh after they have landed.
        for (int i = 0; i < 500 && (screen.firstCard.getDrawable() == null || screen.secondCard.getDrawable() == null); i++) {
            SystemClock.sleep(10);
            idle();
        }
        assertNotNull(screen.secondCard.getDrawable());

        // Refresh must hide the list and deal a new pair face down, which reveal then checks card
        // by card.
        shadowOf(screen).clickMenuItem(R.id.action_refresh);
        assertEquals(View.GONE, screen.recycleList.getVisibility());
        reveal(R.drawable.one_card_purple, screen.recycleList, screen.firstCard, screen.secondCard);
        shadowOf(screen).clickMenuItem(R.id.action_share);
        // The share item starts a chooser whose wrapped intent is a plain send; the text must
        // include the first card's own meaning from row 1.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(rows(screen.recycleList).get(1)[1]));
    }

    /** English shows English names and texts and saves the Russian names the bookmark had. */
    @Test
    public void savedCrossReopensInEnglishAndSavesTheSameCards() throws Exception {
        setLanguage("en");
        // Reopened in English, the rows show English names and texts, while the bookmark written
        // back must equal this Russian string exactly, second card's suffix included.
        String saved = "Всадникnxt34Клеверfl12truenxt34Корабльnxt34Домnxt34";
        LenormanCross screen = open(LenormanCross.class, saved);
        List<String[]> rows = rows(screen.recycleList);
        String[] english = {"1. " + CardTranslator.lenormandRuToEnName("Всадник"), "3. " + CardTranslator.lenormandRuToEnName("Корабль")};
        assertEquals(english[0], rows.get(0)[0]);
        // Dropping "1. " from the expected header leaves the English name, whose text ends in ":
        // meaning"; the third row, shown at index 2, ends in ": advice" instead.
        assertEquals(english[0].substring(3) + ": meaning", rows.get(0)[1]);
        assertEquals(english[1], rows.get(2)[0]);
        assertEquals(english[1].substring(3) + ": advice", rows.get(2)[1]);

        // Only these two of the four rows are checked here; the save is what proves the whole
        // string survives.
        Bookmark bookmark = saveAs(screen, "cross");
        assertEquals(12, bookmark.getContent());
        assertEquals("Lenormand \"Cross Spread\"", bookmark.getDivName());
        assertEquals(saved, bookmark.getCardArray());
    }

    /**
     * Drives the bookmark dialog: the menu item opens it, the name goes into its input field and
     * the positive button submits.
     */
    private Bookmark saveAs(Activity screen, String name) throws InterruptedException {
        shadowOf(screen).clickMenuItem(R.id.action_bookmark);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(name);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The insert runs on an AsyncTask thread; its result comes back through the main looper.
        for (int i = 0; i < 500 && shadowOf(screen).getResultIntent() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).getResultCode());
        List<Bookmark> saved = BookmarkDatabase.getInstance(app).bookmarkDao().getAll();
        // Exactly one row is expected in the bookmark table, so each test that calls this must
        // start with no bookmarks and save only once.
        assertEquals(1, saved.size());
        assertEquals(name, saved.get(0).getUserDesc());
        // After submitting, the soft keyboard must no longer be shown.
        assertFalse(keyboardShown());
        return saved.get(0);
    }

    /** Languages without Lenormand tables of their own read the Portuguese names and texts. */
    @Test
    public void lenormandNamesFallBackToPortuguese() {
        // Spanish has no Lenormand names of its own, so the expected deck is every Russian name
        // mapped to Portuguese; the texts end in ": meaning" for rows 0 to 2 and ": advice" for
        // row 3, counted as in the four-card test.
        setLanguage("es");
        Lenorman4Cards screen = open(Lenorman4Cards.class, null);
        reveal(R.drawable.one_card_purple, screen.recycleList, screen.firstCard, screen.secondCard,
                screen.thirdCard, screen.fourthCard);
        List<String> portuguese = new ArrayList<>();
        for (String name : LENORMAND) portuguese.add(CardTranslator.lenormandRuToPtName(name));
        int[] row = {0};
        cardRows(screen.recycleList, 4, portuguese, name -> name + (row[0]++ < 3 ? ": meaning" : ": advice"));
        assertEquals("O futuro e possível resultado.", caption(screen.recycleList, 2));
    }

    /** Unpaid first-time users in a known country other than ru/ua get the premium screen. */
    @Test
    public void saveIsGatedOutsideRuAndUaForUnpaidFirstTimeUsers() {
        // Gate conditions: first-time flag set and region "us". Opening with eight saved labels
        // makes the spread complete without taps, so the bookmark item acts at once.
        AppPrefs.putBoolean(app, "IS_FIRST_TIME_USER", true);
        setRegion("us");
        ClassicCardsMonthActivity screen = open(ClassicCardsMonthActivity.class,
                String.join("nxt34", PLAYING.subList(0, 8)) + "nxt34");
        shadowOf(screen).clickMenuItem(R.id.action_bookmark);
        assertEquals(PremiumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The same screen in "ua" starts no activity and shows the naming dialog instead.
        setRegion("ua");
        shadowOf(screen).clickMenuItem(R.id.action_bookmark);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
