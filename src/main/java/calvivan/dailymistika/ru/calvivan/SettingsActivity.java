/*
 * Settings screen that labels its rows, hides the premium row once "NO_ADS" is set, and shows the
 * runes and moon rows only for the "ru" and "en" language codes. The public methods taking a View
 * open other screens or dialogs, launch other apps by package name through AppLauncher, or restore
 * purchases. Restoring builds a BillingClient on each call, connects, queries owned in-app
 * purchases and rewrites "NO_ADS" from them, acknowledging any owned purchase not yet
 * acknowledged. Dismissing the language dialog recreates the activity so onCreate runs again.
 */
package calvivan.dailymistika.ru.calvivan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import calvivan.dailymistika.ru.calvivan.notifications.ReminderDialog;

public class SettingsActivity extends AppCompatActivity {
    /**
     * ButterKnife.bind fills these fields in onCreate through SettingsActivity_ViewBinding; each
     * id must exist in the inflated layout or binding throws.
     */
    @BindView(R.id.toolbar_settings)
    Toolbar toolbar;
    @BindView(R.id.language_text)
    TextView language_text;
    @BindView(R.id.notification_setting)
    TextView notification_setting;
    @BindView(R.id.dreams_setting)
    TextView dreams_setting;
    @BindView(R.id.moon_setting)
    TextView moon_setting;
    @BindView(R.id.tarot_card_setting)
    TextView tarot_setting;
    @BindView(R.id.numerology_setting)
    TextView numerology_setting;
    @BindView(R.id.other_apps_setting)
    TextView other_apps_setting;
    @BindView(R.id.line_settings)
    View line_settings;
    @BindView(R.id.num_line)
    View num_line;
    @BindView(R.id.runes_setting)
    TextView runes_setting;
    @BindView(R.id.fontsize_setting)
    TextView fontsize_setting;
    @BindView(R.id.runes_layout_settings)
    LinearLayout runes_layout_settings;
    @BindView(R.id.moon_layout_settings)
    LinearLayout moon_layout_settings;
    @BindView(R.id.dreams_layout_settings)
    LinearLayout dreams_layout_settings;
    @BindView(R.id.numerology_layout)
    LinearLayout numerology_layout;
    @BindView(R.id.premium_layout)
    View premium_layout;
    @BindView(R.id.line_dreams_settings)
    View line_dreams_settings;
    @BindView(R.id.line_moon_settings)
    View line_moon_settings;

    /**
     * Both are set on each restorePurchases call and stay null until the first one.
     */
    private PurchasesUpdatedListener purchasesListener;
    private BillingClient billingClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView or Android throws; the other window
        // and locale calls also run before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_settings);

        // Must follow setContentView, since it looks views up in the inflated layout; the toolbar
        // calls below depend on it.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.content_color), PorterDuff.Mode.SRC_ATOP);

        applySettingsLabels();
    }

    /**
     * Sets row texts from resources in code, so they follow the locale active when the activity is
     * created or recreated.
     */
    private void applySettingsLabels() {
        language_text.setText(R.string.language);
        fontsize_setting.setText(R.string.text_size);
        notification_setting.setText(R.string.notifications);
        numerology_setting.setText(R.string.numerology);
        tarot_setting.setText(R.string.taro_card);
        other_apps_setting.setText(R.string.other_apps);
        runes_setting.setText(R.string.rune_day);
        dreams_setting.setText(R.string.dreambook);
        moon_setting.setText(R.string.moon_calendar);

        // The flag is read only here, so a change made elsewhere shows after this method runs
        // again.
        if (AppPrefs.isNoAds(this)) {
            premium_layout.setVisibility(View.GONE);
        }

        // "ru" and "en" get identical visibility. Any other code removes the runes and moon
        // layouts, while the divider and moon label become INVISIBLE and keep their space; the
        // dreams rows are not touched.
        if (CardTranslator.currentLanguageCode(this).equals("ru")) {
            runes_layout_settings.setVisibility(View.VISIBLE);
            line_settings.setVisibility(View.VISIBLE);
            moon_layout_settings.setVisibility(View.VISIBLE);
            moon_setting.setVisibility(View.VISIBLE);
        } else if (CardTranslator.currentLanguageCode(this).equals("en")) {
            runes_layout_settings.setVisibility(View.VISIBLE);
            line_settings.setVisibility(View.VISIBLE);
            moon_layout_settings.setVisibility(View.VISIBLE);
            moon_setting.setVisibility(View.VISIBLE);
        } else {
            runes_layout_settings.setVisibility(View.GONE);
            moon_layout_settings.setVisibility(View.GONE);
            line_settings.setVisibility(View.INVISIBLE);
            moon_setting.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * No result is awaited, so the premium row here updates only when applySettingsLabels runs
     * again.
     */
    public void openPremium(View v) {
        startActivity(new Intent(this, PremiumActivity.class));
    }

    /**
     * Passes a package name to AppLauncher.openApp; what happens when that app is absent is
     * decided by that helper.
     */
    public void showDreamsApp(View v) {
        AppLauncher.openApp(this, "example.apps.dreams");
    }

    public void showHealingApp(View v) {
        AppLauncher.openApp(this, "example.apps.sounds");
    }

    public void showMoonApp(View v) {
        AppLauncher.openApp(this, "example.apps.lunar");
    }

    /**
     * BillingClient.Builder requires a purchases listener, so an empty one is supplied; restoring
     * only reads purchases that already exist. A new client is built on every call.
     */
    public void restorePurchases(View view) {
        purchasesListener = (billingResult, purchaseList) -> {

        };

        BillingClient.Builder builder = BillingClient.newBuilder(this);
        builder.enablePendingPurchases();
        builder.setListener(purchasesListener);
        billingClient = builder.build();

        queryPurchases();
    }

    /**
     * Connects and, on an OK setup, queries in-app purchases, updating the flag from what comes
     * back.
     */
    private void queryPurchases() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Reconnects at once and again each time the service drops, with no limit.
                queryPurchases();
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // A setup result other than OK leaves the flag unchanged.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
                    builder.setProductType("inapp");
                    billingClient.queryPurchasesAsync(builder.build(), (billingResult1, purchaseList) -> {
                        // No owned in-app purchases clears the flag; otherwise each entry writes
                        // the flag in turn, true for PURCHASED and false for any other state.
                        if (purchaseList.size() == 0) {
                            AppPrefs.putBoolean(SettingsActivity.this, "NO_ADS", false);
                        } else {
                            for (Purchase purchase : purchaseList) {
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    AppPrefs.putBoolean(SettingsActivity.this, "NO_ADS", true);
                                    // Each owned purchase is acknowledged if needed, and the toast
                                    // is posted to the UI thread from this billing callback.
                                    acknowledgePurchase(purchase);
                                    showRestoredToastOnUiThread();
                                } else {
                                    AppPrefs.putBoolean(SettingsActivity.this, "NO_ADS", false);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Skips purchases already acknowledged; the callback logs the same text whatever result it
     * receives.
     */
    private void acknowledgePurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
            builder.setPurchaseToken(purchase.getPurchaseToken());
            AcknowledgePurchaseParams acknowledgePurchaseParams = builder.build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, result -> Log.e("Purchase acknowledged", "Purchase acknowledged"));
        }
    }

    private void showRestoredToastOnUiThread() {
        runOnUiThread(() -> showRestoredToast());
    }

    private void showRestoredToast() {
        Toast.makeText(this, getString(R.string.restored), Toast.LENGTH_SHORT).show();
    }

    public void showTarotApp(View v) {
        AppLauncher.openApp(this, "example.apps.tarot");
    }

    public void showNumerologyApp(View v) {
        AppLauncher.openApp(this, "example.apps.numbers");
    }

    public void showRunesApp(View v) {
        AppLauncher.openApp(this, "example.apps.runes");
    }

    public void showNotificationDialog(View v) {
        new ReminderDialog(this).show();
    }

    /**
     * Attaching the dismiss listener after show still works, since dismissal comes later. On
     * dismissal, recreate reruns onCreate, including CardTranslator.applyLocale and
     * applySettingsLabels.
     */
    public void showLanguageDialog(View v) {
        Dialog dialog = new LanguageDialog(this, false);
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> recreateOnDismiss(dialog1));
    }

    /**
     * Recreates on every dismissal of the dialog.
     */
    private void recreateOnDismiss(DialogInterface dialog1) {
        recreate();
    }

    public void showFontSizeDialog(View v) {
        new FontSizeDialog(this).show();
    }
}
