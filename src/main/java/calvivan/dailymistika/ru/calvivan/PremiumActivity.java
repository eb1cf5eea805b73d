/*
 * Shows the premium purchase screen for the one-time in-app product "premium_div" and records the
 * outcome in the "NO_ADS" preference. onCreate builds a BillingClient with this activity as the
 * purchase listener and starts a connection. Once connected, the code fetches the product details,
 * keeps them in productDetails and shows the formatted price on the buy button. A tap on that
 * button launches the store purchase flow with those details. The store answers through
 * onPurchasesUpdated, which writes the flag and shows a toast; for a completed purchase it also
 * acknowledges it and closes the screen.
 */
package calvivan.dailymistika.ru.calvivan;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import java.util.Arrays;

import java.util.List;

public class PremiumActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {
    private AppCompatButton buyButton;
    private BillingClient billingClient;
    ProductDetails productDetails;
    BillingFlowParams flowParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);

        Toolbar toolbar = findViewById(R.id.toolbar_premium);
        LinearLayout save = findViewById(R.id.save);
        LinearLayout categories = findViewById(R.id.categories);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints the toolbar's back arrow with the content colour; relies on the navigation icon
        // existing once home-as-up is enabled above.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.content_color), PorterDuff.Mode.SRC_ATOP);

        // Region check
        String country = RegionHelper.getCountryCode(this);

        // True only when the stored "IS_FIRST_TIME_USER" is true and a country code is known that
        // is neither "ru" nor "ua" in any case. For example, "DE" with the flag set gives true,
        // while "RU" or a null code gives false.
        boolean isRegion;

        if (AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") && (country != null) && !(country.toLowerCase().equals("ru") || country.toLowerCase().equals("ua"))) {
            isRegion = true;
        } else {
            isRegion = false;
        }

        // Outside that case both layouts are removed with GONE, so they take no space.
        if (!isRegion) {
            save.setVisibility(View.GONE);
            categories.setVisibility(View.GONE);
        }

        buyButton = findViewById(R.id.purchase_btn);

        buyButton.setOnClickListener(this);

        BillingClient.Builder builder = BillingClient.newBuilder(this);
        builder.setListener(this);
        // Lets the store report PENDING purchases, which onPurchasesUpdated answers with the
        // delayed-message toast.
        builder.enablePendingPurchases();
        billingClient = builder.build();

        // The lookup starts right away so the price can appear on the button before the user taps
        // it.
        queryProductDetails();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the billing connection whenever the activity stops; the client itself is built
        // only in onCreate.
        billingClient.endConnection();
    }

    /**
     * Connects to the billing service and, on an OK setup, asks for the details of the single
     * in-app product. UI changes in the result callback are posted with runOnUiThread.
     */
    private void queryProductDetails() {
        billingClient.startConnection(new BillingClientStateListener () {
            @Override
            public void onBillingServiceDisconnected() {
                // Reconnects by calling this method again each time the service drops, with no
                // delay or retry limit.
                queryProductDetails();
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any setup result other than OK leaves productDetails as it was, so the button
                // keeps its layout text.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
                    QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[1];
                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                    productBuilder.setProductId("premium_div");
                    productBuilder.setProductType("inapp");
                    products[0] = productBuilder.build();
                    paramsBuilder.setProductList(Arrays.asList(products));
                    billingClient.queryProductDetailsAsync(paramsBuilder.build(), (billingResult1, productDetailsList) -> {
                        // Only one product was requested, so the first list entry is the one kept;
                        // an empty list clears productDetails.
                        if (!productDetailsList.isEmpty()) {
                            productDetails = productDetailsList.get(0);
                            runOnUiThread(() -> buyButton.setText(getString(R.string.buy) + " " + productDetailsList.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice()));
                        } else {
                            productDetails = null;
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds flow parameters from the stored productDetails and opens the store's purchase sheet.
     * If the client is not ready, or any exception occurs while building or launching, a "try
     * again" toast is shown instead.
     */
    private void launchBillingFlow() {
        if (billingClient.isReady()) {
            try {
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                BillingFlowParams.ProductDetailsParams[] productParams = new BillingFlowParams.ProductDetailsParams[1];
                BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                productParamsBuilder.setProductDetails(productDetails);
                productParams[0] = productParamsBuilder.build();
                builder.setProductDetailsParamsList(Arrays.asList(productParams));
                // Marks the price as not personalised in the store's purchase flow.
                builder.setIsOfferPersonalized(false);
                flowParams = builder.build();

                billingClient.launchBillingFlow(this, flowParams);
            } catch (Exception e) {
                showMessage(getString(R.string.msg_try_again));
            }

        } else {
            showMessage(getString(R.string.msg_try_again));
        }
    }

    /**
     * Posts to the UI thread so billing callbacks can call it directly.
     */
    private void showMessage(String msg) {
        runOnUiThread(() -> showToast(msg));
    }

    private void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        if (v == buyButton) {
            launchBillingFlow();
        }
    }

    /**
     * Called from onPurchasesUpdated only for purchases in the PURCHASED state, so the state check
     * below holds for that caller.
     */
    private void handlePurchase(Purchase purchase) {
        AppPrefs.putBoolean(this, "NO_ADS", true);
        showMessage(getString(R.string.msg_done));

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Google Play refunds purchases left unacknowledged, so each new purchase is
            // acknowledged once here.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                builder.setPurchaseToken(purchase.getPurchaseToken());
                AcknowledgePurchaseParams acknowledgePurchaseParams = builder.build();
                // The callback logs the same text whatever result code it receives.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, result -> Log.e("Purchase acknowledged", "Purchase acknowledged"));
            }
            // Closes the screen right after starting the acknowledgement, without waiting for its
            // result.
            finish();
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchaseList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseList != null) {
            for (Purchase purchase : purchaseList) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    handlePurchase(purchase);
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    showMessage(getString(R.string.msg_delayed));
                } else {
                    showMessage(getString(R.string.msg_not_finished));
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            AppPrefs.putBoolean(this, "NO_ADS", false);
            showMessage(getString(R.string.msg_canceled));
        } else {
            AppPrefs.putBoolean(this, "NO_ADS", false);
        }
    }
}
