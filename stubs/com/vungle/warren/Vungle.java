// Stand-in for the Vungle SDK's consent update: the stand-in serves no ads, so the update changes nothing.
package com.vungle.warren;

public class Vungle {
    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }

    private Vungle() {
    }

    public static void updateConsentStatus(Consent consent, String consentMessageVersion) {
    }
}
