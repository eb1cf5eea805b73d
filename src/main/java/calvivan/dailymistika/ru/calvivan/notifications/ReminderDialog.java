/*
 * Shows a dialog where the user switches the daily reminder on or off and picks its time, then
 * commits the choice to ReminderPreferences. The preferences keep two sets of values. The picked
 * ones are a draft that the time picker writes; the actual ones are read by the alarm and boot
 * paths. Save copies picked to actual and calls NotificationScheduler to arm or cancel the alarm.
 * Cancel only closes the dialog, so the actual values stay untouched.
 */
package calvivan.dailymistika.ru.calvivan.notifications;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import calvivan.dailymistika.ru.calvivan.R;

// Displays the "set reminder" dialog box and updates the reminder preferences
public class ReminderDialog extends Dialog implements android.view.View.OnClickListener {

    private TextView timeTextView;
    private Button okButton;
    private Button cancelButton;
    private Switch reminderSwitch;
    private TextView noteTextView;
    /**
     * Field initializers run after super(a), so getContext() already returns the activity here.
     */
    private ReminderPreferences preferences = ReminderPreferences.getInstance(getContext());
    private Context context;

    public ReminderDialog(Activity a) {
        super(a);
        this.context = a;
    }

    /**
     * Pads to two digits: 7 gives "07", 15 gives "15".
     */
    private static String twoDigits(int n) {
        return (n >= 10) ? n + "" : "0" + n;
    }

    private void updateLabels() {
        okButton.setText(R.string.save);
        cancelButton.setText(R.string.cancel);
        noteTextView.setText(R.string.notifications);
        reminderSwitch.setTextOff("Off");
        reminderSwitch.setTextOn("On");
    }

    @Override
    public void onClick(View v) {
        if (v == timeTextView) {
            // The picker writes the picked hour and minute and updates this label; nothing is
            // armed until Save.
            TimePickerHelper.showTimePicker(this.getContext(), timeTextView);
        } else if (v == reminderSwitch) {
            // Toggling changes only the draft flag and whether the time label can be clicked; the
            // actual status changes on Save, which reads the switch directly.
            if (reminderSwitch.isChecked()){//ON
                preferences.setPickedReminderEnabled(true);
                timeTextView.setClickable(true);
                timeTextView.setTextColor(ContextCompat.getColor(this.context,R.color.colorDialogTime));
            }else {//OFF
                preferences.setPickedReminderEnabled(false);
                timeTextView.setClickable(false);
                timeTextView.setTextColor(Color.GRAY);
            }
        } else if (v == okButton) {
            //SET ACTUAL ON/OFF
            preferences.setActualReminderEnabled(reminderSwitch.isChecked());
            // IF SWITCH ON
            if (this.reminderSwitch.isChecked()) {
                //SET ACTUAL MIN
                preferences.setActualMinute( preferences.getPickedMinute());
                //SET ACTUAL HOUR
                preferences.setActualHour( preferences.getPickedHour());
                //SET ACTUAL DAY
                preferences.setPickedDay( 0);

                // SET ALARM
                NotificationScheduler.setReminder(this.getContext(), AlarmReceiver.class,
                        preferences.getPickedHour(), preferences.getPickedMinute(),preferences.getPickedDay());
            } else {//IF SWITCH OFF
                // Cancelling also disables the receiver component, so after a reboot the alarm is
                // not re-armed either.
                NotificationScheduler.cancelReminder(this.getContext());
            }
            this.dismiss();
        } else if (v == cancelButton) {
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_notification_dialog);
        timeTextView = findViewById(R.id.timePickerTextView);
        okButton = findViewById(R.id.customDialogOk);
        cancelButton = findViewById(R.id.customDialogCancel);
        reminderSwitch = findViewById(R.id.notificationSwitch);
        noteTextView = findViewById(R.id.textView_note);

        // GET ACTUAL TIME FROM SHARED PREFERENCES
        String hour = twoDigits(preferences.getActualHour());
        String min = twoDigits(preferences.getActualMinute());
        timeTextView.setText(String.format("%s : %s", hour, min));
        // Save arms the picked time, so it starts as the time shown.
        preferences.setPickedHour(preferences.getActualHour());
        preferences.setPickedMinute(preferences.getActualMinute());

        // click listeners
        timeTextView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        reminderSwitch.setOnClickListener(this);

        // The switch and the time label start from the saved actual status, which is on when
        // nothing has been saved.
        if (preferences.isActualReminderEnabled()) { //ON
            reminderSwitch.setChecked(true);
            timeTextView.setClickable(true);
            timeTextView.setTextColor(ContextCompat.getColor(this.context,R.color.colorDialogTime));
        } else { //OFF
            reminderSwitch.setChecked(false);
            timeTextView.setClickable(false);
            timeTextView.setTextColor(Color.GRAY);
        }
        updateLabels();
    }
}
