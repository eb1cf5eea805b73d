/*
 * Prints a text snapshot of the home screen for a chosen device locale: the app name and current
 * language, the visible toolbar items, whether the language dialog is up, the spread rows and the
 * visible drawer items. It builds MainActivity the same way the tests do and asserts nothing.
 */
package calvivan.dailymistika.ru.calvivan;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the README's start command. It starts the launcher activity as the host would and
 * prints what the screen shows. -Dlocale=ru starts it as a Russian device would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Without -Dlocale the property is empty and the default Robolectric qualifiers stay.
        String locale = System.getProperty("locale", "");
        if (!locale.isEmpty()) {
            RuntimeEnvironment.setQualifiers(locale);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + main.getString(R.string.app_name) + " (language "
                + CardTranslator.currentLanguageCode(main) + ")");
        Menu toolbar = new MenuBuilder(main);
        main.onCreateOptionsMenu(toolbar);
        System.out.println("== Toolbar menu:");
        printVisible(toolbar);
        // instanceof is false when no dialog was shown at all, so a null latest dialog prints
        // nothing.
        if (ShadowDialog.getLatestDialog() instanceof LanguageDialog) {
            System.out.println("== Dialog: language choice");
        }
        RecyclerView list = main.findViewById(R.id.recycleList);
        // The list is measured and laid out in a 1080 by 100000 box so that it attaches as many
        // rows as fit; only attached children are printed, and getChildCount counts those, not
        // every adapter item.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        System.out.println("== Spreads:");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.deviation_name)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.deviation_info)).getText());
        }
        System.out.println("== Drawer:");
        printVisible(((NavigationView) main.findViewById(R.id.nav_view)).getMenu());
    }

    /**
     * Hidden items are skipped, so the output matches what a user would see in the menu.
     */
    private static void printVisible(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                System.out.println("  " + menu.getItem(i).getTitle());
            }
        }
    }
}
