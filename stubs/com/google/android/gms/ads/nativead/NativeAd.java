// Stand-in for AdMob's NativeAd: a loaded native ad and its extras; the stand-in never loads one.
package com.google.android.gms.ads.nativead;

import android.os.Bundle;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract Bundle getExtras();

    public abstract void destroy();
}
