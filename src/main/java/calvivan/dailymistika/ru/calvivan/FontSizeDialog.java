/*
 * Dialog for choosing small, medium or large text, stored as 0, 1 or 2 under the FONT_SIZE
 * preference. onCreate binds the views, keeps the stored value in savedSize, checks the matching
 * radio button and sets the labels from string resources. Each radio tap writes its value at once,
 * so the preference changes before Save is pressed. Save only dismisses; Cancel, the back key and
 * outside taps write savedSize back, undoing any taps.
 */
package calvivan.dailymistika.ru.calvivan;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class FontSizeDialog extends Dialog  implements
        android.view.View.OnClickListener
    {
        Context context;

        private Button okButton;
        private Button cancelButton;
        private TextView sizeLabel;
        private RadioButton smallRadio;
        private RadioButton mediumRadio;
        private RadioButton largeRadio;
        /**
         * FONT_SIZE value read in onCreate, before any radio tap; it is the value written back
         * when the dialog is cancelled.
         */
        private int savedSize;

          public FontSizeDialog(@NonNull Context context )
        {
            super(context );
            this.context = context;
        }



        /**
         * Checks the radio for the stored FONT_SIZE; a value other than 0, 1 or 2 changes no
         * button and leaves them as the layout defines them.
         */
        private void selectSavedSize()
        {
            int savedLanguage = AppPrefs.getInt(context, "FONT_SIZE");

            if (savedLanguage == 0)
            {
                smallRadio.setChecked(true);
                mediumRadio.setChecked(false);
                largeRadio.setChecked(false);
            }
            else if (savedLanguage == 1)
            {
                smallRadio.setChecked(false);
                mediumRadio.setChecked(true);
                largeRadio.setChecked(false);
            }
            else if (savedLanguage == 2)
            {
                smallRadio.setChecked(false);
                mediumRadio.setChecked(false);
                largeRadio.setChecked(true);
            }

        }


        private void setLabels()
        {
            okButton.setText(R.string.save);
            cancelButton.setText(R.string.cancel);
            sizeLabel.setText(R.string.font_size);
            smallRadio.setText(R.string.small);
            mediumRadio.setText(R.string.medium);
            largeRadio.setText(R.string.large);
        }
        @Override
        public void onClick( View v )
        {
            // No write is needed here because the last radio tap has already stored its value.
            if (v == okButton){
                dismiss();
            }
            else if (v == cancelButton)
            {
                AppPrefs.putInt(context, "FONT_SIZE", savedSize);
                dismiss();
            }
            else if (v == smallRadio)
            {
                AppPrefs.putInt(context, "FONT_SIZE", 0);
            }
            else if (v == mediumRadio)
            {
                AppPrefs.putInt(context, "FONT_SIZE",1);
            }
            else if (v == largeRadio)
            {
                AppPrefs.putInt(context, "FONT_SIZE",2);
            }

        }

        // Back key and outside taps end here, so they restore the size stored before the dialog
        // opened, the same as Cancel.
        @Override
        public void cancel()
        {
            // okButton is only set in onCreate, so this skips the restore if the dialog is
            // cancelled before its views exist, when savedSize has not been read yet.
            if (okButton != null)
            {
                AppPrefs.putInt(context, "FONT_SIZE", savedSize);
            }
            super.cancel();
        }

        @Override
        protected void onCreate( Bundle savedInstanceState )
        {
            super.onCreate( savedInstanceState );
            setContentView( R.layout.fontsize_layout);


            okButton = findViewById( R.id.fontcustomDialogOk );
            cancelButton = findViewById( R.id.fontcustomDialogCancel);
            sizeLabel = findViewById( R.id.textViewFont );
            smallRadio = findViewById( R.id.radio_small);
            mediumRadio = findViewById( R.id.radio_medium);
            largeRadio = findViewById( R.id.radio_large);

            // Each option is drawn at its own size as a preview; setTextSize with a bare number
            // uses scaled pixels.
            smallRadio.setTextSize(14);
            mediumRadio.setTextSize(16.5f);
            largeRadio.setTextSize(19);

            cancelButton.setOnClickListener( this );
            okButton.setOnClickListener(this);
            smallRadio.setOnClickListener(this);
            mediumRadio.setOnClickListener(this);
            largeRadio.setOnClickListener(this);

            // Must be read before the radios can change FONT_SIZE, so it holds the value to
            // restore on cancel.
            savedSize = AppPrefs.getInt(context, "FONT_SIZE");
            selectSavedSize();
            setLabels();
        }
    }
