/*
 * Turns a birth date into two or three Major Arcana cards and shows them with an explanation list.
 * The date comes either from the "DOB" preference in onCreate or from the date picker in
 * onDateSet, and both paths go through applyDate. applyDate fills the shared fields dateDigits,
 * dateSum, birthCards and infoItems, then sets cardsShown. The refresh menu item hides the cards
 * again and overwrites "DOB", and sharing reads infoItems only while cardsShown is true.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.ShareHelper;
import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.LuckyNumberTable;
import calvivan.dailymistika.ru.calvivan.model.CardItem;
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.TarotCard;

import java.util.ArrayList;
import java.util.Calendar;

public class BirthCardActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    DatePickerDialog datePicker;
    /**
     * birthCards holds one card per resolved digit; infoItems holds the single description entry
     * handed to the list adapter and to sharing.
     */
    ArrayList<CardItem> birthCards, infoItems;
    Integer[] dateDigits;
    /**
     * Index i holds the image slot for the i-th card, so at most three cards can be drawn.
     */
    ImageView[] cardImages = new ImageView[3];
    /**
     * Sum of the resolved digits, used as the key for the birth explanation.
     */
    int dateSum = 0;
    String headerText = "";
    boolean cardsShown = false;

    @BindView(R.id.birthLayoutImage_single)
    ImageView mainLayoutImage;
    @BindView(R.id.toolbar_content_birth)
    Toolbar toolbar;
    @BindView(R.id.birth1_card_image)
    ImageView birth1_card_image;
    @BindView(R.id.birth2_card_image)
    ImageView birth2_card_image;
    @BindView(R.id.birth3_card_image)
    ImageView birth3_card_image;
    @BindView(R.id.exp_layout)
    RelativeLayout exp_layout;
    @BindView(R.id.birth_lay1)
    RelativeLayout birth_lay1;
    @BindView(R.id.birth_lay2)
    RelativeLayout birth_lay2;
    @BindView(R.id.birth_lay3)
    RelativeLayout birth_lay3;
    @BindView(R.id.birth_cards_layout)
    LinearLayout birth_cards_layout;
    @BindView(R.id.scroll_birth)
    ScrollView scroll_birth;
    @BindView(R.id.birth_list)
    RecyclerView birth_list;

    @BindView(R.id.submit_date)
    Button submit_date;
    @BindView(R.id.text_init)
    TextView textInit;
    @BindView(R.id.exp_header)
    TextView expHeader;

    // Maps a 1-based Major Arcana number to its card
    private CardItem getCard(int i) {

        // Index 0 holds card number 1, so i must be 1 to 21: getCard(1) returns the first name and
        // getCard(21) the last, while 0 or 22 throws ArrayIndexOutOfBoundsException.
        String[] cards = {"Маг", "Жрица", "Императрица", "Император", "Жрец", "Влюбленные", "Колесница",
                "Сила", "Отшельник", "Колесо Фортуны", "Справедливость", "Повешенный", "Смерть", "Умеренность",
                "Дьявол", "Башня", "Звезда", "Луна", "Солнце", "Суд", "Мир"};

        return new CardItem(cards[i - 1]);
    }

    /**
     * Builds the one description entry: its text lists the cards and its symbol holds the database
     * explanation for dateSum.
     */
    private void buildDescription() {
        infoItems = new ArrayList<>();
        infoItems.add(new CardItem("Birth Cards"));

        // The titles and subtitles read below are taken after birthCards has been localized for
        // the current language code.
        CardTranslator.localizeTarotCards(birthCards, CardTranslator.currentLanguageCode(this));

        int count = 1;
        String result = "";
        // Numbers the cards from 1, one per line; two cards give "1 <subtitle>\n2 <subtitle>\n".
        for (CardItem e : birthCards) {
            result += count + " " + e.getSubtitle() + "\n";
            count++;
        }

        infoItems.get(0).setText(result);
        CardTranslator.localizeTarotCards(birthCards, CardTranslator.currentLanguageCode(this));

        FortuneDatabase dbInfo = FortuneDatabase.getInstance(BirthCardActivity.this);
        // The database is opened only for this one lookup and closed right after it.
        dbInfo.open();

        infoItems.get(0).setSymbol(dbInfo.getBirthExplanation(dateSum));
        dbInfo.close();
    }

    private void applyDate(String date) {
        // Each resolved digit is used as a card number, so every value must be 1 to 21 for getCard
        // to succeed.
        dateDigits = LuckyNumberTable.resolve(date);
        // Reset first, because the sum would otherwise keep growing across repeated dates.
        dateSum = 0;
        for (int dl : dateDigits) {
            dateSum += dl;
        }
        // Fewer than three digits: the third slot is hidden and the two remaining slots share the
        // row 1.8 to 1.2, so the first card gets 60% of the width.
        if (dateDigits.length < 3) {
            birth_lay3.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp1.weight = 1.8f;
            lp2.weight = 1.2f;
            birth_lay1.setLayoutParams(lp1);
            birth_lay2.setLayoutParams(lp2);
        } else {
            // Three cards after a two-card date: the third slot shows again and each slot gets weight 1.
            birth_lay3.setVisibility(View.VISIBLE);
            birth_lay1.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            birth_lay2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Once a date is applied, the picker button is hidden until the refresh menu item shows it
        // again.
        submit_date.setVisibility(View.GONE);
        exp_layout.setVisibility(View.GONE);
        birthCards = new ArrayList<>();
        for (int i : dateDigits) {
            birthCards.add(getCard(i));
        }
        birth_cards_layout.setVisibility(View.VISIBLE);
        int ij = 0;
        // Images go into the slots in card order; a fourth card would run past cardImages and
        // throw.
        for (CardItem card : birthCards) {
            Glide.with(this)
                    .load(TarotCard.fromName(card.getTitle()).getDrawableId())
                    .into(cardImages[ij++]);
        }

        // Order matters: setupList hands infoItems to the adapter, so buildDescription must fill
        // it first.
        buildDescription();
        setupList();
        cardsShown = true;
    }

    /**
     * Creates a new adapter on each call, so a new date replaces the previous list.
     */
    private void setupList() {
        birth_list.setNestedScrollingEnabled(false);
        birth_list.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(BirthCardActivity.this);
        birth_list.setLayoutManager(llm);
        ResultAdapter adapter = new ResultAdapter(infoItems, this, false, scroll_birth, birth_list, true);
        // This runs after applyDate has set exp_layout to GONE, so it ends up INVISIBLE.
        exp_layout.setVisibility(View.INVISIBLE);
        birth_list.setVisibility(View.VISIBLE);
        birth_list.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    private void updateTexts() {
        expHeader.setText(headerText);
        // Any language code other than "ru" or "en" falls through to the last text.
        if (CardTranslator.currentLanguageCode(this).equals("ru")){

            textInit.setText("Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.");
        }
        else if (CardTranslator.currentLanguageCode(this).equals("en")){

            textInit.setText("Tarot birth cards can offer a glimpse into your life’s purpose and journey. Based on the date of your birth, these cards are comparable in certain ways to the more familiar zodiac symbols. Tarot birth cards describe those constant factors and qualities within yourself. These are things that play an important role in the paths you take and the challenges you will encounter throughout your life." +
                    "\n\n\nAfter flipping the cards go through each card and interpret its meaning. Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck.");
        }
        else {
            textInit.setText("\n\n\nDepois de virar as cartas, observe cada carta e interprete o seu significado. Não se esqueça que, para obter uma ideia clara da situação, " +
                    "é importante tentar estabelecer ligações entre todas as cartas na tiragem. Use a imaginação e vai correr bem, boa sorte.");
        }
    }

    /**
     * The dialog opens on today's date, and the chosen date comes back to onDateSet because this
     * activity is passed as the listener.
     */
    public void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_DARK, this, yy, mm, dd);
        datePicker.show();
    }

    @OnClick({R.id.submit_date})
    public void handleClicks(View view) {

        // Reached through the click listener that the binding class puts on the submit button.
        switch (view.getId()) {
            case R.id.submit_date: {
                showDatePicker();
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birth_card);
        // Binding must come before cardImages is filled, or the slots would hold nulls.
        ButterKnife.bind(this);
        cardImages[0] = birth1_card_image;
        cardImages[1] = birth2_card_image;
        cardImages[2] = birth3_card_image;

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The refresh action stores " ", which trims to empty, so after a refresh no cards are
        // shown until a new date is picked.
        if (!AppPrefs.getString(BirthCardActivity.this, "DOB").trim().isEmpty()) {
            applyDate(AppPrefs.getString(BirthCardActivity.this, "DOB"));
        }

        // headerText is set before updateTexts runs, because updateTexts copies it into the header
        // view.
        if (CardTranslator.currentLanguageCode(this).equals("ru")) {
            headerText = "Таро \"Карты Рождения\"";
        }
        else if (CardTranslator.currentLanguageCode(this).equals("en")){
            headerText = "Tarot \"Birth Cards\"";
        }
        else {
            headerText = "\"O Referencial de Nascimento\" de Tarot";
        }
        updateTexts();
        Glide.with(this)
                .load(R.drawable.main_bg_1)
                .into(mainLayoutImage);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.birth_menu, menu);
        return true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Builds the date as day/month/year, with the month value exactly as the picker reports
        // it.
        String date = dayOfMonth + "/" + month + "/" + year;
        // The date is saved before it is applied, so onCreate shows the same cards the next time
        // the screen opens.
        AppPrefs.putString(BirthCardActivity.this, "DOB", date);

        applyDate(date);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh_birth) {
            submit_date.setVisibility(View.VISIBLE);
            exp_layout.setVisibility(View.VISIBLE);
            birth_cards_layout.setVisibility(View.GONE);
            birth_list.setVisibility(View.GONE);
            cardsShown = false;
            // Stores a single space rather than clearing the entry, and onCreate's trim treats
            // this as no date.
            AppPrefs.putString(BirthCardActivity.this, "DOB", " ");
            return true;
        }
        if (id == R.id.action_share_birth) {
            // infoItems is built only by applyDate, so sharing happens only after cards are shown;
            // this branch then falls through to the superclass.
            if (cardsShown)
                ShareHelper.share(headerText, infoItems, this);
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
