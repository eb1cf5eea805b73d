// Stand-in for AdMob's OnInitializationCompleteListener: told when the ads SDK is initialized.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
