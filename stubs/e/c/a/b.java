// Stand-in for the rating-prompt library (obfuscated name kept): counts days and launches and offers the rating dialog once both are reached.
package e.c.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class b {
    /** The days since the first launch and the launches before the prompt, and the page Rate opens. */
    public static class g_2 {
        private final int days;
        private final int launches;
        private String url;

        public g_2(int days, int launches) {
            this.days = days;
            this.launches = launches;
        }

        public void j(String url) {
            this.url = url;
        }
    }

    /** Told how the prompt ended: a() Rate, c() No, b() Later or cancelled. */
    public interface f_2 {
        void a();

        void b();

        void c();
    }

    private static final String PREFS = "rate_prompt";
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String LAUNCHES = "launches";
    private static final String STOPPED = "stopped";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static g_2 config;
    private static f_2 callback;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** On each launch: records the first launch time once and counts the launch. */
    public static void j(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(FIRST_LAUNCH)) {
            editor.putLong(FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.putInt(LAUNCHES, prefs.getInt(LAUNCHES, 0) + 1).apply();
    }

    public static void h(g_2 newConfig) {
        config = newConfig;
    }

    public static void l(f_2 newCallback) {
        callback = newCallback;
    }

    /** The prompt never shows again. */
    public static void r(Context context) {
        prefs(context).edit().putBoolean(STOPPED, true).apply();
    }

    /**
     * Shows the prompt once the configured days have passed since the first launch and the
     * configured launches are reached, unless it was stopped. Before a config is set there is no
     * page to rate, so nothing shows.
     */
    public static void q(Context context) {
        SharedPreferences prefs = prefs(context);
        if (config == null || prefs.getBoolean(STOPPED, false)) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - prefs.getLong(FIRST_LAUNCH, now) < config.days * DAY_MILLIS
                || prefs.getInt(LAUNCHES, 0) < config.launches) {
            return;
        }
        String url = config.url;
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate", (dialog, which) -> {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    if (callback != null) callback.a();
                })
                .setNegativeButton("No", (dialog, which) -> {
                    if (callback != null) callback.c();
                })
                .setNeutralButton("Later", (dialog, which) -> {
                    if (callback != null) callback.b();
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) callback.b();
                })
                .show();
    }
}
