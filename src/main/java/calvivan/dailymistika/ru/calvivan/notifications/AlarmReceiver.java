/*
 * Handles two kinds of broadcast for the daily reading reminder. A boot broadcast re-arms the
 * repeating alarm from the hour, minute and day saved in ReminderPreferences and stops there,
 * because alarms set through AlarmManager don't survive a reboot. Any other broadcast posts the
 * reminder notification, with its title and text chosen by the current language. The alarm intent
 * that NotificationScheduler.setReminder aims at this class is one such broadcast.
 */
package calvivan.dailymistika.ru.calvivan.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.MainActivity;

public class AlarmReceiver extends BroadcastReceiver {

    String tag = "AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title;
        String content;
        // The alarm intent is built with a component and no action, so getAction() is null for it
        // and control falls through to posting the notification.
        if (intent.getAction() != null &&
                context != null) {
            if (intent.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")) {
                //THIS WILL ONLY RUN AFTER PHONE REBOOT!
                Log.d(tag, "onReceive: BOOT_COMPLETED");
                ReminderPreferences preferences = ReminderPreferences.getInstance(context);
                // SETTING TIME FROM SHARED PREFERENCES
                NotificationScheduler.setReminder(context, AlarmReceiver.class, preferences.getActualHour(), preferences.getActualMinute(), preferences.getPickedDay());
                // Returning here keeps a reboot from posting a notification; the next one comes
                // from the re-armed alarm.
                return;
            }
        }
        Log.d(tag, "onReceive: ");
        // Only the listed codes get their own text; any other code, for example "fr", falls to the
        // English default.
        switch (CardTranslator.currentLanguageCode(context)){
            case "de":
                title = "Tarotkartenmagie";
                content = "Vergessen Sie nicht, sich Ihre persönliche Tageslektüre für heute zu holen";
                break;
            case "ru":
                title = "Погадаем";
                content = "Не забудьте сегодня разложить карты и узнать что вас ждет.";
                break;
            case "ja":
                title = "タロットカード・マジック  ";
                content = "今日の占いを忘れずに";
                break;
            case "es":
                title = "Cartas Mágicas del Tarot";
                content = "No olvides obtener tu lectura diaria personal de hoy";
                break;
            case "pt":
                title = "Tarot Card  Magic";
                content = "Não se esqueça de obter a sua leitura pessoal diária de hoje";
                break;
            case "it":
                title = "Magia delle carte dei Tarocchi ";
                content = "Non dimenticare di dare un\u2019occhiata alla lettura giornaliera";
                break;
            case "pl":
                title = "Magia kart tarota ";
                content = "Nie zapomnij o osobistym codziennym czytaniu na dziś";
                break;
            default:
                title = "Tarot Cards Magic";
                content = "Don't forget to get your personal Daily Reading for today";
        }
        NotificationScheduler.showNotification(context, MainActivity.class, title, content);
    }
}
