/*
 * Robolectric tests that walk from the deck list to a deck's card grid and one card's meanings,
 * then save a spread, list it, reopen it and delete it. Screens are chained by hand: next takes
 * the intent the last screen started, and start launches the target with that intent. row binds
 * list items through the adapter without laying the list out, and saved reads the Room table
 * directly, so checks do not depend on what a screen shows.
 */
package calvivan.dailymistika.ru.calvivan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.divinations.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The deck browser and the bookmarks: save, list, reopen and delete. */
public class BrowseAndBookmarksTest extends AppTestBase {

    private <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Polls up to 200 times, 10 ms apart, and then asserts, so work that never finishes fails here
     * rather than at a later check.
     */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Binds row {@code position} of a list through its own adapter. */
    private View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The view type comes from the adapter, so lists with mixed row layouts get the right
        // holder for the position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void setAsyncExecutor(Executor executor) {
        // AsyncTask's hidden static setDefaultExecutor is called by reflection to change where
        // execute() sends its work.
        ReflectionHelpers.callStaticMethod(AsyncTask.class, "setDefaultExecutor", ClassParameter.from(Executor.class, executor));
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private List<Bookmark> saved() {
        return BookmarkDatabase.getInstance(app).bookmarkDao().getAll();
    }

    @Test
    public void deckListShowsTheDecksOfTheLanguage() {
        String[][] counts = {{"ru", "7"}, {"en", "3"}, {"pt", "3"}, {"de", "1"}};
        for (String[] c : counts) {
            setLanguage(c[0]);
            RecyclerView list = start(DeckListActivity.class, null).findViewById(R.id.deck_list_list);
            // The language code is the failure message, so a wrong count names the language it
            // came from.
            assertEquals(c[0], Integer.parseInt(c[1]), list.getAdapter().getItemCount());
        }
    }

    @Test
    public void aDeckOpensItsCardGridAndACardItsMeaningsWhichShare() {
        DeckListActivity decks = start(DeckListActivity.class, null);
        row(decks.findViewById(R.id.deck_list_list), 1).findViewById(R.id.div_name_layout).performClick();
        Intent gridIntent = next();
        assertEquals(CardsGridActivity.class.getName(), gridIntent.getComponent().getClassName());
        // The grid screen gets the tapped deck's list position, here 1, under "cardsposition".
        assertEquals(1, gridIntent.getIntExtra("cardsposition", -1));

        RecyclerView grid = start(CardsGridActivity.class, gridIntent).findViewById(R.id.grid_recycle_view);
        assertEquals(36, grid.getAdapter().getItemCount());
        View cell = row(grid, 0);
        String name = ((TextView) cell.findViewById(R.id.grid_card_name)).getText().toString();
        cell.findViewById(R.id.image_grid).performClick();
        Intent cardIntent = next();
        assertEquals(SingleCardInfoActivity.class.getName(), cardIntent.getComponent().getClassName());
        assertEquals(1, cardIntent.getIntExtra("deck", -1));
        // The card intent carries its deck and the card's image resource; the meanings screen
        // below reads them.
        assertEquals(R.drawable.vsadnik, cardIntent.getIntExtra("image", -1));

        SingleCardInfoActivity card = start(SingleCardInfoActivity.class, cardIntent);
        RecyclerView meanings = card.findViewById(R.id.yesno_list);
        assertTrue(meanings.getAdapter().getItemCount() > 1);
        String content = ((TextView) row(meanings, 1).findViewById(R.id.list_content)).getText().toString();
        // The second meaning row must mention the card name taken from the grid cell.
        assertTrue(content, content.contains(name));
        card.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // Share starts a chooser; the send intent inside it must carry the meaning text.
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(content));
    }

    @Test
    public void aSavedSpreadIsListedNewestFirstReopensAsSavedAndIsDeleted() throws Exception {
        TimeDivination time = start(TimeDivination.class, null);
        for (int id : new int[]{R.id.past_card_image, R.id.present_card_image, R.id.future_card_image}) {
            time.findViewById(id).performClick();
            // ButterKnife lets the next click through only once its re-enable has run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        time.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.input)).setText("my question");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The save runs off the main thread, so the test polls the table until the row appears.
        idleUntil(() -> saved().size() == 1);
        Bookmark first = saved().get(0);
        assertEquals(0, first.getContent());
        assertEquals(time.getString(R.string.tarot_time), first.getDivName());
        assertEquals("my question", first.getUserDesc());
        // A second row with content code 18 is inserted directly to check list order and the
        // per-code image.
        BookmarkDatabase.getInstance(app).bookmarkDao().insert(
                new Bookmark(18, "1.2.2026", app.getString(R.string.destiny), "Феху", "runes"));

        Bookmarks bookmarks = start(Bookmarks.class, null);
        RecyclerView list = bookmarks.findViewById(R.id.bookmark_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // The DAO returns rows in ascending id order, yet row 0 shows the later insert, so the
        // screen lists newest first.
        View newest = row(list, 0);
        assertEquals("1.2.2026", ((TextView) newest.findViewById(R.id.book_name)).getText().toString());
        assertEquals(2131231422, shadowOf(((ImageView) newest.findViewById(R.id.book_image)).getDrawable()).getCreatedFromResId());
        assertEquals(2131231418, shadowOf(((ImageView) row(list, 1).findViewById(R.id.book_image)).getDrawable()).getCreatedFromResId());

        row(list, 1).findViewById(R.id.book_layout).performClick();
        Intent reopen = next();
        assertEquals(TimeDivination.class.getName(), reopen.getComponent().getClassName());
        // Reopening the older time spread sends its stored card string unchanged as "cardsinfo".
        assertEquals(first.getCardArray(), reopen.getStringExtra("cardsinfo"));
        TimeDivination again = start(TimeDivination.class, reopen);
        RecyclerView results = again.findViewById(R.id.time_list);
        assertEquals(View.VISIBLE, results.getVisibility());
        // The expected header is built from the stored string: the text before the first "nxt34",
        // with "fl12true" removed.
        String firstCard = first.getCardArray().split("nxt34")[0].replace("fl12true", "");
        assertEquals("1. " + firstCard, ((TextView) row(results, 0).findViewById(R.id.list_header)).getText().toString());

        row(list, 0).findViewById(R.id.delete_book).performClick();
        androidx.appcompat.app.AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button keeps the bookmark, so both rows remain.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, saved().size());
        row(list, 0).findViewById(R.id.delete_book).performClick();
        List<Runnable> held = new ArrayList<>();
        // Delete work is held in a list instead of run, to show the row leaves the screen before
        // the database delete happens.
        setAsyncExecutor(held::add);
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The list already shows only the kept row while the database delete still waits.
            assertEquals(1, list.getChildCount());
        } finally {
            // The serial executor is restored even on failure, because AsyncTask's static state
            // carries over into later tests.
            setAsyncExecutor(AsyncTask.SERIAL_EXECUTOR);
        }
        // Running the held tasks now performs the delete; the remaining row is the time spread,
        // code 0.
        held.forEach(Runnable::run);
        idleUntil(() -> saved().size() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(0, saved().get(0).getContent());
    }

    @Test
    public void eachContentCodeReopensItsScreen() throws Exception {
        // Each screen's array index is the content code expected to reopen it.
        Class<?>[] screens = {TimeDivination.class, YesNoTarotDivination.class, TaroLoveActivity.class,
                TaroFullCupActivity.class, TaroCheriotActivity.class, TaroWorkActivity.class,
                TaroWeeklyActivity.class, PodkovaDiv.class, TaroKeltCrossDiv.class, GeneralDivination.class,
                LenormanOneCardActivity.class, Lenorman2CardsActivity.class, LenormanCross.class,
                Lenorman4Cards.class, LenormanLoveActivity.class, ClassicCardsMonthActivity.class,
                ClassicCardsWorkActivity.class, ClassicCardsLoveActivity.class, RunesDestinyActivity.class,
                RunesLoveActivity.class, RunesWorkActivity.class, BookOfChangeWishActivity.class,
                ChangesActivity.class, MadgongActivity.class, DominoRelations.class, DominoWeekly.class,
                DominoFuture.class, OrakulCardOfTheDay.class, OrakulRaskladDnya.class, OrakulWork.class,
                OrakulLove.class, OrakulLife.class};
        for (int code = 0; code < screens.length; code++) {
            // The card string "c" plus the code lets each reopened intent be matched to its
            // bookmark.
            BookmarkDatabase.getInstance(app).bookmarkDao().insert(new Bookmark(code, "1.1.2026", "x", "c" + code, ""));
        }
        Bookmarks bookmarks = start(Bookmarks.class, null);
        RecyclerView list = bookmarks.findViewById(R.id.bookmark_list);
        idleUntil(() -> list.getAdapter().getItemCount() == screens.length);
        for (int code = 0; code < screens.length; code++) {
            // The list is newest first, so code n sits at row length - 1 - n.
            row(list, screens.length - 1 - code).findViewById(R.id.book_layout).performClick();
            Intent intent = next();
            assertEquals(screens[code].getName(), intent.getComponent().getClassName());
            assertEquals("c" + code, intent.getStringExtra("cardsinfo"));
        }
    }
}
