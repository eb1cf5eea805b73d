/*
 * Sets up Google Mobile Ads: a consent check, SDK start-up, an anchored adaptive banner, and one
 * interstitial shown on some screen openings. startConsentFlow calls requestConsentInfo, then
 * checkConsent. checkConsent either goes straight to initMobileAds or loads the form into
 * showConsentDialog, which may reload the form or end in initAds. Both endings load an
 * interstitial and show the banner. interstitialAd and interstitialReady are shared by the load
 * callback, the full-screen callback and startActivityWithAd. The NO_ADS preference makes
 * initMobileAds and showBanner return early and makes startActivityWithAd open the screen without
 * an ad.
 */
package calvivan.dailymistika.ru.calvivan.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.safedk.android.utils.Logger;
import com.vungle.warren.Vungle;

import e.a.a.c.b;
import e.a.a.c.c;
import e.a.a.c.d_2;
import e.a.a.c.e_2;
import e.a.a.c.f_2;

import calvivan.dailymistika.ru.calvivan.AppPrefs;

import java.util.Map;

/**
 * Singleton: the first getInstance call fixes the context, and later calls return that instance
 * with its activity replaced by their activity argument.
 */
public class AdManager {
    private static AdManager instance;
    private FrameLayout adContainer;
    private AppPrefs storage;
    /**
     * Assigned in requestConsentInfo, and checkConsent and showConsentDialog dereference it, so
     * those two must run after that call.
     */
    private c consentInformation;
    InterstitialAd interstitialAd;
    /**
     * True only between a successful load and the next show, failed show or dismissal.
     */
    private boolean interstitialReady = false;
    /**
     * onConsentDeclined clears this, so the next pass through showConsentDialog goes to initAds
     * unless the consent status equals 2.
     */
    boolean consentRequired = false;
    private Context context;
    /**
     * Package-visible and replaced on every getInstance call; buildBannerSize, the consent forms
     * and interstitial display all use whichever activity was passed last.
     */
    Activity activity;

    private AdManager(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
        storage = new AppPrefs();
    }
    /**
     * Converts the display width from pixels to dp for the adaptive banner. Example: 1080 px at
     * density 2.625 gives 411.43, truncated to 411 dp.
     */
    private AdSize buildBannerSize(){
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth =(int)(widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
    public static AdManager getInstance(Context context, Activity activity){
        if(instance == null){
            instance = new AdManager(context, activity);
        }
        // This runs even when the instance already exists, so the newest activity wins while the
        // first context stays.
        instance.activity = activity;
        return instance;
    }
    /**
     * Reads the IAB TCF values from the default SharedPreferences. Partners are set to opted out
     * only when gdprApplies is 1 and PurposeConsents starts with "0". Missing keys default to ""
     * and 0 and count as opted in.
     */
    private void initAds(AdView adView, FrameLayout adContainerView){
        SharedPreferences tcData = PreferenceManager.getDefaultSharedPreferences(context);
        String IABTCF_PurposeConsents = tcData.getString("IABTCF_PurposeConsents", "");
        boolean IsInGDPR = tcData.getInt("IABTCF_gdprApplies", 0) == 1;
        if (IABTCF_PurposeConsents.startsWith("0") && IsInGDPR) {
            Vungle.updateConsentStatus(Vungle.Consent.OPTED_OUT, "1.0.0");
            AppLovinPrivacySettings.setHasUserConsent(false, context);
        }else {
            Vungle.updateConsentStatus(Vungle.Consent.OPTED_IN, "1.0.0");
            AppLovinPrivacySettings.setHasUserConsent(true, context);
        }
        // The completion callback goes to onAdsInitialized, which loads the interstitial and shows
        // the banner.
        MobileAds.initialize(context, initializationStatus -> {
            onAdsInitialized(adView, adContainerView, initializationStatus);
        });
    }
    private void checkConsent(AdView adView, FrameLayout adContainerView){
        if(consentInformation.isConsentFormAvailable()) showConsentForm(adView, adContainerView);
        else initMobileAds(adView, adContainerView);
    }
    /**
     * Logs each mediation adapter's name, description and latency, then does the same work as
     * onAdsInitialized.
     */
    private void onSdkInitialized(AdView adView, FrameLayout adContainerView, InitializationStatus initializationStatus){
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for(String adapterClass : statusMap.keySet()){
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()));
        }
        loadInterstitial();
        showBanner(adView, adContainerView);
    }
    private void onAdsInitialized(AdView adView, FrameLayout adContainerView, InitializationStatus initializationStatus){
        loadInterstitial();
        showBanner(adView, adContainerView);
    }
    private void showConsentDialog(AdView adView, FrameLayout adContainerView, b consentForm){
        // A consent status of 2 shows the form, which continues in onConsentAccepted. Otherwise,
        // if consentRequired is set, the form continues in onConsentDeclined, and with neither
        // condition ads start through initAds. Both form paths first store FACEBOOK_CONSENT as
        // false.
        if(consentInformation.getConsentStatus() == 2){
            AppPrefs.putBoolean(context, "FACEBOOK_CONSENT", false);
            consentForm.show(activity, formError -> onConsentAccepted(adView, adContainerView, formError));
        }else if(consentRequired){
            AppPrefs.putBoolean(context, "FACEBOOK_CONSENT", false);
            consentForm.show(activity, formError -> onConsentDeclined(adView, adContainerView, formError));
        }else initAds(adView, adContainerView);
    }
    /**
     * Reloading lets showConsentDialog check the status again; a form error stops the reload.
     */
    private void onConsentAccepted(AdView adView, FrameLayout adContainerView, e_2 formError){
        if(formError != null) return;
        showConsentForm(adView, adContainerView);
    }

    /**
     * The form error is ignored here. Clearing consentRequired first means the reloaded form ends
     * in initAds unless the status is still 2.
     */
    private void onConsentDeclined(AdView adView, FrameLayout adContainerView, e_2 formError){
        consentRequired = false;
        showConsentForm(adView, adContainerView);
    }
    /**
     * Every outcome clears readiness. Dismissal or a failure to show starts a new load. After showing, or failing to
     * show, the reference is dropped so loadInterstitial's null check lets a later load proceed.
     */
    private void setInterstitialCallback(){
        interstitialAd.setFullScreenContentCallback(
                new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialReady = false;
                        loadInterstitial();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialReady = false;
                        interstitialAd = null;
                        loadInterstitial();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        interstitialReady = false;
                        interstitialAd = null;
                    }
                }
        );
    }
    /**
     * Builds the request parameters through the d_2 builder and asks for a consent update. On
     * success, checkConsent runs; an update error is dropped, so neither the form nor
     * initMobileAds starts.
     */
    public void requestConsentInfo(AdView adView, FrameLayout adContainerView){
        consentInformation = f_2.a(context);
        d_2.a debugSettings = new d_2.a();
        debugSettings.b(false);
        d_2 params = debugSettings.a();

        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> checkConsent(adView, adContainerView),
                formError -> {
                });
    }
    public void initMobileAds(AdView adView, FrameLayout adContainerView){
        if(AppPrefs.getBoolean(context, "NO_ADS")) return;
        MobileAds.initialize(context, initializationStatus -> onSdkInitialized(adView, adContainerView, initializationStatus));
        MobileAds.setAppMuted(true);
    }
    public void startConsentFlow(AdView adView, FrameLayout adContainerView){
        requestConsentInfo(adView, adContainerView);
    }
    /**
     * Each call empties the container before adding the given view, so the container only ever
     * holds this banner. The size from buildBannerSize is set before loadAd.
     */
    public void showBanner(AdView admobAdView, FrameLayout adContainerView){
        if(AppPrefs.getBoolean(context, "NO_ADS")) return;
        adContainer = adContainerView;
        adContainerView.removeAllViews();
        adContainer.addView(admobAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        admobAdView.setAdSize(buildBannerSize());
        admobAdView.loadAd(adRequest);
        // The listener is attached after loadAd, and every one of its callbacks is empty.
        admobAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdOpened() {
            }
        });
    }
    /**
     * A form load error is dropped, so neither showConsentDialog nor any ad start follows in that
     * case.
     */
    public void showConsentForm(AdView adView, FrameLayout adContainerView){
        f_2.b(context, consentForm -> showConsentDialog(adView, adContainerView, consentForm), formError -> {
        });
    }
    // Shows an interstitial once more than four activities were opened since the last one
    public void startActivityWithAd(Intent intent){
        if(AppPrefs.getBoolean(context, "NO_ADS")) startActivitySafe(context, intent);
        else {
            // Example: with AD_COUNTER at 4, this call stores 5 and opens the screen with no ad.
            // The next call sees 5: if an interstitial is ready, it is shown and the counter
            // resets to 0. If none is ready, the counter stays at 5 and each later call tries
            // again.
            int adCounter = storage.getInt(context, "AD_COUNTER");
            if (adCounter > 4) {
                if (interstitialAd != null && interstitialReady) {
                    setInterstitialCallback();
                    // The new screen starts first, and the interstitial is then shown from the
                    // last known activity.
                    startActivitySafe(context, intent);
                    interstitialAd.show(activity);
                    AppPrefs.putInt(context, "AD_COUNTER", 0);
                }else{
                    startActivitySafe(context, intent);
                }
            } else {
                AppPrefs.putInt(context, "AD_COUNTER", ++adCounter);
                startActivitySafe(context, intent);
            }
        }
    }
    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads only when no ad is held and none is ready. The callback stores the ad and marks it
        // ready, or clears both fields on failure.
        if(interstitialAd == null && !interstitialReady){
            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    AdManager.this.interstitialAd = interstitialAd;
                    AdManager.this.interstitialReady = true;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    AdManager.this.interstitialAd = null;
                    AdManager.this.interstitialReady = false;
                }
            });
        }
    }

    /**
     * Logs a fixed message, then starts the activity from the given context; a null intent stops
     * after the log.
     */
    public static void startActivitySafe(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) return;
        context.startActivity(intent);
    }
}
