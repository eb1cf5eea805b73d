// Stand-in for Google Play Billing's BillingClient: connects at once and answers unpaid; only a test's own calls list products or record purchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Unlike Play Billing, which throws when no listener is set or pending purchases were not
         * enabled, this builds regardless.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    // Product id to formatted price, and product id to purchase; filled only by tests.
    private static final Map<String, String> listedProducts = new LinkedHashMap<>();
    private static final Map<String, Purchase> recordedPurchases = new LinkedHashMap<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test only: the store offers this in-app product at this price. */
    public static void listProduct(String productId, String formattedPrice) {
        listedProducts.put(productId, formattedPrice);
    }

    /** Test only: the account owns this in-app product, purchased and not yet acknowledged. */
    public static void recordPurchase(String productId) {
        recordedPurchases.put(productId, new Purchase(Purchase.PurchaseState.PURCHASED));
    }

    /** Test only: forgets every listed product and recorded purchase. */
    public static void reset() {
        listedProducts.clear();
        recordedPurchases.clear();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // The setup result arrives before startConnection returns, unlike Play Billing, whose
        // callback comes later.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        if (ProductType.INAPP.equals(params.getProductType())) {
            owned.addAll(recordedPurchases.values());
        }
        // Unlike Play Billing, this answers OK even when the client is not connected.
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            String price = listedProducts.get(product.getProductId());
            if (price != null && ProductType.INAPP.equals(product.getProductType())) {
                found.add(new ProductDetails(product.getProductId(), price));
            }
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    /** Completes only for products a test recorded as held; otherwise the user cancels. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            Purchase purchase = recordedPurchases.get(item.getProductDetails().getProductId());
            if (purchase != null) {
                bought.add(purchase);
            }
        }
        BillingResult result = new BillingResult(bought.isEmpty() ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK);
        // The listener hears the outcome before this returns and no purchase screen is shown,
        // unlike Play Billing, which shows the flow and reports later.
        listener.onPurchasesUpdated(result, bought.isEmpty() ? null : bought);
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : recordedPurchases.values()) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledge();
                code = BillingResponseCode.OK;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(code));
    }
}
