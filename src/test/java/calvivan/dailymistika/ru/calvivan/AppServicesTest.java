/*
 * Robolectric tests that drive the app's screens and its alarm receiver. Each test launches an
 * activity and idles the main looper so posted work runs, then checks shared preferences, dialogs,
 * toasts, started intents, scheduled alarms and notifications. Store state comes from
 * BillingClient's static listProduct and recordPurchase calls; AppTestBase clears that state and
 * the app singletons before every test. The rating prompt's counters live in the "rate_prompt"
 * preferences, which the tests edit directly to steer when the prompt appears.
 */
package calvivan.dailymistika.ru.calvivan;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.model.CardItem;
import calvivan.dailymistika.ru.calvivan.notifications.AlarmReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First-time flag, purchases, the rating prompt, settings, the daily reminder and the about screen. */
public class AppServicesTest extends AppTestBase {

    /**
     * setup() takes the activity through create, start and resume; idling afterwards runs whatever
     * those callbacks posted before the test asserts.
     */
    private <T extends android.app.Activity> T start(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Polls up to 100 times, 20 ms apart, about two seconds in all, for work that finishes off the
     * main thread. It does not fail on timeout; the assertion that follows does.
     */
    private void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstOpenMarksAFirstTimeUserAndThePurchaseQuerySetsNoAds() throws Exception {
        // NO_ADS is preset to true so the launch can show that the purchase query clears it when
        // the store holds no purchase.
        AppPrefs.putBoolean(app, "NO_ADS", true);
        start(MainActivity.class);
        // FIRST_OPEN is written asynchronously, so the test waits for it before reading the
        // first-time flag.
        idleUntil(() -> AppPrefs.getBoolean(app, "FIRST_OPEN"));
        assertTrue(AppPrefs.getBoolean(app, "IS_FIRST_TIME_USER"));
        assertFalse(AppPrefs.isNoAds(app));

        // Once a purchase is recorded, the next launch's query turns NO_ADS back on.
        BillingClient.recordPurchase("premium_div");
        start(MainActivity.class);
        assertTrue(AppPrefs.isNoAds(app));
    }

    @Test
    public void ratingPromptShowsOnceDaysAndLaunchesAreReachedAndRateOrNoStopIt() {
        // First launch six days ago with 10 launches brings no prompt; raising the count to 14
        // makes it appear.
        app.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE).edit()
                .putLong("first_launch", System.currentTimeMillis() - 6 * 24 * 3600 * 1000L)
                .putInt("launches", 10).commit();
        start(MainActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        app.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE).edit().putInt("launches", 14).commit();
        start(MainActivity.class);
        // Later leaves the prompt to come back on the next launch; No stops it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
        start(MainActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
        start(MainActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Removing the "stopped" key brings the prompt back, which shows that No is stored under
        // that key.
        app.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE).edit().remove("stopped").commit();
        start(MainActivity.class);
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // Rate opens the store page for this package and, as the last launch shows, also keeps the
        // prompt from showing again.
        prompt.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());
        ShadowAlertDialog.reset();
        start(MainActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void premiumShowsThePriceAndAnUnpaidFlowEndsCancelled() {
        BillingClient.listProduct("premium_div", "1,99 €");
        PremiumActivity premium = start(PremiumActivity.class);
        Button buy = premium.findViewById(R.id.purchase_btn);
        // The purchase button shows the buy label followed by the listed price.
        assertEquals(premium.getString(R.string.buy) + " 1,99 €", buy.getText().toString());
        // No purchase is recorded, so the flow ends as cancelled: a toast, NO_ADS stays off and
        // the screen stays open.
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(premium.getString(R.string.msg_canceled), ShadowToast.getTextOfLatestToast());
        assertFalse(AppPrefs.isNoAds(app));
        assertFalse(premium.isFinishing());
    }

    @Test
    public void aRecordedPurchaseSetsNoAdsAndIsAcknowledged() {
        BillingClient.listProduct("premium_div", "1,99 €");
        BillingClient.recordPurchase("premium_div");
        PremiumActivity premium = start(PremiumActivity.class);
        premium.findViewById(R.id.purchase_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPrefs.isNoAds(app));
        assertTrue(premium.isFinishing());
        // The acknowledged purchase no longer needs acknowledging when Main refreshes it.
        final boolean[] acknowledged = {false};
        // A second client queries the store afterwards to confirm that the purchase was stored as
        // acknowledged.
        BillingClient client = BillingClient.newBuilder(app).setListener((r, p) -> { }).build();
        client.queryPurchasesAsync(com.android.billingclient.api.QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build(), (r, list) -> acknowledged[0] = list.get(0).isAcknowledged());
        // The flag is read straight after the call with no idle, so the query callback has already
        // run by this point.
        assertTrue(acknowledged[0]);
    }

    @Test
    public void premiumHidesItsOffersOutsideTheRegionRule() {
        // With the first-time flag set, the offers row is hidden for SIM region "ru" and shown for
        // "fr".
        AppPrefs.putBoolean(app, "IS_FIRST_TIME_USER", true);
        setRegion("ru");
        assertEquals(View.GONE, start(PremiumActivity.class).findViewById(R.id.save).getVisibility());
        setRegion("fr");
        assertEquals(View.VISIBLE, start(PremiumActivity.class).findViewById(R.id.save).getVisibility());
    }

    @Test
    public void settingsChangesLanguageAndRecreates() {
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.language_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LanguageDialog);
        dialog.findViewById(R.id.radio_it).performClick();
        dialog.findViewById(R.id.languagecustomDialogOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("it", AppPrefs.getString(app, "LANGUAGE"));
        // After the switch to Italian, a new settings screen hides the runes row.
        assertEquals(View.GONE, start(SettingsActivity.class).findViewById(R.id.runes_layout_settings).getVisibility());
    }

    @Test
    public void fontSizeIsSavedCancelOrBackRestoresItAndResultsFollowIt() {
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.fontsize_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radio_large).performClick();
        dialog.findViewById(R.id.fontcustomDialogOk).performClick();
        // Large is saved as size 2; Cancel and Back below both leave it at 2 even though Small was
        // picked.
        assertEquals(2, (int) AppPrefs.getInt(app, "FONT_SIZE"));
        settings.findViewById(R.id.fontsize_setting).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radio_small).performClick();
        dialog.findViewById(R.id.fontcustomDialogCancel).performClick();
        assertEquals(2, (int) AppPrefs.getInt(app, "FONT_SIZE"));
        settings.findViewById(R.id.fontsize_setting).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radio_small).performClick();
        dialog.onBackPressed();
        assertEquals(2, (int) AppPrefs.getInt(app, "FONT_SIZE"));

        ArrayList<CardItem> items = new ArrayList<>();
        items.add(new CardItem("1. Шут", "Шут — значение"));
        RecyclerView list = new RecyclerView(settings);
        list.setLayoutManager(new LinearLayoutManager(settings));
        // A result row built after the font change must read the saved size: size 2 gives 19 sp
        // content text.
        ResultAdapter adapter = new ResultAdapter(items, settings, true, new ScrollView(settings), list);
        ResultAdapter.ResultHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        TextView content = holder.itemView.findViewById(R.id.list_content);
        // Dividing the pixel size by scaledDensity converts it back to sp for the comparison.
        assertEquals(19f, content.getTextSize() / settings.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }

    @Test
    public void longResultsFoldToSixLinesAndARowReboundToShortTextUnfolds() {
        ArrayList<CardItem> items = new ArrayList<>();
        // Twenty repeats make the first meaning long enough to fold; the second stays short.
        items.add(new CardItem("1. Шут", "Шут — значение. ".repeat(20)));
        items.add(new CardItem("2. Маг", "Маг — значение"));
        SettingsActivity screen = start(SettingsActivity.class);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        ResultAdapter adapter = new ResultAdapter(items, screen, true, new ScrollView(screen), list);
        ResultAdapter.ResultHolder holder = adapter.createViewHolder(list, 0);
        TextView content = holder.itemView.findViewById(R.id.list_content);
        Button more = holder.itemView.findViewById(R.id.btShowmore);
        adapter.bindViewHolder(holder, 0);
        assertEquals(6, content.getMaxLines());
        assertEquals(screen.getString(R.string.show_more), more.getText().toString());
        // Rebinding the same holder to a short item must undo the fold: unlimited lines and an
        // empty button. Without this, a recycled row would keep the folded state.
        adapter.bindViewHolder(holder, 1);
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
        assertEquals("", more.getText().toString());
    }

    @Test
    public void reminderDialogSavesTheShownTimeAndTheSwitch() {
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.notification_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With nothing saved, the dialog shows 08 : 30, and OK schedules the alarm at that hour
        // and minute.
        assertEquals("08 : 30", ((TextView) dialog.findViewById(R.id.timePickerTextView)).getText().toString());
        dialog.findViewById(R.id.customDialogOk).performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        settings.findViewById(R.id.notification_setting).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((Switch) dialog.findViewById(R.id.notificationSwitch)).performClick();
        dialog.findViewById(R.id.customDialogOk).performClick();
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
        settings.findViewById(R.id.notification_setting).performClick();
        assertFalse(((Switch) ShadowDialog.getLatestDialog().findViewById(R.id.notificationSwitch)).isChecked());
    }

    @Test
    public void restorePurchasesSetsNoAdsFromTheStore() {
        AppPrefs.putBoolean(app, "NO_ADS", true);
        SettingsActivity settings = start(SettingsActivity.class);
        // A null view is passed because the method is called directly rather than from a click.
        // With no recorded purchase, restoring clears NO_ADS.
        settings.restorePurchases(null);
        assertFalse(AppPrefs.isNoAds(app));
        BillingClient.recordPurchase("premium_div");
        settings.restorePurchases(null);
        // The confirmation toast appears only after the looper runs the posted result.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPrefs.isNoAds(app));
        assertEquals(settings.getString(R.string.restored), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOpensPremiumAndSisterApps() {
        SettingsActivity settings = start(SettingsActivity.class);
        // The premium row starts PremiumActivity and the tarot row opens a market link; once
        // NO_ADS is set, a new settings screen hides the premium row.
        settings.findViewById(R.id.premium_layout).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.tarot_card_setting).performClick();
        assertEquals("market://details?id=example.apps.tarot", shadowOf(app).getNextStartedActivity().getDataString());
        AppPrefs.putBoolean(app, "NO_ADS", true);
        assertEquals(View.GONE, start(SettingsActivity.class).findViewById(R.id.premium_layout).getVisibility());
    }

    @Test
    public void theReminderIsArmedOnResumeFiresANotificationAndIsReArmedAfterBoot() {
        // Resuming the main screen is enough to arm the reminder alarm.
        start(MainActivity.class);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());

        // A plain intent makes the receiver post notification 100, whose tap opens MainActivity.
        new AlarmReceiver().onReceive(app, new Intent());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(100);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());

        // A PendingIntent built with the same request code, receiver class and flags matches the
        // armed one, so cancelling it clears the alarm.
        alarms.cancel(PendingIntent.getBroadcast(app, 100, new Intent(app, AlarmReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        // The boot-completed action makes the receiver arm the alarm again.
        new AlarmReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void aboutScreenShowsItsText() {
        InfoActivity info = start(InfoActivity.class);
        assertFalse(((TextView) info.findViewById(R.id.text_init)).getText().toString().isEmpty());
    }
}
