// Stand-in for AdMob's LoadAdError: the error of a failed ad load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The answer to every load in the stand-in: no ad to fill the slot. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill");
    }
}
