package calvivan.dailymistika.ru.calvivan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;

import com.android.billingclient.api.BillingClient;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric keeps static fields between tests, so the app's singletons (and Glide, whose loads
 * left running would never finish) are dropped around each test; the language is preset so the
 * first-run dialog stays away unless a test asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;

    @Before
    public void resetApp() throws Exception {
        Glide.tearDown();
        app = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"database.BookmarkDatabase", "database.FortuneDatabase",
                "notifications.ReminderPreferences", "ads.AdManager", "ads.AdManager2"}) {
            Field field = Class.forName("calvivan.dailymistika.ru.calvivan." + name).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        BillingClient.reset();
        setLanguage("ru");
    }

    @After
    public void dropGlide() {
        Glide.tearDown();
    }

    /** Opens a screen as the home list does, or with a saved spread as the bookmarks do. */
    protected <T extends Activity> T open(Class<T> screen, String saved) {
        Intent intent = new Intent(app, screen);
        if (saved != null) intent.putExtra("cardsinfo", saved);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void setLanguage(String code) {
        AppPrefs.putString(app, "LANGUAGE", code);
    }

    /** The soft keyboard's state, which the name dialogs toggle on open and on close. */
    protected boolean keyboardShown() {
        return shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    protected void setRegion(String country) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso(country);
    }
}
