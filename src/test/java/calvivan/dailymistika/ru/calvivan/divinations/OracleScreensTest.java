/*
 * Tests the domino and oracle spread screens, whose cards are loaded through Glide, so faces are
 * told apart by one sampled pixel instead of a resource id. Fresh spreads are checked against
 * their own deck's back and name list, tapped open in order, then each face is waited for and
 * matched to the image the deck lookup gives for the drawn name. The results list is read by
 * binding every row through its adapter with the row's own view type and compared with the
 * expected texts. Further tests reopen saved card strings, save bookmarks through the naming
 * dialog and check when the bookmark item leads to the premium screen. They also check that share
 * and save do nothing until the last card is turned, and that refresh resets the screen.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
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
import calvivan.dailymistika.ru.calvivan.divination.CardArtLookup;
import calvivan.dailymistika.ru.calvivan.divination.CardImageResolver;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Domino and oracle spreads, opened as the home list and the bookmarks open them. */
public class OracleScreensTest extends AppTestBase {
    /**
     * Suffix of a domino card's content: name "Два-Три" must read "Два-Три — общее значение".
     */
    private static final String DOMINO = " — общее значение";

    /**
     * Oracle content is two paragraphs, the chosen text and the picture description;
     * oracle("Вдова", "работа") gives "Вдова — работа", a blank line, then "Вдова — описание
     * картинки".
     */
    private static String oracle(String name, String column) {
        return name + " — " + column + "\n\n" + name + " — описание картинки";
    }

    private int colourOf(int drawable) {
        // Samples pixel (30, 50) of the decoded resource; images compared this way must differ at
        // that pixel to be told apart.
        Bitmap bitmap = BitmapFactory.decodeResource(app.getResources(), drawable);
        return bitmap.getPixel(30, 50);
    }

    private static int shown(ImageView view) {
        // An empty view reads as 0, and the face() loop treats 0 as not loaded yet.
        return view.getDrawable() == null ? 0 : ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(30, 50);
    }

    /** Glide decodes off the main thread, so this waits until the view leaves the back. */
    private int face(Activity activity, int id, boolean domino) throws InterruptedException {
        // The back to wait past depends on the deck: the domino back for dominoes, the large
        // oracle back otherwise.
        int back = colourOf(domino ? R.drawable.domino_card : R.drawable.orakulbig);
        ImageView view = activity.findViewById(id);
        // Keeps polling while the view is empty or still shows the back, up to 500 times at 10 ms,
        // about five seconds; after that it returns whatever is shown, and the caller's equality
        // check fails if it is wrong.
        for (int i = 0; i < 500 && (shown(view) == back || shown(view) == 0); i++) {
            Thread.sleep(10);
            idle();
        }
        return shown(view);
    }

    /** header, content and extra text of each row of the results list. */
    private List<String[]> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        assertEquals(View.VISIBLE, list.getVisibility());
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Uses each row's real view type, so rows with different layouts are still built and
            // bound correctly.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            rows.add(new String[]{((TextView) row.findViewById(R.id.list_header)).getText().toString(),
                    ((TextView) row.findViewById(R.id.list_content)).getText().toString(),
                    ((TextView) row.findViewById(R.id.list_exp)).getText().toString()});
        }
        return rows;
    }

    private static List<String> names(List<CardItem> cards) {
        return cards.stream().map(CardItem::getTitle).collect(Collectors.toList());
    }

    /** Checks the spread face down from its own deck, taps every card open, checks each face. */
    private List<String[]> reveal(Activity activity, List<String> names, boolean domino, int listId, int... cardIds)
            throws InterruptedException {
        // Names and card ids are matched by index, so both must be in spread order.
        assertEquals(cardIds.length, names.size());
        for (int i = 0; i < cardIds.length; i++) {
            assertEquals(colourOf(domino ? R.drawable.domino_card : R.drawable.orakulbig), shown(activity.findViewById(cardIds[i])));
            // The name must come from the same deck as the back: the domino lookup for dominoes,
            // the oracle art lookup otherwise.
            assertTrue(names.get(i), (domino ? CardImageResolver.getAllTexts() : CardArtLookup.getAllTexts()).contains(names.get(i)));
            // The list must stay hidden until every card is tapped, so a list shown after an
            // earlier tap fails at the next card.
            assertEquals(View.GONE, activity.findViewById(listId).getVisibility());
            activity.findViewById(cardIds[i]).performClick();
            idle();
        }
        checkFaces(activity, names, domino, cardIds);
        // Once all cards are open, the layout with the explanation text is set invisible and the
        // list rows can be read.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.exp_layout).getVisibility());
        return rows(activity, listId);
    }

    private void checkFaces(Activity activity, List<String> names, boolean domino, int... cardIds) throws InterruptedException {
        for (int i = 0; i < cardIds.length; i++) {
            // The expected face is the image the deck lookup gives for the drawn name, compared by
            // the sampled pixel.
            int face = domino ? CardImageResolver.fromText(names.get(i)).getImageId() : CardArtLookup.fromText(names.get(i)).getImageId();
            assertEquals(colourOf(face), face(activity, cardIds[i], domino));
        }
    }

    /** Rows are "N. name", the card's own text and the position caption. */
    private static void assertRows(List<String[]> rows, List<String> names, Function<String, String> text, String caption) {
        assertEquals(names.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals((i + 1) + ". " + names.get(i), rows.get(i)[0]);
            assertEquals(text.apply(names.get(i)), rows.get(i)[1]);
            // Every row needs a non-empty caption, but only row 0's is compared exactly; a null
            // caption skips that comparison.
            assertFalse(rows.get(i)[2].isEmpty());
            if (i == 0 && caption != null) assertEquals(caption, rows.get(i)[2]);
        }
    }

    /** Opens a fresh spread, taps it open and checks the list against the drawn cards' texts. */
    private void check(Activity a, List<CardItem> cards, boolean domino, Function<String, String> text, String caption,
                       int list, int... ids) throws InterruptedException {
        List<String> names = names(cards);
        assertRows(reveal(a, names, domino, list, ids), names, text, caption);
    }

    @Test
    public void dominoRelations() throws Exception {
        DominoRelations a = open(DominoRelations.class, null);
        // Card ids are given in spread order, matching the order of the screen's drawn cards.
        check(a, a.cards, true, n -> n + DOMINO, "Отношения на данный момент.", R.id.dolove_list,
                R.id.card1_dolove, R.id.card2_dolove, R.id.card3_dolove, R.id.card4_dolove, R.id.card5_dolove);
    }

    @Test
    public void dominoWeekly() throws Exception {
        DominoWeekly a = open(DominoWeekly.class, null);
        check(a, a.cards, true, n -> n + DOMINO, "Понедельник", R.id.domino_weekly_list, R.id.card1_domino_weekly,
                R.id.card2_domino_weekly, R.id.card3_domino_weekly, R.id.card4_domino_weekly, R.id.card5_domino_weekly,
                R.id.card6_domino_weekly, R.id.card7_domino_weekly);
    }

    @Test
    public void dominoFuture() throws Exception {
        DominoFuture a = open(DominoFuture.class, null);
        check(a, a.cards, true, n -> n + DOMINO, "Общий фон предстоящих событий.", R.id.dofuture_list,
                R.id.card1_dofuture, R.id.card2_dofuture, R.id.card3_dofuture, R.id.card4_dofuture, R.id.card5_dofuture);
    }

    @Test
    public void orakulRaskladDnya() throws Exception {
        OrakulRaskladDnya a = open(OrakulRaskladDnya.class, null);
        // This oracle screen uses the same list and card ids as the domino future spread.
        check(a, a.cards, false, n -> oracle(n, "описание"), "Ваша задача на день", R.id.dofuture_list,
                R.id.card1_dofuture, R.id.card2_dofuture, R.id.card3_dofuture, R.id.card4_dofuture, R.id.card5_dofuture);
    }

    @Test
    public void orakulWork() throws Exception {
        OrakulWork a = open(OrakulWork.class, null);
        check(a, a.cards, false, n -> oracle(n, "работа"), "Значение нынешней работы в вашей жизни", R.id.orwork_list,
                R.id.card1_orwork, R.id.card2_orwork, R.id.card3_orwork, R.id.card4_orwork, R.id.card5_orwork,
                R.id.card6_orwork);
    }

    @Test
    public void orakulLove() throws Exception {
        OrakulLove a = open(OrakulLove.class, null);
        check(a, a.cards, false, n -> oracle(n, "отношения"), "Ваша роль и характеристика в отношениях",
                R.id.orlove_list, R.id.first_card_orlove, R.id.second_card_orlove, R.id.third_card_orlove,
                R.id.fourth_card_orlove);
    }

    @Test
    public void orakulLife() throws Exception {
        OrakulLife a = open(OrakulLife.class, null);
        check(a, a.cards, false, n -> oracle(n, "описание"), "Ситуация на данный момент (первая карта)",
                R.id.olife_list, R.id.card1_olife, R.id.card2_olife, R.id.card3_olife, R.id.card4_olife,
                R.id.card5_olife, R.id.card6_olife, R.id.card7_olife, R.id.card8_olife);
    }

    @Test
    public void orakulCardOfTheDay() throws Exception {
        OrakulCardOfTheDay a = open(OrakulCardOfTheDay.class, null);
        // The one-card screen has no card list; its single key is the whole spread.
        assertDetails(reveal(a, List.of(a.cardKey), false, R.id.yesno_list, R.id.yesno_card_image), a.cardKey);
    }

    private static void assertDetails(List<String[]> rows, String name) {
        // The one-card screen shows four detail rows; only the first header, the first content and
        // the fourth content, the work text, are pinned.
        assertEquals(4, rows.size());
        assertTrue(rows.get(0)[0], rows.get(0)[0].startsWith(name + " - "));
        assertEquals(name + " — описание", rows.get(0)[1]);
        assertEquals(name + " — работа", rows.get(3)[1]);
    }

    /** Taps ☆ and tells what opened: the premium screen's class, "dialog" or "none". */
    private String onBookmark(Activity activity) {
        // Counts dialogs shown so far, so a dialog left open from an earlier tap does not hide
        // whether this tap opened a new one.
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(activity).clickMenuItem(R.id.action_bookmark);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) return next.getComponent().getClassName();
        return ShadowDialog.getShownDialogs().size() > shown ? "dialog" : "none";
    }

    /** Names the spread in the dialog and waits for the save task's insert and result. */
    private Bookmark save(Activity activity, String userDesc) throws InterruptedException {
        // Saving requires the bookmark tap to open the naming dialog, not the premium screen.
        assertEquals("dialog", onBookmark(activity));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(userDesc);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent result = null;
        // Polls up to about five seconds until the screen sets its result intent, which happens
        // only after the save task's insert returns.
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            idle();
            result = shadowOf(activity).getResultIntent();
        }
        // Result code 1 is Activity.RESULT_FIRST_USER.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertFalse(keyboardShown());
        List<Bookmark> all = BookmarkDatabase.getInstance(app).bookmarkDao().getAll();
        // The newest row is taken as the one just saved, so several saves in one test can be
        // checked in turn.
        Bookmark saved = all.get(all.size() - 1);
        // The result intent carries the saved bookmark; its id must match the table row.
        assertEquals(saved.getId(), ((Bookmark) result.getSerializableExtra("bookmark")).getId());
        assertEquals(userDesc, saved.getUserDesc());
        return saved;
    }

    @Test
    public void savedSpreadsReopenOpenAndSaveBackTheSameCards() throws Exception {
        // Five saved dominoes; the second entry carries the suffix that the test below expects to
        // open reversed.
        String saved = "Ноль-Одинnxt34Два-Триfl12truenxt34Шесть-Шестьnxt34Один-Одинnxt34Пять-Шестьnxt34";
        DominoFuture future = open(DominoFuture.class, saved);
        List<String> names = List.of("Ноль-Один", "Два-Три", "Шесть-Шесть", "Один-Один", "Пять-Шесть");
        assertTrue(future.cards.get(1).isReversed());
        // A saved spread opens face up with its list shown, so faces and rows are checked without
        // tapping.
        checkFaces(future, names, true, R.id.card1_dofuture, R.id.card2_dofuture, R.id.card3_dofuture,
                R.id.card4_dofuture, R.id.card5_dofuture);
        assertRows(rows(future, R.id.dofuture_list), names, n -> n + DOMINO, "Общий фон предстоящих событий.");
        Bookmark bookmark = save(future, "неделя");
        assertEquals(26, bookmark.getContent());
        assertEquals("Домино \"На события будущего\"", bookmark.getDivName());
        // Saving back must reproduce the opened string exactly, reversed suffix included.
        assertEquals(saved, bookmark.getCardArray());

        // The one-card screen saves the bare name and reads it back with or without the separator.
        OrakulCardOfTheDay day = open(OrakulCardOfTheDay.class, "Вдоваnxt34");
        assertEquals(colourOf(R.drawable.vdova), face(day, R.id.yesno_card_image, false));
        assertDetails(rows(day, R.id.yesno_list), "Вдова");
        bookmark = save(day, "");
        assertEquals(27, bookmark.getContent());
        assertEquals("Вдова", bookmark.getCardArray());
    }

    @Test
    public void saveGoesToPremiumOnlyForUnpaidFirstTimeUsersOfAKnownRegionOutsideRuUa() {
        OrakulLove a = open(OrakulLove.class, "Вдоваnxt34Вдовецnxt34Деньгиnxt34Домnxt34");
        // Sequence of gate cases on one screen: first-time user in "us" goes to premium; "UA" in
        // capitals, an empty region, a set NO_ADS flag and a cleared first-time flag each get the
        // dialog instead.
        AppPrefs.putBoolean(app, "IS_FIRST_TIME_USER", true);
        setRegion("us");
        assertEquals(PremiumActivity.class.getName(), onBookmark(a));
        setRegion("UA");
        assertEquals("dialog", onBookmark(a));
        setRegion("");
        assertEquals("dialog", onBookmark(a));
        setRegion("us");
        AppPrefs.putBoolean(app, "NO_ADS", true);
        assertEquals("dialog", onBookmark(a));
        AppPrefs.putBoolean(app, "NO_ADS", false);
        AppPrefs.putBoolean(app, "IS_FIRST_TIME_USER", false);
        assertEquals("dialog", onBookmark(a));
    }

    @Test
    public void shareAndSaveWaitForTheLastCardAndRefreshDealsAFreshSpreadFaceDown() throws Exception {
        OrakulWork a = open(OrakulWork.class, null);
        // Before any card is turned, share starts nothing and the bookmark item opens neither a
        // screen nor a dialog.
        shadowOf(a).clickMenuItem(R.id.action_share);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("none", onBookmark(a));

        List<String> names = names(a.cards);
        int[] ids = {R.id.card1_orwork, R.id.card2_orwork, R.id.card3_orwork, R.id.card4_orwork, R.id.card5_orwork,
                R.id.card6_orwork};
        reveal(a, names, false, R.id.orwork_list, ids);
        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text starts with the spread title, and each entry is "N. name", the position
        // caption and the content on separate lines, shown here for the sixth card.
        assertTrue(shared, shared.startsWith("Оракул \"Работа\"")
                && shared.contains("6. " + names.get(5) + "\nВозможное развитие событий\n" + oracle(names.get(5), "работа")));

        // Refresh deals a new spread: the list is hidden again, the explanation layout shows, and
        // share is inactive until the new cards are all turned.
        shadowOf(a).clickMenuItem(R.id.action_refresh);
        idle();
        assertEquals(View.GONE, a.findViewById(R.id.orwork_list).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.exp_layout).getVisibility());
        List<String> again = names(a.cards);
        shadowOf(a).clickMenuItem(R.id.action_share);
        assertNull(shadowOf(a).getNextStartedActivity());
        // A null caption skips the first-row caption check, so only the numbering, the texts and
        // non-empty captions are checked for the redealt spread.
        assertRows(reveal(a, again, false, R.id.orwork_list, ids), again, n -> oracle(n, "работа"), null);
    }
}
