/*
 * Drives the app's main screen: the navigation drawer, the toolbar menu, the list of spreads,
 * banner ads and the in-app purchase check. onCreate sets up locale, layout, drawer, billing and a
 * banner. The banner is chosen by the stored language and the device country. onCreate then starts
 * a one-time check that marks first-time users. Billing results are stored in the NO_ADS
 * preference, and onCreateOptionsMenu reads them back together with IS_FIRST_TIME_USER and the
 * region to decide whether the premium item shows. onResume rebuilds the spread list and the
 * drawer items for the current language each time the screen returns.
 */
package calvivan.dailymistika.ru.calvivan;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import e.c.a.b;

import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.notifications.NotificationScheduler;
import calvivan.dailymistika.ru.calvivan.spread.LayoutHelper;
import calvivan.dailymistika.ru.calvivan.spread.TarotCatalog;

import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created in onCreate before this activity becomes the drawer's item listener, so drawer
     * clicks always find it set.
     */
    private ShareHelper linkHelper;

    ImageView mainImage;
    RecyclerView recyclerList;
    NavigationView navigationView;
    /**
     * Set in initBookmarkDatabase; markFirstTimeUser reads the bookmark count from it.
     */
    BookmarkDatabase bookmarkDatabase;
    AdView adView;
    AdManager adManager;
    FrameLayout adContainer;


    /**
     * Built in setupBilling during onCreate and disconnected in onPause; queryPurchases and
     * acknowledgePurchase both use this instance.
     */
    private BillingClient billingClient;
    private PurchasesUpdatedListener purchasesUpdatedListener;

    /**
     * Already acknowledged purchases are skipped, so calling this again for the same purchase
     * sends nothing. The callback only logs and does not look at the result code.
     */
    private void acknowledgePurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams.Builder acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder();
            acknowledgePurchaseParams.setPurchaseToken(purchase.getPurchaseToken());
            AcknowledgePurchaseParams acknowledgePurchaseParams1 = acknowledgePurchaseParams.build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams1, billingResult -> {
                Log.e("Purchase acknowledged", "Purchase acknowledged");
            });
        }
    }

    /**
     * The background task only posts markFirstTimeUser back to the UI thread, so the bookmark
     * query itself runs on the main thread.
     */
    private void initBookmarkDatabase() {
        bookmarkDatabase = BookmarkDatabase.getInstance(this);
        AsyncTask.execute(() -> {
            checkFirstOpenAsync();
        });
    }

    private void lockPortraitNoTitle() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }


    private void checkFirstOpenAsync() {
        MainActivity.this.runOnUiThread(() -> {
            markFirstTimeUser();
        });
    }

    /**
     * Runs its body once per install. FIRST_OPEN is set at the end, and every later call skips the
     * block. IS_FIRST_TIME_USER is true only if the bookmark table was empty at that first check.
     * For example, 0 bookmarks gives true and 3 bookmarks gives false. The value is never changed
     * afterwards.
     */
    private void markFirstTimeUser() {
        int size = bookmarkDatabase.bookmarkDao().getAll().size();
        if (!AppPrefs.getBoolean(this, "FIRST_OPEN")) {
            if (size == 0) {
                AppPrefs.putBoolean(this, "IS_FIRST_TIME_USER", true);
            } else {
                AppPrefs.putBoolean(this, "IS_FIRST_TIME_USER", false);
            }
            AppPrefs.putBoolean(this, "FIRST_OPEN", true);
        }
    }

    private void setupConsent() {
        b.l(new b.f_2() {
            @Override
            public void a() {
                b.r(MainActivity.this);
            }
            @Override
            public void c() {
                b.r(MainActivity.this);
            }
            @Override
            public void b() {
            }
        });
    }

    /**
     * The purchase-update listener does nothing, so NO_ADS changes only through the query that
     * queryPurchases starts. Pending purchases must be enabled before build.
     */
    private void setupBilling() {
        purchasesUpdatedListener =
                (billingResult, purchases) -> {
                };
        BillingClient.Builder params = BillingClient.newBuilder(this);
        params.enablePendingPurchases();
        params.setListener(purchasesUpdatedListener);
        billingClient = params.build();
        queryPurchases();
    }

    /**
     * Purchases are queried only when setup returns OK; any other response code leaves NO_ADS as
     * it was. A lost connection calls this method again, which opens a new connection and repeats
     * the query.
     */
    private void queryPurchases() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // This local variable refers to the same client as the field; it only shadows
                    // the field's name.
                    BillingClient billingClient = MainActivity.this.billingClient;
                    QueryPurchasesParams.Builder params = QueryPurchasesParams.newBuilder();
                    params.setProductType(BillingClient.ProductType.INAPP);
                    billingClient.queryPurchasesAsync(params.build(), (billingResult1, purchaseList) -> handlePurchaseList(billingResult1, purchaseList));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                MainActivity.this.queryPurchases();
            }

            // An empty list writes false. Otherwise each purchase overwrites NO_ADS in turn, so
            // the flag ends with the last one's state. For example, [PURCHASED, PENDING] writes
            // true and then false, leaving false. Only purchases in the PURCHASED state are
            // acknowledged. The BillingResult argument is not read.
            private void handlePurchaseList(BillingResult billingResult, List<Purchase> purchaseList) {
                if (purchaseList.isEmpty()) {
                    AppPrefs.putBoolean(MainActivity.this, "NO_ADS", false);
                } else {
                    for (Purchase purchase : purchaseList) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            AppPrefs.putBoolean(MainActivity.this, "NO_ADS", true);
                            acknowledgePurchase(purchase);
                        } else {
                            AppPrefs.putBoolean(MainActivity.this, "NO_ADS", false);
                        }
                    }
                }
            }
        });
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.all_cards) {
            startActivity(new Intent(this, DeckListActivity.class));
        } else if (id == R.id.bookmarks_side)
            this.startActivity(new Intent(this, Bookmarks.class));


        if (id == R.id.nav_rate) {
            // Passes the store URI and the web URL for this app's own package; the "other apps"
            // branch below passes the same search URI for both arguments.
            linkHelper.openStoreLink("market://details?id=" + getPackageName(),
                    "http://play.google.com/store/apps/details?id=" + getPackageName());

        } else if (id == R.id.nav_share_app) {
            linkHelper.shareApp();
        } else if (id == R.id.nav_other_apps) {
            String developerPage = "market://search?q=pub:ExampleStudio";
            linkHelper.openStoreLink(developerPage, developerPage);

        } else if (id == R.id.nav_like) {
            linkHelper.openLike();
        } else if (id == R.id.nav_telegram) {
            linkHelper.openTelegram();
        } else if (id == R.id.nav_vk) {
            linkHelper.openVk();
        } else if (id == R.id.nav_info) {
            linkHelper.openInfo();
        } else if (id == R.id.confidential_policy_side_menu) {
            linkHelper.openPolicy("https://privacy-policy.example/");
        } else if (id == R.id.nav_write_us) {
            linkHelper.writeToUs();
        } else if (id == R.id.horoscope_side) {
            AppLauncher.openApp(this, "com.crbee.horoscope");
        } else if (id == R.id.rune_day) {
            AppLauncher.openApp(this, "ru.dailymistika.runeoftheday");
        } else if (id == R.id.numerology_side) {
            AppLauncher.openApp(this, "numerology.dailymistika.ru");
        } else if (id == R.id.healing_side) {
            AppLauncher.openApp(this, "com.dailymistika.healingsounds");
        } else if (id == R.id.nav_website) {
            // The current language code picks the target: "ru" goes to the ShareHelper website,
            // "pt" to one URL, and any other code to a third URL.
            if (CardTranslator.currentLanguageCode(this).equals("ru")) {
                linkHelper.openWebsite();
            } else if (CardTranslator.currentLanguageCode(this).equals("pt")) {
                AppLauncher.openUrl(this, "https://marcazo.com/store/tarot-magia-carta-arcanos-maiores-caneca");
            } else
                AppLauncher.openUrl(this, "https://teespring.com/stores/tarot-major-arcana-shirt");

        } else if (id == R.id.moon_calendar_side) {
            AppLauncher.openApp(this, "com.crbee.mooncalendar");
        } else if (id == R.id.tarot_side) {
            AppLauncher.openApp(this, "tarocard.crazybee.com.tarotcardoftheday");
        } else if (id == R.id.dreams_side) {
            AppLauncher.openApp(this, "crazybee.com.dreambookrus");
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Reapplies the locale, then hands the spreads from TarotCatalog, together with the recycler
     * and this activity, to LayoutHelper. onCreate writes 0 to POSITION before the first call in
     * onResume.
     */
    public void loadAds() {
        CardTranslator.applyLocale(this);
        LayoutHelper.setupListAtSavedPosition(TarotCatalog.getSpreads(this), recyclerList, this, this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CardTranslator.applyLocale(this);
        // Must come before setContentView, because requestWindowFeature is rejected once content
        // is set.
        lockPortraitNoTitle();
        setContentView(R.layout.activity_main);
        // POSITION is reset to 0 on each creation of this activity, not on each resume.
        AppPrefs.putInt(this, "POSITION", 0);

        b.j(this);
        b.q(this);

        b.g_2 reviewConfig = new b.g_2(5, 15);
        reviewConfig.j("http://play.google.com/store/apps/details?id=" + getPackageName());
        b.h(reviewConfig);

        setupConsent();

        recyclerList = findViewById(R.id.recycleList);
        mainImage = findViewById(R.id.mainLayoutImage);
        navigationView = findViewById(R.id.nav_view);

        if (!AppPrefs.getBoolean(this, "IS_INSTALLED")) {
            AppPrefs.putBoolean(this, "IS_INSTALLED", true);
        }

        Glide.with(this).load(R.drawable.main_bg_1).into(mainImage);

        Toolbar toolbar = findViewById(R.id.toolbar);
        linkHelper = new ShareHelper(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer. syncState makes the icon match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView = findViewById(R.id.nav_view);
        // A null tint list keeps the drawer icons in their own colors instead of the theme tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);

        setupBilling();

        adContainer = findViewById(R.id.adView_main);
        // When the AdMob branch below runs, loadAdMobBanner builds a second AdView and overwrites
        // this field.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_main_page_id));
        // A stored LANGUAGE of a single space makes this launch run initLanguage and set up no
        // banner. Otherwise a country code equal to "ru" in any case sets up the AppLovin banner
        // and ad. Any other code, including null, takes the AdMob path.
        if (AppPrefs.getString(this, "LANGUAGE").equals(" ")) {
            CardTranslator.initLanguage(this);
        } else {
            String region = RegionHelper.getCountryCode(this);
            if (region != null && region.toLowerCase().equals("ru")) {
                MaxAdView maxAdView = findViewById(R.id.adView_main_applovin);
                BannerAdListener bannerAdListener = new BannerAdListener(this);
                bannerAdListener.initBannerAds(maxAdView);
                AdManager2 appLovinAdManager = AdManager2.getInstance(this, this);
                appLovinAdManager.createAd();
            } else {
                adManager = AdManager.getInstance(this, this);
                loadAdMobBanner();
            }
        }

        StartupHelper.init(this);
        // Runs last in onCreate; the FIRST_OPEN and IS_FIRST_TIME_USER flags are written only
        // after the UI thread has run the posted markFirstTimeUser.
        initBookmarkDatabase();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        final MenuItem menuItemWebsite = menu.findItem(R.id.website_top);
        final MenuItem premiumTop = menu.findItem(R.id.premium_top);
        Drawable drawable = getResources().getDrawable(R.drawable.menu_icon);

        if (CardTranslator.currentLanguageCode(this).equals("ru")) {
            menuItemWebsite.setVisible(true);
            menuItemWebsite.setIcon(drawable);
        } else {
            menuItemWebsite.setVisible(false);
        }

        String region = RegionHelper.getCountryCode(this);
        if (!AppPrefs.isNoAds(this) && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER") && region != null &&
                !region.toLowerCase().equals("ru") &&
                !region.toLowerCase().equals("ua")) {
            premiumTop.setVisible(true);
        } else {
            premiumTop.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.bookmark_top) {
            this.startActivity(new Intent(this, Bookmarks.class));
            return true;
        } else if (id == R.id.settings_top) {
            this.startActivity(new Intent(this, SettingsActivity.class));
            return true;
        } else if (id == R.id.premium_top) {
            this.startActivity(new Intent(this, PremiumActivity.class));
            return true;
        } else if (id == R.id.website_top) {

            // Unlike the drawer entry, this item has no "pt" case, so every language other than
            // "ru" gets the same URL.
            if (CardTranslator.currentLanguageCode(this).equals("ru")) {
                linkHelper.openWebsite();
            } else {
                AppLauncher.openUrl(this, "https://teespring.com/stores/tarot-major-arcana-shirt");
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the billing connection each time the screen pauses; the next connection comes
        // only from queryPurchases.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CardTranslator.applyLocale(this);
        loadAds();
        NotificationScheduler.scheduleIfEnabled(this);
        updateMenuVisibility();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Language "en" shows only the rune item among the six toggled here, "ru" shows all six, and
     * any other code hides all six. The consent item is hidden in every case.
     */
    public void updateMenuVisibility() {
        CardTranslator.applyLocale(this);
        Menu menu = navigationView.getMenu();
        MenuItem menuItemTelegram = menu.findItem(R.id.nav_telegram);
        MenuItem menuItemWebsite = menu.findItem(R.id.nav_website);
        MenuItem menuItemhorscope = menu.findItem(R.id.horoscope_side);
        MenuItem runeDay = menu.findItem(R.id.rune_day);
        MenuItem nav_vk = menu.findItem(R.id.nav_vk);
        MenuItem nav_moon = menu.findItem(R.id.moon_calendar_side);
        MenuItem nav_consent = menu.findItem(R.id.nav_consent);
        nav_consent.setVisible(false);

        if (CardTranslator.currentLanguageCode(this).equals("en")) {
            menuItemWebsite.setVisible(false);
            menuItemhorscope.setVisible(false);
            runeDay.setVisible(true);
            nav_moon.setVisible(false);
            nav_vk.setVisible(false);
            menuItemTelegram.setVisible(false);
        } else if (CardTranslator.currentLanguageCode(this).equals("ru")) {
            menuItemWebsite.setVisible(true);
            nav_vk.setVisible(true);
            menuItemhorscope.setVisible(true);
            runeDay.setVisible(true);
            menuItemTelegram.setVisible(true);
            nav_moon.setVisible(true);
        } else {
            menuItemWebsite.setVisible(false);
            menuItemTelegram.setVisible(false);
            menuItemhorscope.setVisible(false);
            runeDay.setVisible(false);
            nav_moon.setVisible(false);
            nav_vk.setVisible(false);
        }
    }

    /**
     * Replaces adView with a new one using the main-page unit id, fetches the AdManager instance
     * and passes it the view together with the container found in onCreate.
     */
    public void loadAdMobBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_main_page_id));
        adManager = AdManager.getInstance(this, this);
        adManager.startConsentFlow(adView, adContainer);
    }

}
