/*
 * Wraps one private SharedPreferences file as a process-wide singleton. It holds the reminder's
 * actual settings, read by the alarm and boot paths, and a picked draft, written by the dialog and
 * the time picker. Each setter commits synchronously, so a value is stored before the next step,
 * such as arming the alarm, reads it.
 */
package calvivan.dailymistika.ru.calvivan.notifications;

import android.content.Context;
import android.content.SharedPreferences;

public class ReminderPreferences {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private static ReminderPreferences instance;

    private ReminderPreferences(Context context) {
        prefs = context.getSharedPreferences("RemindMePref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * The first caller's context builds the instance; contexts passed later are ignored.
     */
    static ReminderPreferences getInstance(Context context){
        if (instance == null){
            instance = new ReminderPreferences(context);
        }
        return instance;
    }

    /**
     * Defaults apply while a key has never been written: on, 8:30, day 1.
     */
    boolean isActualReminderEnabled() { return  prefs.getBoolean("actualReminderStatus",true);}
    int getActualHour() { return prefs.getInt("actualHour", 8); }
    int getActualMinute() { return prefs.getInt("actualMin", 30); }
    int getPickedDay() { return prefs.getInt("pickedDay", 1); }
    int getPickedHour() { return prefs.getInt("pikedHour", 8); }
    int getPickedMinute() { return prefs.getInt("pickedMin", 30); }
    boolean isPickedReminderEnabled() { return prefs.getBoolean("pickedReminder", true); }
    /**
     * Reads the same key, with the same default, as isActualReminderEnabled.
     */
    boolean isActualReminderOn() { return prefs.getBoolean("actualReminderStatus", true); }

    void setActualHour(int hour) {
        editor.putInt("actualHour", hour);
        editor.commit();
    }

    void setActualMinute(int min) {
        editor.putInt("actualMin", min);
        editor.commit();
    }

    void setPickedDay(int day) {
        editor.putInt("pickedDay", day);
        editor.commit();
    }

    void setPickedHour(int hour) {
        editor.putInt("pikedHour", hour);
        editor.commit();
    }

    void setPickedMinute(int min) {
        editor.putInt("pickedMin", min);
        editor.commit();
    }

    void setPickedReminderEnabled(boolean status) {
        editor.putBoolean("pickedReminder", status);
        editor.commit();
    }

    void setActualReminderEnabled(boolean status) {
        editor.putBoolean("actualReminderStatus", status);
        editor.commit();
    }

}
