/*
 * Shows an AppLovin MAX interstitial ad every few screen changes unless the NO_ADS preference is
 * set. One shared instance keeps the latest activity and context. createAd must run before
 * startActivityWithAd, which calls showAd on the interstitial that createAd builds. The listener
 * callbacks keep an ad loaded: a displayed ad resets the preference counter, hiding or a display
 * failure reloads at once, and load failures retry after growing delays.
 */
package calvivan.dailymistika.ru.calvivan.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.safedk.android.utils.Logger;

import calvivan.dailymistika.ru.calvivan.AppPrefs;

import java.util.concurrent.TimeUnit;

public class AdManager2 implements MaxAdListener, MaxAdViewAdListener {

    private static AdManager2 instance;

    private Activity activity;
    private Context context;

    private MaxInterstitialAd interstitialAd;
    private AppPrefs prefs;
    /**
     * Counts consecutive load failures; it is reset on success and used as the exponent of the
     * retry delay.
     */
    private int retryCount;


    private AdManager2(final Activity activity, final Context mContext) {

        this.activity = activity;
        this.context = mContext;
        prefs = new AppPrefs();
    }

    /**
     * The latest non-null activity and context passed are kept.
     */
    public static AdManager2 getInstance(Activity activity, Context context) {
        // The first call builds the instance with whatever it is given, nulls included; later null
        // arguments leave the stored values in place.
        if (instance == null) {
            instance = new AdManager2(activity, context);
        }
        if (activity != null) {
            instance.activity = activity;
        }
        if (context != null) {
            instance.context = context;
        }
        return instance;
    }

    private void reloadAd() {
        interstitialAd.loadAd();
    }

    public void createAd() {
        if (AppPrefs.getBoolean(context, "NO_ADS")) {
            return;
        }
        // Each call replaces the interstitial and its listener, so calling again drops any ad
        // still loading.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    // Shows an interstitial after every few activity starts, counted in preferences
    public void startActivityWithAd(Intent intent) {
        if (AppPrefs.getBoolean(context, "NO_ADS")) {
            startActivityChecked(context, intent);
            return;
        }
        int counter = prefs.getInt(context, "AD_COUNTER");
        // Counter values up to 3 are only bumped. From 4 on, every call tries to show an ad until
        // onAdDisplayed resets the counter to 0. With a counter starting at 0, the fifth call
        // shows one.
        if (counter > 3) {
            startActivityChecked(context, intent);
            try {
                interstitialAd.showAd();
            } catch (Exception e) {
                // If showing throws, for example because createAd never built the interstitial, a
                // new one is built and loaded instead.
                createAd();
            }
        } else {
            AppPrefs.putInt(context, "AD_COUNTER", counter + 1);
            startActivityChecked(context, intent);
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        retryCount = 0;
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        AppPrefs.putInt(context, "AD_COUNTER", 0);
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        // Not needed
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Exponential backoff, capped at 2^6 seconds
        retryCount++;
        // A retryCount of 1 waits 2 s and 3 waits 8 s; from 6 on, every retry waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        new Handler().postDelayed(this::reloadAd, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        interstitialAd.loadAd();
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {
        // Not needed
    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {
        // Not needed
    }
    /**
     * Logs the call, then starts the intent from the given context; a null intent is ignored.
     */
    public static void startActivityChecked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
