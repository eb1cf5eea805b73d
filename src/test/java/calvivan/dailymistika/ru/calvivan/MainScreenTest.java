/*
 * Drives MainActivity under Robolectric and checks which screens and links the home screen starts.
 * Each test first sets language, region and preference flags through the base class, then builds
 * the activity with start(), because those values are read while the activity is created. Actions
 * go through tapRow, the drawer's onNavigationItemSelected or onOptionsItemSelected. Each
 * resulting intent is taken from the application shadow with next(). The asserted target is a
 * class name for explicit intents and the data string for links.
 */
package calvivan.dailymistika.ru.calvivan;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import calvivan.dailymistika.ru.calvivan.divinations.TaroLoveActivity;
import calvivan.dailymistika.ru.calvivan.divinations.TimeDivination;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: spread list, drawer, options menu and the first-run language choice. */
public class MainScreenTest extends AppTestBase {

    private MainActivity start() {
        // setup() carries the activity through create, start and resume, and idling the main
        // looper then runs whatever was posted meanwhile, so dialogs and list contents exist
        // before any assertion reads them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Binds row {@code position} of the home list and taps it, as a user would. */
    private void tapRow(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recycleList);
        RecyclerView.Adapter adapter = list.getAdapter();
        // View type 0 is passed directly, and a holder made and bound this way needs no measure or
        // layout pass of the list, so any position can be tapped even if it would be off screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        // The click targets div_name_layout inside the bound row, not the row root, since that
        // inner view is what the tap is checked through.
        holder.itemView.findViewById(R.id.div_name_layout).performClick();
    }

    private Menu optionsMenu(MainActivity main) {
        // A fresh MenuBuilder per call means item visibility reflects the activity's state at the
        // moment of the call, not an earlier inflation.
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        return menu;
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // activity in order; with none pending it returns null and the callers' getComponent()
        // would throw.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The index comes from the order of TarotCatalog.getSpreads, which the adapter count is
     * checked against, and the first name that matches wins; an unknown name fails the test with
     * that name as the message.
     */
    private int spreadIndex(String name) {
        int i = 0;
        for (DeviationItem item : calvivan.dailymistika.ru.calvivan.spread.TarotCatalog.getSpreads(app)) {
            if (item.getName().equals(name)) return i;
            i++;
        }
        throw new AssertionError(name);
    }

    @Test
    public void homeListShowsTheSpreadsAndARowOpensItsScreen() {
        setLanguage("en");
        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.recycleList);
        // The adapter shows exactly one row per catalog spread.
        assertEquals(calvivan.dailymistika.ru.calvivan.spread.TarotCatalog.getSpreads(app).size(),
                list.getAdapter().getItemCount());
        int row = spreadIndex(app.getString(R.string.tarot_time));
        tapRow(main, row);
        assertEquals(TimeDivination.class.getName(), next().getComponent().getClassName());
        // AD_COUNTER reads 1 when unset, and each start without an ad adds one.
        assertEquals(2, (int) AppPrefs.getInt(app, "AD_COUNTER"));
        // POSITION keeps the index of the row that was tapped.
        assertEquals(row, (int) AppPrefs.getInt(app, "POSITION"));
    }

    @Test
    public void premiumRowsGateOnlyUnpaidFirstTimeUsersOfAKnownRegionOutsideRuUa() {
        setLanguage("en");
        // Only the first case expects the premium screen, and each later case changes exactly one
        // of its inputs, so each one isolates one condition of the gate.
        Object[][] cases = {
                // region, first-time user, paid, premium screen expected
                {"us", true, false, true},
                {"ru", true, false, false},
                {"UA", true, false, false},
                {null, true, false, false},
                {"us", false, false, false},
                {"us", true, true, false},
        };
        for (Object[] c : cases) {
            // A null region is passed as the empty string, an unknown region, and the test's
            // message still prints it as "null".
            setRegion(c[0] == null ? "" : (String) c[0]);
            AppPrefs.putBoolean(app, "IS_FIRST_TIME_USER", (Boolean) c[1]);
            // FIRST_OPEN is reset to true in every round so that each case starts from the same
            // flags whatever the previous activity wrote.
            AppPrefs.putBoolean(app, "FIRST_OPEN", true);
            // Purchases recorded in an earlier round are cleared, so only the paid case owns
            // "premium_div".
            com.android.billingclient.api.BillingClient.reset();
            if ((Boolean) c[2]) com.android.billingclient.api.BillingClient.recordPurchase("premium_div");
            MainActivity main = start();
            tapRow(main, spreadIndex(app.getString(R.string.tarot_star_love)));
            Class<?> expected = (Boolean) c[3] ? PremiumActivity.class : TaroLoveActivity.class;
            // The region is used as the message, so a failing round names its case.
            assertEquals(c[0] + "", expected.getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void drawerEntriesStartTheirScreensAndLinks() {
        setLanguage("ru");
        MainActivity main = start();
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Each drawer entry is paired with either the activity class it opens or the exact data
        // string of the link it views.
        Object[][] entries = {
                {R.id.all_cards, DeckListActivity.class.getName()},
                {R.id.bookmarks_side, Bookmarks.class.getName()},
                {R.id.nav_info, InfoActivity.class.getName()},
                {R.id.nav_rate, "market://details?id=" + app.getPackageName()},
                {R.id.nav_other_apps, "market://search?q=pub:ExampleStudio"},
                {R.id.nav_like, "https://www.facebook.com/example"},
                {R.id.nav_telegram, "https://t.me/example"},
                {R.id.nav_vk, "https://vk.com/example"},
                {R.id.confidential_policy_side_menu, "https://privacy-policy.example/"},
                {R.id.nav_write_us, "mailto:support@example.com"},
                {R.id.nav_website, "https://example.com"},
                {R.id.tarot_side, "market://details?id=tarocard.crazybee.com.tarotcardoftheday"},
        };
        for (Object[] e : entries) {
            main.onNavigationItemSelected(menu.findItem((Integer) e[0]));
            Intent intent = next();
            // Explicit intents have a component and are compared by class name; link intents have
            // none and are compared by their data string.
            String target = intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
            assertEquals(e[1], target);
        }
        // Sharing is wrapped in a chooser, and the inner send intent's text must end with this
        // package's store id.
        main.onNavigationItemSelected(menu.findItem(R.id.nav_share_app));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));

        // The language is switched after the activity already exists, and the website entry then
        // gives a different link, so that entry reads the language when it is selected, not when
        // the activity is created.
        setLanguage("pt");
        main.onNavigationItemSelected(menu.findItem(R.id.nav_website));
        assertEquals("https://marcazo.com/store/tarot-magia-carta-arcanos-maiores-caneca", next().getDataString());
    }

    @Test
    public void drawerShowsItsLinksPerLanguage() {
        // The order of these ids is the order of the characters in each visibility string below.
        int[] ids = {R.id.nav_telegram, R.id.nav_website, R.id.horoscope_side, R.id.rune_day,
                R.id.moon_calendar_side, R.id.nav_vk};
        // For example "en" gives "000100": of the six entries only rune_day is shown, while "ru"
        // shows all six and "de" none.
        String[][] visible = {{"ru", "111111"}, {"en", "000100"}, {"de", "000000"}};
        for (String[] v : visible) {
            setLanguage(v[0]);
            Menu menu = ((NavigationView) start().findViewById(R.id.nav_view)).getMenu();
            StringBuilder shown = new StringBuilder();
            for (int id : ids) shown.append(menu.findItem(id).isVisible() ? '1' : '0');
            assertEquals(v[0], v[1], shown.toString());
            // The consent entry stays hidden in all three languages.
            assertFalse(menu.findItem(R.id.nav_consent).isVisible());
        }
    }

    @Test
    public void optionsMenuOpensItsScreensAndShowsPremiumAndWebsiteByRule() {
        setLanguage("ru");
        // A Russian-language user in region "de" on a first-time run gets both the premium and the
        // website items.
        setRegion("de");
        AppPrefs.putBoolean(app, "FIRST_OPEN", true);
        AppPrefs.putBoolean(app, "IS_FIRST_TIME_USER", true);
        MainActivity main = start();
        Menu menu = optionsMenu(main);
        assertTrue(menu.findItem(R.id.premium_top).isVisible());
        assertTrue(menu.findItem(R.id.website_top).isVisible());
        Object[][] items = {
                {R.id.bookmark_top, Bookmarks.class.getName()},
                {R.id.settings_top, SettingsActivity.class.getName()},
                {R.id.premium_top, PremiumActivity.class.getName()},
                {R.id.website_top, "https://example.com"},
        };
        for (Object[] i : items) {
            // Each handled item returns true and starts exactly one intent.
            assertTrue(main.onOptionsItemSelected(menu.findItem((Integer) i[0])));
            Intent intent = next();
            assertEquals(i[1], intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString());
        }

        setLanguage("en");
        // With English and region "ua" both items are hidden.
        setRegion("ua");
        menu = optionsMenu(start());
        assertFalse(menu.findItem(R.id.premium_top).isVisible());
        assertFalse(menu.findItem(R.id.website_top).isVisible());
    }

    @Test
    public void firstRunAsksForTheLanguageAndOkSavesIt() {
        // A single space as LANGUAGE stands for no choice yet and makes the activity show
        // LanguageDialog on start.
        AppPrefs.putString(app, "LANGUAGE", " ");
        // POSITION is set to 5 beforehand so that the reset to 0 on OK can be seen.
        AppPrefs.putInt(app, "POSITION", 5);
        start();
        // The cast fails if the latest dialog is not the language dialog.
        LanguageDialog dialog = (LanguageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RadioButton) dialog.findViewById(R.id.radio_pl)).performClick();
        dialog.findViewById(R.id.languagecustomDialogOk).performClick();
        assertEquals("pl", AppPrefs.getString(app, "LANGUAGE"));
        assertEquals(0, (int) AppPrefs.getInt(app, "POSITION"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void firstRunCancelSavesEnglish() {
        AppPrefs.putString(app, "LANGUAGE", " ");
        start();
        // Cancel still stores a language, English, so the dialog does not leave LANGUAGE unset.
        ShadowDialog.getLatestDialog().findViewById(R.id.languagecustomDialogCancel).performClick();
        assertEquals("en", AppPrefs.getString(app, "LANGUAGE"));
    }

    @Test
    public void firstRunOnARussianDeviceSavesRussianWithoutAsking() {
        // Setting the qualifiers to "ru" makes the device locale Russian, which is chosen
        // directly, so no dialog is created and getLatestDialog stays null.
        RuntimeEnvironment.setQualifiers("ru");
        AppPrefs.putString(app, "LANGUAGE", " ");
        start();
        assertEquals("ru", AppPrefs.getString(app, "LANGUAGE"));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
