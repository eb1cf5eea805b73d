/*
 * Robolectric screen tests for the rune, hexagram and mahjong spreads. Each test opens an
 * activity, checks that every card slot starts on its back image, taps each slot, and compares the
 * rows of the results list with texts read from FortuneDatabase for the card that was drawn. The
 * helpers share one order: reveal taps and runs the looper, image polls until a drawable arrives,
 * and row binds a fresh view holder from the adapter. Save tests drive the bookmark menu item, the
 * name dialog and its positive button, then read the one stored Bookmark back. Premium tests
 * switch the region between two presses on the same activity.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.app.Activity;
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
import calvivan.dailymistika.ru.calvivan.PremiumActivity;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.CardImageResolver2;
import calvivan.dailymistika.ru.calvivan.divination.Hexagram;
import calvivan.dailymistika.ru.calvivan.divination.Rune;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RunesScreensTest extends AppTestBase {
    /**
     * Slot ids for the six destiny cards. The tests pair DESTINY[i] with a.cards.get(i), so the
     * order must follow the activity's cards list.
     */
    private static final int[] DESTINY = {R.id.card1_rdestiny, R.id.card2_rdestiny, R.id.card3_rdestiny,
            R.id.card4_rdestiny, R.id.card5_rdestiny, R.id.card6_rdestiny};
    private static final int[] LOVE = {R.id.card1_rlove, R.id.card2_rlove, R.id.card3_rlove,
            R.id.card4_rlove, R.id.card5_rlove, R.id.card6_rlove};
    /**
     * Three slot ids shared by the rune work and mahjong screens, used in the same index order as
     * their cards lists.
     */
    private static final int[] TRIO = {R.id.past_card_image, R.id.present_card_image, R.id.future_card_image};

    /** Checks every card shows the back and taps each (the click debounce needs the looper run). */
    private static void reveal(Activity a, int back, int... ids) {
        // Each slot's back is checked just before its own tap, so a tap that turned over a later
        // slot would fail that slot's check.
        for (int id : ids) {
            assertEquals(back, image(a, id));
            a.findViewById(id).performClick();
            idle();
        }
    }

    /** The resource the card view shows, after a pending Glide load (whose bitmaps read -1). */
    private static int image(Activity a, int id) {
        ImageView view = a.findViewById(id);
        // Polls up to 500 times with a 10 ms sleep, about five seconds, and stops as soon as a
        // drawable exists; if none arrives, shadowOf receives null and the test fails there.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            SystemClock.sleep(10);
            idle();
        }
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Header, content and caption of row pos of the shown results list. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String[] row(Activity a, int listId, int pos) {
        RecyclerView list = a.findViewById(listId);
        assertEquals(View.VISIBLE, list.getVisibility());
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binding a holder directly reads row pos even though the list was never measured or laid
        // out. View type 0 is always passed, so this expects a single row layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, pos);
        String[] r = new String[3];
        int[] ids = {R.id.list_header, R.id.list_content, R.id.list_exp};
        // r[0], r[1] and r[2] hold header, content and caption, in the order of ids.
        for (int i = 0; i < 3; i++) r[i] = ((TextView) holder.itemView.findViewById(ids[i])).getText().toString();
        return r;
    }

    private FortuneDatabase db() {
        FortuneDatabase db = FortuneDatabase.getInstance(app);
        // Opened on every call and never closed here.
        db.open();
        return db;
    }

    private static String nonEmpty(String s) {
        // Rejects both null and empty, so a missing database text cannot pass by matching an empty
        // row.
        assertFalse(s == null || s.isEmpty());
        return s;
    }

    /** A drawn rune shows its face, turned over where its caption says it is reversed. */
    private static void assertRuneFace(Activity a, int id, CardItem card, String name) {
        assertTrue(name, Rune.getNames().contains(name));
        assertNotEquals(R.drawable.card_white, image(a, id));
        // A card counts as reversed on screen only when its rotation is exactly 180; this must
        // agree with whether its caption contains the reversed word.
        assertEquals(card.getText().contains("Перевернутая"), a.findViewById(id).getRotation() == 180f);
    }

    /** Each caption must stand in the intro under the same number. */
    private static void assertCaptionsFollowIntro(Activity a, List<CardItem> cards) {
        String intro = ((TextView) a.findViewById(R.id.text_init)).getText().toString();
        for (int i = 0; i < cards.size(); i++) {
            // The caption is the text before the first " - " or "  - ", trimmed; "Caption  - rest"
            // yields "Caption".
            String caption = cards.get(i).getText().split(" {1,2}- ")[0].trim();
            // Card i must appear in the intro numbered from one, so index 0 looks for "1. "
            // followed by its caption.
            assertTrue(caption, intro.contains((i + 1) + ". " + caption));
        }
    }

    @Test
    public void runesDestinyShowsMeaningsThenAdvice() {
        RunesDestinyActivity a = open(RunesDestinyActivity.class, null);
        reveal(a, R.drawable.card_white, DESTINY);
        FortuneDatabase db = db();
        for (int i = 0; i < 6; i++) {
            CardItem c = a.cards.get(i);
            String name = c.getSubtitle();
            String meaning = nonEmpty(db.getRuneMeaning(name, c.isReversed(), "ru"));
            String advice = nonEmpty(db.getRuneAdvice(name, "ru"));
            assertRuneFace(a, DESTINY[i], c, name);
            String[] r = row(a, R.id.rdestiny_list, i);
            assertEquals((i + 1) + ". " + name, r[0]);
            // The content depends on the position: indices 0 to 3 show the meaning, index 4 only
            // the advice, and index 5 the meaning and the advice joined by a blank line.
            assertEquals(i < 4 ? meaning : i == 4 ? advice : meaning + "\n\n" + advice, r[1]);
        }
    }

    @Test
    public void runesLoveShowsLoveMeaningsUnderTheIntroCaptions() {
        RunesLoveActivity a = open(RunesLoveActivity.class, null);
        assertCaptionsFollowIntro(a, a.cards);
        reveal(a, R.drawable.card_white, LOVE);
        FortuneDatabase db = db();
        for (int i = 0; i < 6; i++) {
            CardItem c = a.cards.get(i);
            String name = c.getSubtitle();
            assertRuneFace(a, LOVE[i], c, name);
            String[] r = row(a, R.id.rlove_list, i);
            assertEquals((i + 1) + ". " + name, r[0]);
            // The first five rows show the love reading for the card's reversal; the sixth shows
            // the advice.
            assertEquals(nonEmpty(i < 5 ? db.getRuneLove(name, c.isReversed(), "ru") : db.getRuneAdvice(name, "ru")), r[1]);
        }
    }

    @Test
    public void runesLoveInEnglishReadsTheEnglishTable() {
        setLanguage("en");
        RunesLoveActivity a = open(RunesLoveActivity.class, null);
        assertCaptionsFollowIntro(a, a.cards);
        reveal(a, R.drawable.card_white, LOVE);
        FortuneDatabase db = db();
        for (int i = 0; i < 6; i++) {
            CardItem c = a.cards.get(i);
            // Under English the subtitle must not be in the name list the Russian tests check
            // against, and that same subtitle must find a row in the English love table.
            assertFalse(Rune.getNames().contains(c.getSubtitle()));
            assertEquals(nonEmpty(db.getRuneLove(c.getSubtitle(), c.isReversed(), "en")), row(a, R.id.rlove_list, i)[1]);
        }
    }

    @Test
    public void runesWorkShowsGeneralWorkAndAdvice() {
        RunesWorkActivity a = open(RunesWorkActivity.class, null);
        reveal(a, R.drawable.card_white, TRIO);
        FortuneDatabase db = db();
        for (int i = 0; i < 3; i++) {
            CardItem c = a.cards.get(i);
            String name = c.getSubtitle();
            // The first two rows add the labelled work reading and the third the labelled advice.
            // Every row starts with the labelled general meaning and a blank line.
            String second = i < 2 ? "Работа - " + nonEmpty(db.getRuneWork(name, c.isReversed(), "ru"))
                    : "Совет - " + nonEmpty(db.getRuneAdvice(name, "ru"));
            assertRuneFace(a, TRIO[i], c, name);
            String[] r = row(a, R.id.time_list, i);
            assertEquals((i + 1) + ". " + name, r[0]);
            assertEquals("Общее значение - " + nonEmpty(db.getRuneMeaning(name, c.isReversed(), "ru")) + "\n\n" + second, r[1]);
        }
    }

    @Test
    public void bookOfChangeWishShowsTheHexagramWish() {
        BookOfChangeWishActivity a = open(BookOfChangeWishActivity.class, null);
        reveal(a, R.drawable.one_card_yellow, R.id.yesno_card_image);
        String key = a.cardKey;
        // The face shown must be the image of the hexagram that the card key names.
        assertEquals(Hexagram.fromText(key).getImageId(), image(a, R.id.yesno_card_image));
        String[] r = row(a, R.id.yesno_list, 0);
        // The header is the key up to its first dot; split takes a regex, hence the escaped dot.
        assertEquals(key.split("\\.")[0], r[0]);
        // The content repeats the whole key, then a blank line, then the wish text for that key.
        assertEquals(key + "\n\n" + nonEmpty(db().getHexagramWish(key)), r[1]);
        assertEquals("Исполнится ли желание?", r[2]);
    }

    @Test
    public void changesShowsTheHexagramDetails() {
        ChangesActivity a = open(ChangesActivity.class, null);
        reveal(a, R.drawable.one_card_yellow, R.id.yesno_card_image);
        assertEquals(Hexagram.fromText(a.cardKey).getImageId(), image(a, R.id.yesno_card_image));
        ArrayList<CardItem> details = db().getHexagramDetails(a.cardKey);
        // More than one detail row makes the loop check several rows; the adapter count must equal
        // the detail count exactly.
        assertTrue(details.size() > 1);
        assertEquals(details.size(), ((RecyclerView) a.findViewById(R.id.yesno_list)).getAdapter().getItemCount());
        for (int i = 0; i < details.size(); i++) {
            String[] r = row(a, R.id.yesno_list, i);
            assertEquals(details.get(i).getTitle(), r[0]);
            assertEquals(nonEmpty(details.get(i).getSymbol()), r[1]);
        }
        // Only the first row's caption is checked.
        assertEquals("Название символа и описание", row(a, R.id.yesno_list, 0)[2]);
    }

    @Test
    public void madgongDrawsMahjongTilesWithTheirMeanings() {
        MadgongActivity a = open(MadgongActivity.class, null);
        reveal(a, R.drawable.one_card_yellow, TRIO);
        String[] positions = {"Прошлое", "Настоящее", "Будущее"};
        for (int i = 0; i < 3; i++) {
            // The first three characters of the title are skipped, and the rest must be a name
            // known to CardImageResolver2.
            String name = a.cards.get(i).getTitle().substring(3);
            assertTrue(name, CardImageResolver2.getAllTexts().contains(name));
            assertEquals(CardImageResolver2.fromText(name).getImageId(), image(a, TRIO[i]));
            String[] r = row(a, R.id.time_list, i);
            // db() opens the database again on each pass.
            assertEquals(nonEmpty(db().getMadgongMeaning(name)), r[1]);
            assertEquals(positions[i], r[2]);
        }
    }

    @Test
    public void savedSpreadKeepsRussianNamesAndReopensAsSaved() throws Exception {
        // The spread is drawn under English, so the stored string shows whether titles change with
        // the language.
        setLanguage("en");
        RunesDestinyActivity a = open(RunesDestinyActivity.class, null);
        List<String> drawn = new ArrayList<>();
        StringBuilder expected = new StringBuilder();
        for (CardItem c : a.cards) {
            drawn.add(c.getTitle());
            // Builds the stored form: each title, then the reversed marker only when reversed,
            // then the separator. For example, two cards with the second reversed give title1 +
            // "nxt34" + title2 + "fl12true" + "nxt34".
            expected.append(c.getTitle()).append(c.isReversed() ? "fl12true" : "").append("nxt34");
        }
        reveal(a, R.drawable.card_white, DESTINY);
        Bookmark saved = save(a);
        // 18 is the content code this screen stores; the tarot tests see 3 for the full cup and 8
        // for the Celtic cross.
        assertEquals(18, saved.getContent());
        assertEquals(expected.toString(), saved.getCardArray());
        // After saving, the activity sets result code 1.
        assertEquals(1, shadowOf(a).getResultCode());

        setLanguage("ru");
        // Reopens from the stored string under Russian. The headers must equal the titles drawn
        // under English, so the titles did not change with the language.
        RunesDestinyActivity b = open(RunesDestinyActivity.class, saved.getCardArray());
        for (int i = 0; i < 6; i++) {
            assertEquals((i + 1) + ". " + drawn.get(i), row(b, R.id.rdestiny_list, i)[0]);
            assertEquals(a.cards.get(i).isReversed(), b.cards.get(i).isReversed());
        }
        // The reopened spread counts as fully revealed without any tap.
        assertTrue(b.allCardsRevealed);
    }

    /** Presses the bookmark item, names the spread and waits for the saved result. */
    private Bookmark save(Activity a) throws InterruptedException {
        // Calls the menu handler directly with a fake item, so no real menu needs to be inflated.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("mine");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until the activity has a result intent, at most 250 rounds of 20 ms, running the
        // looper each round.
        for (int i = 0; i < 250 && shadowOf(a).getResultIntent() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        List<Bookmark> all = BookmarkDatabase.getInstance(app).bookmarkDao().getAll();
        // Expecting exactly one bookmark means this helper can be used only once per test.
        assertEquals(1, all.size());
        assertEquals("mine", all.get(0).getUserDesc());
        // After saving, the keyboard must not remain shown.
        assertFalse(keyboardShown());
        return all.get(0);
    }

    @Test
    public void saveSendsFirstTimeUnpaidUsersAbroadToPremium() {
        // A first-time user in a region other than ru or ua is sent to Premium instead of getting
        // the name dialog.
        AppPrefs.putBoolean(app, "IS_FIRST_TIME_USER", true);
        setRegion("de");
        MadgongActivity a = open(MadgongActivity.class, null);
        reveal(a, R.drawable.one_card_yellow, TRIO);
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        assertEquals(PremiumActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());

        // getNextStartedActivity already consumed the Premium intent, so null here means no new
        // start. After the switch to ua, the name dialog shows instead.
        setRegion("ua");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refreshDrawsAnewFaceDownAndShareSendsTheSpread() {
        ChangesActivity a = open(ChangesActivity.class, null);
        // Sharing before the card is revealed starts nothing.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        assertNull(shadowOf(a).getNextStartedActivity());
        reveal(a, R.drawable.one_card_yellow, R.id.yesno_card_image);
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // Share starts a wrapper intent whose EXTRA_INTENT is the send intent; its text must
        // include the first card's symbol.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(a.cards.get(0).getSymbol()));

        // Refresh puts the back image in place again, hides the list and clears the revealed flag.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        assertEquals(R.drawable.one_card_yellow, image(a, R.id.yesno_card_image));
        assertEquals(View.GONE, a.findViewById(R.id.yesno_list).getVisibility());
        assertFalse(a.revealed);
    }
}
