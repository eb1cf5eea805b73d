/*
 * Starts the AppLovin SDK with the "max" mediation provider and sound muted. Once the SDK is
 * initialized, it attaches itself to a MAX banner view as listener, makes the view visible, turns
 * on auto-refresh and loads an ad. Nothing happens when the NO_ADS preference is set. Every
 * listener callback is empty, so load and display events change nothing.
 */
package calvivan.dailymistika.ru.calvivan.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import calvivan.dailymistika.ru.calvivan.AppPrefs;

public class BannerAdListener implements MaxAdViewAdListener {
    Context context;
    public BannerAdListener(Context context){
        this.context = context;
    }
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    private void configureBanner(MaxAdView adView){
        adView.setListener(this);
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
        adView.loadAd();
    }
    private void onSdkReady(MaxAdView adView, AppLovinSdkConfiguration appLovinSdkConfiguration){
        configureBanner(adView);
    }
    /**
     * The only public entry point. The banner is configured inside the SDK's initialization
     * callback, so it loads only after initialization completes.
     */
    public void initBannerAds(MaxAdView adView){
        if(AppPrefs.getBoolean(context, "NO_ADS")) return;
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.getInstance(context).getSettings().setMuted(true);
        AppLovinSdk.initializeSdk(context, appLovinSdkConfiguration -> {
            onSdkReady(adView, appLovinSdkConfiguration);
        });
    }
}
