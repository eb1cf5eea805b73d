/*
 * Posts the reminder notification and arms or disarms the daily alarm that triggers it.
 * setReminder first calls cancelReminder, which disables the receiver component and cancels the
 * matching pending broadcast. It then re-enables the receiver and sets an inexact daily alarm;
 * scheduleIfEnabled does the same from saved preferences. Both paths build the same intent with
 * request code 100, so a cancel matches an earlier set when AlarmReceiver is the target.
 */
package calvivan.dailymistika.ru.calvivan.notifications;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import calvivan.dailymistika.ru.calvivan.MainActivity;
import calvivan.dailymistika.ru.calvivan.R;

import java.util.Calendar;

public class NotificationScheduler {

    /**
     * Fills a custom layout with the given title and text and posts it under the fixed id 100, so
     * a new reminder replaces one still showing instead of stacking.
     */
    static void showNotification(Context context, Class<?> cls,String title,String content) {
        PendingIntent contentIntent;
        Intent intent;
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        RemoteViews remoteViews = new RemoteViews(
                context.getPackageName(),
                R.layout.notification_normal_layout);
        remoteViews.setTextViewText(R.id.title_normal, title);
        remoteViews.setTextViewText(R.id.content_normal, content);

        // Channels exist only from Android O. Creating one whose ID already exists doesn't reset
        // settings the user changed, so this runs on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("my_channel_id_01",
                    "My Notifications", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("Channel description");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0});
            mChannel.enableVibration(true);
            notificationManager.createNotificationChannel(mChannel);
        }

        intent = new Intent(context, MainActivity.class);
        // FLAG_IMMUTABLE exists only from API 23, so older versions get only FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentIntent = PendingIntent.getActivity(context,
                    100, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(context,
                    100, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The builder's channel ID must match the channel created above for the notification to
        // show on Android O and later.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "my_channel_id_01");
                mBuilder.setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(remoteViews)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ispal)
                .setContentIntent(contentIntent);
        notificationManager.notify(100, mBuilder.build());
    }

    // SET THE NEXT NOTIFICATION
    static void setReminder(Context context, Class<?> cls, int hour, int min, int day) {
        // Example: with hour 8, min 30 and the clock at 9:00, the calendar below becomes today
        // 8:30:00. That is before now, so one day is added and the first alarm fires tomorrow at
        // 8:30.
        Log.d("NotificationScheduler", "setReminder: hour : " + hour + " min : " + min);
        Calendar calendar = Calendar.getInstance();
        Calendar setCalendar = Calendar.getInstance();
        setCalendar.set(Calendar.HOUR_OF_DAY, hour);
        setCalendar.set(Calendar.MINUTE, min);
        setCalendar.set(Calendar.SECOND, 0);

        // The cancel must come before the component is enabled below, because cancelReminder
        // disables AlarmReceiver; in the other order the receiver would stay disabled.
        PendingIntent pendingIntent;
        // CANCEL ANY EXISTING ALARM
        NotificationScheduler.cancelReminder(context);

        // ADD ONE DAY TO THE NOTIFICATION TIME IF THE NOTIFICATION HOUR ALREADY PASTED
        if (setCalendar.before(calendar)) setCalendar.add(Calendar.DATE, 1);

        // ENABLE BOOT RECEIVER
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        // The component, request code 100 and missing action match cancelReminder's intent, so
        // both calls refer to the same PendingIntent.
        Intent intent = new Intent(context, cls);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context,
                    100, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context,
                    100, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // RTC_WAKEUP wakes the device at the wall-clock time and INTERVAL_DAY repeats daily; being
        // inexact, the system may shift each delivery to batch it with other alarms.
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // SET THE ALARM
        alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP, setCalendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                pendingIntent);
    }

    // CANCEL ANY EXISTING NOTIFICATION
    static void cancelReminder(Context context) {

// Disable {@code AlarmReceiver}
        ComponentName receiver = new ComponentName(context, AlarmReceiver.class);
        PackageManager pm = context.getPackageManager();

        // A disabled receiver gets neither the alarm nor the boot broadcast until setReminder
        // enables it again.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context,
                    100, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context,
                    100, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The first call removes the scheduled alarm; the second discards the PendingIntent
        // itself, so the next getBroadcast builds a fresh one.
        alarm.cancel(pendingIntent);
        pendingIntent.cancel();
    }
    /**
     * Re-arms only when the saved status is on; with nothing saved, the defaults make it on at
     * 8:30.
     */
    static public void scheduleIfEnabled(Context context){
        ReminderPreferences preferences = ReminderPreferences.getInstance(context);
        // IF ACTUAL NOTIFICATION IS 'ON'
        if (preferences.isActualReminderOn()){
            // SETTING TIME FROM SHARED PREFERENCES
            NotificationScheduler.setReminder(context, AlarmReceiver.class, preferences.getActualHour(), preferences.getActualMinute(),preferences.getPickedDay());
        }
    }
}
