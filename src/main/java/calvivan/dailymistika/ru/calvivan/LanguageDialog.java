/*
 * Dialog for choosing the app language among English, Russian, Spanish, Portuguese, Italian,
 * German, Japanese and Polish. onCreate reads the stored LANGUAGE code, calls the matching set
 * method and checks that radio button. A radio tap calls a set method, which updates the is-flags
 * and rewrites the dialog's own title, buttons and note in that language as a preview. Nothing is
 * stored until Save, which maps the flags to a CardTranslator call, refreshes MainActivity when
 * returnToMain is true, stores 0 under POSITION and dismisses.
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

public class LanguageDialog extends Dialog  implements
        android.view.View.OnClickListener
    {
        Context context;
        /**
         * When true, context must be a MainActivity: Save casts it to reload the banner, menu and
         * ads, and Cancel replaces an unset language with English.
         */
        boolean returnToMain;

        private Button okButton;
        private Button cancelButton;
        private TextView titleText;
        private TextView noteText;
        private RadioButton englishRadio;
        private RadioButton russianRadio;
        private RadioButton spanishRadio;
        private RadioButton portugueseRadio;
        private RadioButton italianRadio;
        private RadioButton germanRadio;
        private RadioButton japaneseRadio;
        private RadioButton polishRadio;
        /**
         * Pending choice, written by the set methods and read only when Save is pressed; all false
         * means English.
         */
        private boolean isRussian;
        private boolean isSpanish;
        private boolean isPortuguese;
        private boolean isItalian;
        private boolean isGerman;
        private boolean isJapanese;
        private boolean isPolish;

          /**
           * Only stores the arguments; the views are looked up in onCreate, so the set methods
           * cannot run before the dialog has been created.
           */
          public LanguageDialog(@NonNull Context context, boolean returnToMain )
        {
            super(context );
            this.context = context;
            this.returnToMain = returnToMain;
        }



        /**
         * Clearing every flag makes Save fall through to the English branch.
         */
        private void setEnglish()
        {
            isRussian = false;
            isJapanese = false;
            isSpanish = false;
            isPortuguese = false;
            isItalian = false;
            isGerman = false;
            isPolish = false;
            // Hard-coded strings let the dialog preview the chosen language whatever locale the
            // app resources currently use.
            titleText.setText("Choose Language");
            okButton.setText("Submit");
            cancelButton.setText("Cancel");
            noteText.setText("You can always switch language by clicking on the language icon.");
        }
        private void setRussian()
        {
            isRussian = true;
            isJapanese = true;
            isSpanish = false;
            isPortuguese = false;
            isItalian = false;
            isGerman = false;
            isPolish = false;
            titleText.setText("Выберите Язык");
            okButton.setText("Сохранить");
            cancelButton.setText("Отменить");
            noteText.setText("Вы всегда можете изменить язык приложение в настройках.");
        }
        /**
         * Sets only isSpanish, so Save's check order reaches the Spanish branch.
         */
        private void setSpanish()
        {
            isRussian = false;
            isJapanese = false;
            isSpanish = true;
            isPortuguese = false;
            isItalian = false;
            isGerman = false;
            isPolish = false;
            titleText.setText("Elige un idioma");
            okButton.setText("Guardar");
            cancelButton.setText("Cancelar");
            noteText.setText("Siempre puede cambiar el idioma haciendo clic en el icono de idioma.");
        }
        private void setPortuguese()
        {
            isRussian = false;
            isJapanese = false;
            isPortuguese = true;
            isSpanish = false;
            isItalian = false;
            isGerman = false;
            isPolish = false;
            titleText.setText("Escolha um idioma");
            okButton.setText("Salvar");
            cancelButton.setText("Cancelar");
            noteText.setText("Você sempre pode alterar o idioma clicando no ícone do idioma.");
        }
        private void setItalian()
        {
            isRussian = false;
            isJapanese = false;
            isPortuguese = false;
            isSpanish = false;
            isItalian = true;
            isPolish = false;
            isGerman = false;
            titleText.setText("Scegli la lingua");
            okButton.setText("Salva");
            cancelButton.setText("Anulla");
            noteText.setText("Puoi sempre cambiare lingua premendo clic sull'icona della lingua.");
        }
        private void setGerman()
        {
            isRussian = false;
            isJapanese = false;
            isPortuguese = false;
            isSpanish = false;
            isItalian = false;
            isPolish = false;
            isGerman = true;
            titleText.setText("Sprache wählen");
            okButton.setText("Sparen");
            cancelButton.setText("Abbrechen");
            noteText.setText("In den Einstellungen können Sie jederzeit die Sprache wechseln.");
        }
        private void setJapanese()
        {
            isRussian = false;
            isPortuguese = false;
            isSpanish = false;
            isItalian = false;
            isJapanese = true;
            isPolish = false;
            isGerman = false;
            titleText.setText("言語を選択");
            okButton.setText("提出");
            cancelButton.setText("キャンセル");
            noteText.setText("言語アイコンをクリックすると、いつでも言語を切り替えることができます");
        }
        /**
         * Sets only isPolish; Polish is the last flag Save tests before falling back to English.
         */
        private void setPolish()
        {
            isRussian = false;
            isJapanese = false;
            isSpanish = false;
            isPortuguese = false;
            isItalian = false;
            isGerman = false;
            isPolish = true;
            titleText.setText("Wybierz język");
            okButton.setText("Zapisz");
            cancelButton.setText("Anuluj");
            noteText.setText("Zawsze możesz zmienić język, klikając ikonę języków.");
        }

        @Override
        public void onClick( View v )
        {
            // The flags are tested in a fixed order and the first true one picks the language, so
            // Russian wins over any flag tested after it; with none set, English is stored.
            if (v == okButton){

                if (isRussian)
                    CardTranslator.setLanguageRussian(context);
                else if (isSpanish)
                    CardTranslator.setLanguageSpanish(context);
                else if (isPortuguese)
                    CardTranslator.setLanguagePortuguese(context);
                else if (isItalian)
                    CardTranslator.setLanguageItalian(context);
                else if (isGerman)
                    CardTranslator.setLanguageGerman(context);
                else if (isJapanese)
                    CardTranslator.setLanguageJapanese(context);
                else if (isPolish)
                    CardTranslator.setLanguagePolish(context);
                else // is English
                    CardTranslator.setLanguageEnglish(context);
                // The cast is valid only when the dialog was opened from MainActivity with
                // returnToMain true; the three calls refresh the banner, menu and ads after the
                // language has been stored.
                if (returnToMain)
                {
                    ((MainActivity) context).loadAdMobBanner();
                    ((MainActivity) context).updateMenuVisibility();
                    ((MainActivity) context).loadAds();
                }
                // Stores 0 under POSITION on every Save, whether or not the language changed.
                AppPrefs.putInt(context, "POSITION", 0);

                dismiss();
            }
            else if (v == cancelButton)
            {
                // A stored language of " " (none chosen yet) is replaced with English, so leaving
                // through Cancel from this path still ends with a language set.
                if (returnToMain && AppPrefs.getString(context, "LANGUAGE").equals(" "))
                {
                    CardTranslator.setLanguageEnglish(context);
                }
                dismiss();
            }
            else if (v == englishRadio)
                setEnglish();
            else if (v == spanishRadio)
                setSpanish();
            else if (v == russianRadio)
                setRussian();
            else if (v == portugueseRadio)
                setPortuguese();
            else if (v == italianRadio)
                setItalian();
            else if (v == germanRadio)
                setGerman();
            else if (v == japaneseRadio)
                setJapanese();
            else if (v == polishRadio)
                setPolish();

        }

        @Override
        protected void onCreate( Bundle savedInstanceState )
        {
            super.onCreate( savedInstanceState );
            setContentView( R.layout.language_layout);


            okButton = findViewById( R.id.languagecustomDialogOk );
            cancelButton = findViewById( R.id.languagecustomDialogCancel);
            titleText = findViewById( R.id.textViewLanguage );
            noteText = findViewById( R.id.textChange );
            englishRadio = findViewById( R.id.radio_english);
            russianRadio = findViewById( R.id.radio_russian);
            portugueseRadio = findViewById( R.id.radio_portuguese);
            spanishRadio = findViewById( R.id.radio_spanish);
            italianRadio = findViewById( R.id.radio_it);
            germanRadio = findViewById( R.id.radio_gr);
            polishRadio = findViewById( R.id.radio_pl);
            japaneseRadio = findViewById( R.id.radio_jp);

            // Codes ru, es, pt, it, de, ja and pl select their language; any other value,
            // including the " " placeholder, falls to the English default case.
            String savedLanguage = AppPrefs.getString(context, "LANGUAGE");

                // Each case calls the set method, which sets the flags and texts, and checks
                // exactly one radio, so pressing Save without a tap stores the language already
                // shown.
                switch (savedLanguage) {
                    case "ru":
                        setRussian();
                        englishRadio.setChecked(false);
                        spanishRadio.setChecked(false);
                        russianRadio.setChecked(true);
                        portugueseRadio.setChecked(false);
                        italianRadio.setChecked(false);
                        germanRadio.setChecked(false);
                        polishRadio.setChecked(false);
                        japaneseRadio.setChecked(false);
                        break;
                    case "es":
                        setSpanish();
                        englishRadio.setChecked(false);
                        spanishRadio.setChecked(true);
                        russianRadio.setChecked(false);
                        portugueseRadio.setChecked(false);
                        italianRadio.setChecked(false);
                        germanRadio.setChecked(false);
                        polishRadio.setChecked(false);
                        japaneseRadio.setChecked(false);
                        break;
                    case "pt":
                        setPortuguese();
                        englishRadio.setChecked(false);
                        spanishRadio.setChecked(false);
                        russianRadio.setChecked(false);
                        portugueseRadio.setChecked(true);
                        italianRadio.setChecked(false);
                        germanRadio.setChecked(false);
                        polishRadio.setChecked(false);
                        japaneseRadio.setChecked(false);
                        break;
                    case "it":
                        setItalian();
                        englishRadio.setChecked(false);
                        spanishRadio.setChecked(false);
                        russianRadio.setChecked(false);
                        portugueseRadio.setChecked(false);
                        germanRadio.setChecked(false);
                        italianRadio.setChecked(true);
                        polishRadio.setChecked(false);
                        japaneseRadio.setChecked(false);
                        break;
                    case "de":
                        setGerman();
                        englishRadio.setChecked(false);
                        spanishRadio.setChecked(false);
                        russianRadio.setChecked(false);
                        portugueseRadio.setChecked(false);
                        germanRadio.setChecked(true);
                        italianRadio.setChecked(false);
                        polishRadio.setChecked(false);
                        japaneseRadio.setChecked(false);
                        break;
                    case "ja":
                        setJapanese();
                        englishRadio.setChecked(false);
                        russianRadio.setChecked(false);
                        spanishRadio.setChecked(false);
                        portugueseRadio.setChecked(false);
                        italianRadio.setChecked(false);
                        germanRadio.setChecked(false);
                        japaneseRadio.setChecked(true);
                        polishRadio.setChecked(false);
                        break;
                    case "pl":
                        setPolish();
                        englishRadio.setChecked(false);
                        spanishRadio.setChecked(false);
                        russianRadio.setChecked(false);
                        portugueseRadio.setChecked(false);
                        germanRadio.setChecked(false);
                        italianRadio.setChecked(false);
                        polishRadio.setChecked(true);
                        japaneseRadio.setChecked(false);
                        break;
                    default:
                        setEnglish();
                        englishRadio.setChecked(true);
                        russianRadio.setChecked(false);
                        spanishRadio.setChecked(false);
                        portugueseRadio.setChecked(false);
                        germanRadio.setChecked(false);
                        italianRadio.setChecked(false);
                        polishRadio.setChecked(false);
                        japaneseRadio.setChecked(false);
                        break;
                }

            // The dialog handles every click itself; onClick tells the buttons and radios apart by
            // comparing view references.
            cancelButton.setOnClickListener( this );
            okButton.setOnClickListener(this);
            englishRadio.setOnClickListener(this);
            russianRadio.setOnClickListener(this);
            portugueseRadio.setOnClickListener(this);
            spanishRadio.setOnClickListener(this);
            italianRadio.setOnClickListener(this);
            germanRadio.setOnClickListener(this);
            polishRadio.setOnClickListener(this);
            japaneseRadio.setOnClickListener(this);

        }



    }
