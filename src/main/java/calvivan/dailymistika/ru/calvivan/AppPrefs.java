/*
 * Reads and writes single values in one private SharedPreferences file named "APP_PREFS", opening
 * it from the given Context on every call. Reads return a fixed fallback when the key is absent.
 * Writes either block until the value is saved (commit) or return at once (apply). The purchase
 * screens share the "NO_ADS" flag through it: they write it, and isNoAds reads it.
 */
package calvivan.dailymistika.ru.calvivan;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    /**
     * Falls back to 1, not 0, when the key has never been written; getIntOrZero is the
     * zero-default variant.
     */
    public static Integer getInt(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        return prefs.getInt(key, 1);
    }
    /**
     * Same lookup as getInt but defaults to 0, and it is an instance method, so callers need an
     * AppPrefs object.
     */
    public Integer getIntOrZero(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }
    public static String getString(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        // A missing key yields a single space, so callers can't tell an unset key from one stored
        // as " ".
        return prefs.getString(key, " ");
    }

    public static Boolean getBoolean(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        return prefs.getBoolean(key,false);
    }
    /**
     * Same result as getBoolean(context, "NO_ADS"): false until a purchase path stores true.
     */
    public static Boolean isNoAds(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        return prefs.getBoolean("NO_ADS",false);
    }


    /**
     * apply updates the in-memory values at once and writes to disk in the background, so this
     * returns before the value is durable.
     */
    public static void putBooleanAsync(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * commit writes synchronously on the calling thread and returns only after the save; its
     * boolean result is ignored here.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }
}
