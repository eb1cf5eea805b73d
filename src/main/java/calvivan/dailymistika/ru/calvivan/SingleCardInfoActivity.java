/*
 * Shows the stored interpretation of one card. It reads the card name, deck type and image
 * resource from the Intent, converts the name for that deck, and loads matching rows from
 * FortuneDatabase. The rows are listed in a RecyclerView under the card image. A bottom banner
 * uses AppLovin's MaxAdView with AdManager2 when the country code is "ru", and a Google AdView
 * with AdManager otherwise. The loaded rows and converted name stay in fields so the share menu
 * item can hand them to ShareHelper.
 */
package calvivan.dailymistika.ru.calvivan;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.data.CardStrings;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.util.ArrayList;

public class SingleCardInfoActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_content_yesno)
    Toolbar toolbar;

    @BindView(R.id.yesno_card_image)
    ImageView yesnoImage;

    @BindView(R.id.yesno_list)
    RecyclerView recycleList;

    @BindView(R.id.moreLayoutImage_yesno)
    ImageView mainLayoutImage;

    @BindView(R.id.scroll_yesno)
    ScrollView scroll;

    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;

    /**
     * Filled by loadCardData during onCreate and passed unchanged to ShareHelper.
     */
    ArrayList<CardItem> cards;
    String language;
    String cardName;
    /**
     * The values 0, 1 and 2 pick a name conversion in onCreate; any other value leaves the name as
     * received.
     */
    int deckType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requestWindowFeature throws once content is set.
        setupWindow();
        setContentView(R.layout.activity_one_card_divination);

        // Read before loadCardData, which uses it to choose the table name.
        language = CardTranslator.currentLanguageCode(this);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Stays invisible; showCards sets it invisible again when it reveals the list.
        relative_init.setVisibility(View.INVISIBLE);

        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        // Setup bottom banner
        FrameLayout frameLayout = findViewById(R.id.adView_div);

        String country = RegionHelper.getCountryCode(this);

        // Case-insensitive, so "RU" and "ru" both take the AppLovin path; a null or any other code
        // takes the Google banner path.
        if ((country != null) && country.toLowerCase().equals("ru")) {

            MaxAdView adView = findViewById(R.id.adView_main_applovin_more);

            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(adView);
            AdManager2.getInstance(this, this).createAd();
        } else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner(adView, frameLayout);
        }

        Intent intent = getIntent();
        // The extras must be present and carry "card". A missing "deck" gives 0, so the card is
        // treated as deck 0.
        cardName = intent.getExtras().getString("card");
        deckType = intent.getExtras().getInt("deck", 0);

        if (deckType == 0) {
            cardName = CardTranslator.translateCard(cardName, this);
        } else if (deckType == 1){
            cardName = CardTranslator.localizeLenormand(cardName, this);
        } else if (deckType == 2) {
            cardName = CardTranslator.localizePlaying(cardName, this);
        }

        // getInt returns 0 when "image" is missing, and that value is passed on to
        // setImageResource.
        loadCardData(deckType, cardName, intent.getExtras().getInt("image"));
    }

    private void setupWindow() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared bar menu but hides refresh and bookmark, so share is the action left
        // for this screen.
        getMenuInflater().inflate(R.menu.bar_menu, menu);

        MenuItem refresh = menu.findItem(R.id.action_refresh);
        MenuItem bookmark = menu.findItem(R.id.action_bookmark);

        refresh.setVisible(false); bookmark.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            ShareHelper.share(cardName, cards, this);
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns false only when the name exactly matches one of the nine listed names,
     * case-sensitively. It is called with the name after deck conversion, and the result goes to
     * getTableRows.
     */
    private boolean isNotRuneCard(String cardName) {
        String[] runes = {"Руна Гебо", "Руна Хагалаз", "Руна Иса", "Руна Йер", "Руна Эйваз", "Руна Соулу", "Руна Ингуз", "Руна Дагаз", "Руна Один"};

        for (String rune : runes) {
            if (cardName.equals(rune)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs on the UI thread from onCreate. It opens the database and reads the rows for the table
     * chosen by deck type and language, the deck's card-type key and the name. It then closes the
     * database, sets the image and shows the list.
     */
    private void loadCardData(Integer deckType, String cardName, Integer cardImage) {
        boolean isNotRuneCard = isNotRuneCard(cardName);
        String tableName = CardStrings.getDeckName(deckType, language);
        String cardType = CardStrings.getCardName(deckType);
        FortuneDatabase database = FortuneDatabase.getInstance(this);
        database.open();
        cards = database.getTableRows(tableName, cardType, cardName, isNotRuneCard);
        database.close();
        yesnoImage.setImageResource(cardImage);
        showCards();
    }

    private void showCards() {
        // With nested scrolling off, the outer ScrollView moves the list along with the rest of
        // the page; setHasFixedSize tells RecyclerView that adapter changes do not change its
        // size.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(manager);
        // The adapter also receives the outer ScrollView and the list itself.
        ResultAdapter resultAdapter = new ResultAdapter(cards, this, true, false, scroll, recycleList);
        relative_init.setVisibility(View.INVISIBLE);
        recycleList.setVisibility(View.VISIBLE);
        recycleList.setAdapter(resultAdapter);
    }
}
