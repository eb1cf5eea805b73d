/*
 * Robolectric screen tests for the tarot spreads: three-card, yes/no, love star, full cup, chariot
 * and work. Each test opens an activity, and reveal returns the card titles read before any tap,
 * then taps each slot and waits for its face. rows lays out the list and reads its child views,
 * and db queries the bundled content database file with raw SQL, so expected texts come from the
 * tables themselves rather than from the app's query methods. Save tests make AsyncTask run
 * inline, so the bookmark exists once the looper idles. Menu tests check that share and save do
 * nothing before all cards are revealed, that the Premium gate depends on region, and that refresh
 * deals face down again.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.AppTestBase;
import calvivan.dailymistika.ru.calvivan.PremiumActivity;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.divination.TarotCard;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class Tarot1ScreensTest extends AppTestBase {

    /** Checks every card shows the tarot back, taps them all and returns the drawn Russian names. */
    private List<String> reveal(Activity act, List<CardItem> cards, int... cardIds) {
        List<String> names = new ArrayList<>();
        // The names follow the cards list order, which need not match the order of cardIds, as in
        // the love star layout.
        for (CardItem card : cards) names.add(card.getTitle());
        for (int id : cardIds) {
            // Each slot must still show the blue back just before its own tap.
            assertEquals(R.drawable.one_card_blue, shadowOf(((ImageView) act.findViewById(id)).getDrawable()).getCreatedFromResId());
            act.findViewById(id).performClick();
            // ButterKnife's click listener lets one click through per main-looper turn.
            shadowOf(Looper.getMainLooper()).idle();
            // Faces loaded through Glide land off the main thread; a refresh must come after them.
            ImageView view = act.findViewById(id);
            // Waiting also ends once the drawable is no longer the back, since the face replaces
            // it; the limit is 500 rounds of 10 ms.
            for (int i = 0; i < 500 && (view.getDrawable() == null
                    || shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.one_card_blue); i++) {
                SystemClock.sleep(10);
                idle();
            }
        }
        return names;
    }

    /** The rows of the results list: header, content and caption of each. */
    private List<String[]> rows(Activity act, int listId) {
        RecyclerView list = act.findViewById(listId);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The width is fixed at 1080 and the height is left unbounded, so the layout creates a
        // child for each row and rows can count children as items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(new String[]{text(row, R.id.list_header), text(row, R.id.list_content), text(row, R.id.list_exp)});
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Reads the content database directly, keeping the last matching row as the app does. */
    private String db(String column, String table, String where, String name) {
        // Opened read-only on the app's database file by name, and closed again on each call.
        SQLiteDatabase d = SQLiteDatabase.openDatabase(app.getDatabasePath("calvivan_24.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Only the name is bound as a parameter. The where text must end in an operator such as
        // "=" or "LIKE" that takes the ?.
        Cursor c = d.rawQuery("select " + column + " from " + table + " where " + where + " ?", new String[]{name});
        String result = "";
        while (c.moveToNext()) result = c.getString(0);
        c.close();
        d.close();
        // If no row matches, the result stays empty and this assertion fails, naming the column
        // and the card.
        assertFalse(column + " of " + name, result.isEmpty());
        return result;
    }

    private String tarot(String column, String name) {
        // LIKE with % on both sides matches any card name that contains the given one, so several
        // rows can match and the last one read wins.
        return db(column, "CARD_INFO_TAROT", "CARD_NAME LIKE", "%" + name + "%");
    }

    /** Each row i shows card i as "i+1. name" with the given column of the Russian tarot table. */
    private void assertTarotRows(List<String[]> rows, List<String> names, String... columns) {
        // The row count must equal the card count. columns[i] chooses the column for row i, so it
        // needs an entry for every name.
        assertEquals(names.size(), rows.size());
        for (int i = 0; i < names.size(); i++) {
            assertEquals((i + 1) + ". " + names.get(i), rows.get(i)[0]);
            assertEquals(tarot(columns[i], names.get(i)), rows.get(i)[1]);
        }
    }

    @Test
    public void timeDivinationShowsPastPresentFuture() {
        TimeDivination act = open(TimeDivination.class, null);
        List<String> names = reveal(act, act.cards, R.id.past_card_image, R.id.present_card_image, R.id.future_card_image);
        List<String[]> rows = rows(act, R.id.time_list);
        String[] captions = {"Прошлое", "Настоящее", "Будущее"};
        int[] ids = {R.id.past_card_image, R.id.present_card_image, R.id.future_card_image};
        for (int i = 0; i < 3; i++) {
            boolean reversed = act.cards.get(i).isReversed();
            ImageView image = act.findViewById(ids[i]);
            // The face comes from TarotCard.fromName of the drawn title. The rotation is 180 when
            // the card is reversed and 0 otherwise.
            assertEquals(TarotCard.fromName(names.get(i)).getDrawableId(), shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(reversed ? 180f : 0f, image.getRotation(), 0f);
            assertEquals((i + 1) + ". " + names.get(i), rows.get(i)[0]);
            // Reversed cards read the flipped column and upright ones DESCRIPTION, both from the
            // three-card table matched by exact name.
            assertEquals(db(reversed ? "flipped" : "DESCRIPTION", "TAROT_THREE_CARDS", "card_name =", names.get(i)), rows.get(i)[1]);
            // Only reversed cards get the reversed-card suffix after their position caption.
            assertEquals(captions[i] + (reversed ? " - Перевернутая Карта" : ""), rows.get(i)[2]);
        }
    }

    @Test
    public void yesNoShowsAnswerThenMeaning() {
        YesNoTarotDivination act = open(YesNoTarotDivination.class, null);
        String name = reveal(act, act.cards, R.id.yesno_card_image).get(0);
        List<String[]> rows = rows(act, R.id.yesno_list);
        // Exactly two rows: first the yes/no answer, then the general meaning, headed by the bare
        // name without a number.
        assertEquals(2, rows.size());
        assertEquals(db("ANSWER", "TAROT_YES_NO", "card_name =", name), rows.get(0)[1]);
        assertEquals(tarot("GENERAL_CARD", name), rows.get(1)[1]);
        assertEquals(name, rows.get(1)[0]);
    }

    @Test
    public void taroLoveShowsRelations() {
        TaroLoveActivity act = open(TaroLoveActivity.class, null);
        List<String> names = reveal(act, act.cards, R.id.left_card_star_love, R.id.right_card_star_love, R.id.middle_card_star_love,
                R.id.left_bottom_card_star_love, R.id.right_bottom_card_star_love, R.id.bottom_card_star_love, R.id.top_card_star_love);
        String[] columns = new String[7];
        // All seven love star rows use the RELATIONS column.
        Arrays.fill(columns, "RELATIONS");
        assertTarotRows(rows(act, R.id.star_love_list), names, columns);
    }

    @Test
    public void taroFullCupShowsFinanceWithCaptions() {
        TaroFullCupActivity act = open(TaroFullCupActivity.class, null);
        // This screen keeps its cards in char_title_container, not cards.
        List<String> names = reveal(act, act.char_title_container, R.id.first_card_image_c4, R.id.second_card_image_c4, R.id.left_card_c4, R.id.right_card_c4);
        List<String[]> rows = rows(act, R.id.cup4_list);
        assertTarotRows(rows, names, "FINANCE", "FINANCE", "FINANCE", "FINANCE");
        // Only the first and last captions are checked, and the last slot's face must belong to
        // the fourth name.
        assertEquals("Ваше финансовое положение сейчас.", rows.get(0)[2]);
        assertEquals("Совет, как наполнить чашу.", rows.get(3)[2]);
        assertEquals(TarotCard.fromName(names.get(3)).getDrawableId(),
                shadowOf(((ImageView) act.findViewById(R.id.right_card_c4)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void taroCheriotDrawsTarotWithAdviceLast() {
        TaroCheriotActivity act = open(TaroCheriotActivity.class, null);
        List<String> names = reveal(act, act.cards, R.id.card1_cheriot, R.id.card2_cheriot, R.id.card3_cheriot, R.id.card4_cheriot,
                R.id.card5_cheriot, R.id.card6_cheriot, R.id.card7_cheriot, R.id.card8_cheriot);
        // Seven rows take the general text and the eighth takes the advice.
        assertTarotRows(rows(act, R.id.cheriot_list), names, "GENERAL_CARD", "GENERAL_CARD", "GENERAL_CARD", "GENERAL_CARD",
                "GENERAL_CARD", "GENERAL_CARD", "GENERAL_CARD", "ADVICE");
    }

    @Test
    public void taroWorkAnswersCareerQuestions() {
        TaroWorkActivity act = open(TaroWorkActivity.class, null);
        List<String> names = reveal(act, act.cards, R.id.card1_taro_work, R.id.card2_taro_work, R.id.card3_taro_work, R.id.card4_taro_work,
                R.id.card5_taro_work, R.id.card6_taro_work, R.id.card7_taro_work);
        List<String[]> rows = rows(act, R.id.taro_work_list);
        // Positions 2 and 5 (zero-based) take the advice, position 3 takes health, and the rest
        // take the general text.
        assertTarotRows(rows, names, "GENERAL_CARD", "GENERAL_CARD", "ADVICE", "HEALTH", "GENERAL_CARD", "ADVICE", "GENERAL_CARD");
        assertEquals("Вызывает ли работа проблемы со здоровьем?", rows.get(3)[2]);
    }

    /** Saved in English, the spread is stored under Russian names and reopens revealed as it was. */
    @Test
    public void savedSpreadReopensAsSaved() {
        setLanguage("en");
        // AsyncTask work runs on the calling thread, so the bookmark is written by the time the
        // looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TaroFullCupActivity act = open(TaroFullCupActivity.class, null);
        List<String> names = reveal(act, act.char_title_container, R.id.first_card_image_c4, R.id.second_card_image_c4, R.id.left_card_c4, R.id.right_card_c4);
        List<String[]> shown = rows(act, R.id.cup4_list);
        act.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("mine");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Bookmark saved = BookmarkDatabase.getInstance(app).bookmarkDao().getAll().get(0);
        // 3 is the content code this screen stores.
        assertEquals(3, saved.getContent());
        assertEquals("mine", saved.getUserDesc());
        StringBuilder expected = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            // The same stored form as the bookmark: the title, the reversed marker only for
            // reversed cards, then the separator, for each of the four cards.
            expected.append(names.get(i)).append(act.char_title_container.get(i).isReversed() ? "fl12true" : "").append("nxt34");
        }
        assertEquals(expected.toString(), saved.getCardArray());
        assertEquals(1, shadowOf(act).getResultCode());
        // The result intent carries the bookmark as the serializable extra "bookmark", with the
        // same card string.
        assertEquals(saved.getCardArray(), ((Bookmark) shadowOf(act).getResultIntent().getSerializableExtra("bookmark")).getCardArray());

        // The stored string goes to a new activity, and its rows must match the earlier ones field
        // by field, captions included.
        TaroFullCupActivity reopened = open(TaroFullCupActivity.class, saved.getCardArray());
        shadowOf(Looper.getMainLooper()).idle();
        List<String[]> again = rows(reopened, R.id.cup4_list);
        for (int i = 0; i < 4; i++) {
            assertArrayEquals(shown.get(i), again.get(i));
            assertEquals(act.char_title_container.get(i).isReversed(), reopened.char_title_container.get(i).isReversed());
        }
        // The captions come out in English, the language still set, although the stored names are
        // Russian.
        assertEquals("Your financial situation now.", again.get(0)[2]);
    }

    /** A reopened yes/no spread saves back the same cards, twice over. */
    @Test
    public void reopenedYesNoSavesTheSameCardsAgain() {
        setLanguage("en");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The input string holds the same card twice, both marked reversed.
        YesNoTarotDivination act = open(YesNoTarotDivination.class, "Шутfl12truenxt34Шутfl12truenxt34");
        for (int i = 0; i < 2; i++) {
            act.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
            // No name is typed before the positive button. Bookmark i after save i must hold the
            // input string unchanged, so a second save adds a row and the reopened spread keeps
            // its cards.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Шутfl12truenxt34Шутfl12truenxt34",
                    BookmarkDatabase.getInstance(app).bookmarkDao().getAll().get(i).getCardArray());
        }
    }

    /** Share and save wait for all cards; save sends first-time users abroad to Premium; refresh deals anew. */
    @Test
    public void menuActionsFollowTheRevealAndTheSaveGate() {
        AppPrefs.putBoolean(app, "IS_FIRST_TIME_USER", true);
        setRegion("us");
        TaroWorkActivity act = open(TaroWorkActivity.class, null);
        // Before any reveal, share and bookmark start no activity and open no dialog, even for a
        // gated first-time user.
        act.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        act.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        assertNull(shadowOf(act).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());

        int[] ids = {R.id.card1_taro_work, R.id.card2_taro_work, R.id.card3_taro_work, R.id.card4_taro_work,
                R.id.card5_taro_work, R.id.card6_taro_work, R.id.card7_taro_work};
        List<String> names = reveal(act, act.cards, ids);
        act.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // Share wraps the send intent in a chooser.
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text lists the cards numbered, beginning with "1. " and the first title.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("1. " + names.get(0)));

        act.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        // The region us with the first-time flag sends the user to Premium; once the region is ua,
        // the name dialog opens instead.
        assertEquals(PremiumActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        setRegion("ua");
        act.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        assertNotNull(ShadowDialog.getLatestDialog());

        // After refresh the list is hidden and the first card is not revealed. Calling reveal
        // again proves that every slot shows its back once more, since reveal checks that first.
        act.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        assertEquals(View.GONE, act.findViewById(R.id.taro_work_list).getVisibility());
        assertFalse(act.cards.get(0).isRevealed());
        reveal(act, act.cards, ids);
        assertEquals(7, rows(act, R.id.taro_work_list).size());
    }
}
