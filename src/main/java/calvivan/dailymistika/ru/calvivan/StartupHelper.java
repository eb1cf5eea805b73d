package calvivan.dailymistika.ru.calvivan;

import android.app.Activity;

/**
 * MainActivity calls this once at the end of onCreate; the first commit gives it nothing to do.
 */
public class StartupHelper {
    public static void init(Activity activity) {
    }
}
