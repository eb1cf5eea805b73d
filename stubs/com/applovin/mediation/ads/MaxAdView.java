// Stand-in for AppLovin MAX's MaxAdView: a plain FrameLayout for layouts whose every load reports no fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private MaxAdViewAdListener listener;

    public MaxAdView(Context context) {
        super(context);
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** The views come from layouts that name no ad unit, so the failure carries none. */
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(null, MaxError.noFill());
        }
    }

    // No ad is ever shown, so there is nothing to refresh.
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }
}
