/*
 * Opens a 24-hour time picker that starts at the current clock time. When the user confirms, it
 * stores the choice as the picked hour and minute and shows it in the given label. The alarm is
 * not touched here; ReminderDialog copies the picked values when the user presses Save.
 */
package calvivan.dailymistika.ru.calvivan.notifications;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

public class TimePickerHelper {
    /**
     * 9 becomes "09", while 23 stays "23".
     */
    private static String formatTwoDigits(int n) {return (n >= 10) ? n + "" : "0" + n;}

    static void showTimePicker(final Context context, final TextView timeTextView) {
        // INITIALISE WITH ACTUAL TIME TO SHOW

        final Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePicker = new TimePickerDialog(context,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int min) {
                        // SAVE THE PICKED TIME TILL THE USER PRESS SAVE
                        // BUTTON
                        ReminderPreferences preferences = ReminderPreferences.getInstance(context);
                        // Example: picking 7:05 stores 7 and 5, and the label then shows "07:05".
                        preferences.setPickedHour(hour);
                        preferences.setPickedMinute(min);
                        // SHOW THE PICKED TIME
                        timeTextView.setText(String.format("%s:%s", formatTwoDigits(hour),formatTwoDigits( min)));

                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                true);

        timePicker.setTitle("Set Alarm Time");

        timePicker.show();
    }
}
