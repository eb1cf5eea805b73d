// Stand-in for Google Play Billing's Purchase: a held product's state, token and acknowledgement.
package com.android.billingclient.api;

import java.util.UUID;

/**
 * Unlike Play Billing's Purchase, this stub gives itself a random UUID token and sets its own
 * acknowledged flag.
 */
public class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final int purchaseState;
    private final String purchaseToken = UUID.randomUUID().toString();
    private boolean acknowledged;

    Purchase(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void acknowledge() {
        acknowledged = true;
    }
}
