// Stand-in for AppLovin MAX's MaxError: a code and message telling why an ad failed.
package com.applovin.mediation;

public class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The answer to every load in the stand-in: no ad to fill the slot. */
    public static MaxError noFill() {
        return new MaxError(204, "No fill");
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
