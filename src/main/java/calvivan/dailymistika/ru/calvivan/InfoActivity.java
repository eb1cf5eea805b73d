/*
 * Shows a static "about" screen. onCreate locks the screen to portrait with no title bar, inflates
 * the layout, fills the annotated view fields through ButterKnife, and turns the toolbar into an
 * action bar with an up arrow but no title. It then loads the background image with Glide and
 * fills the header and body text. The body text has its URLs turned into tappable links.
 */
package calvivan.dailymistika.ru.calvivan;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class InfoActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_content_info)
    Toolbar toolbar;

    @BindView(R.id.scroll_info)
    ScrollView scroll;

    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;

    @BindView(R.id.moreLayoutImage_info)
    ImageView mainLayoutImage;

    @BindView(R.id.exp_header)
    TextView expHeader;

    @BindView(R.id.text_init)
    TextView textInit;

    /**
     * Both calls must run before setContentView, because Android throws if requestWindowFeature is
     * called after content has been added to the window.
     */
    private void lockPortraitNoTitle() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but before setContentView, which the window feature request
        // requires.
        lockPortraitNoTitle();
        setContentView(R.layout.activity_info);
        // Needs the layout already set, since the @BindView fields are looked up in the inflated
        // view tree; any field read before this line is still null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);
        showInfoText();
    }

    private void showInfoText() {
        SpannableString infoText = new SpannableString("Хочешь разобраться в рабочих вопросах или любовных отношениях? Нужно прояснить положение дел? Необходимо принять решение? \"Погадаем\" поможет получить ответ на любые интересующие вопросы. Выбирай любое гадание/расклад на интересующую тему: Любовь, Финансы, Работа/Карьера, Гадание на будущее, Гадание на ситуацию/вопрос, Универсальные гадания.\n" +
                "\n" +
                "Используй расклады \"Погадаем\" чтобы получить совет на будущее, узнать сбудется ли желание, получить ответ да/нет, узнать каких позитивных вещей ожидать от жизни, а чего остерегаться. \"Погадаем\" поможет выявить скрытую информацию, прояснить кто настоящий друг а кто недоброжелатель, разобраться в денежных вопросах и вопросах карьеры, понять партнёра в любовных отношениях, даст рекомендацию как стоит действовать для наилучшего развития ситуации.\n" +
                "\n" +
                "В приложение были использованы материалы из - https://karusel-magii.ru \n" +
                "\n" +
                " http://www.sonnik-online.net/ \n" +
                "\n" +
                " http://symbolon.su/\n" +
                "\n" +
                "https://tarot-notes.example/\n" +
                "\n" +
                "https://tonkiimir.ru/\n" +
                "\n" +
                "https://www.taro.lv/ru/\n" +
                "\n" +
                "http://pogadaem-na-taro.ru/\n" +
                "\n" +
                "https://www.flaticon.com/authors/sample-artist\n" +
                "\n" +
                "https://www.freepik.com/\n" +
                "\n" +
                "https://www.flaticon.com/\n" +
                "\n" +
                "https://www.flaticon.com/authors/roundicons\n" +
                "\n" +
                "\"https://www.flaticon.com/authors/smashicons\n" +
                "\n" +
                "https://www.flaticon.com/authors/pixel-buddha\n");
        // Linkify.ALL marks web URLs, emails, phone numbers and map addresses in the text as URL
        // spans.
        Linkify.addLinks(infoText, Linkify.ALL);
        expHeader.setText("Приложение \"Погадаем\"");
        textInit.setText(infoText);
        // Without LinkMovementMethod the link spans are drawn but taps on them are not delivered,
        // so the links would not open.
        textInit.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
