/*
 * Screen showing one deck of cards in a two-column grid. The integer extra "cardsposition" picks a
 * deck from 0 to 6, and the same index selects both the image id list and the name list, so the
 * two line up position by position. getCardImages also sets the header title as a side effect, so
 * it must run before headText.setText. The language code has to be read before that call too,
 * because two of the titles are localized with it.
 */
package calvivan.dailymistika.ru.calvivan;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import calvivan.dailymistika.ru.calvivan.adapter.CardGridAdapter;
import calvivan.dailymistika.ru.calvivan.divination.CardArtLookup;
import calvivan.dailymistika.ru.calvivan.divination.CardImageResolver;
import calvivan.dailymistika.ru.calvivan.divination.CardImageResolver2;
import calvivan.dailymistika.ru.calvivan.divination.CardResources;
import calvivan.dailymistika.ru.calvivan.divination.PlayingCard;
import calvivan.dailymistika.ru.calvivan.divination.Rune;
import calvivan.dailymistika.ru.calvivan.divination.TarotCard;

import java.util.ArrayList;

public class CardsGridActivity extends AppCompatActivity {
    /**
     * Written only by getCardImages. It stays empty if that method is never called or gets an
     * index outside 0 to 6.
     */
    String title = "";
    TextView headText;
    /**
     * Read by getCardImages for indices 1 and 2, so it must be set before that method runs, as
     * onCreate does.
     */
    String language;

    /**
     * requestWindowFeature must come before setContentView, which is why onCreate calls this
     * first.
     */
    private void setPortraitOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Maps deck index to image ids and sets title. Index 0 takes its title from a string resource,
     * indices 1 and 2 pass a fixed name through localizeCategory with language, and indices 3 to 6
     * use fixed strings. Any other index returns null and leaves title unchanged.
     */
    private ArrayList<Integer> getCardImages(int i) {
        if (i == 0) {
            title = getString(R.string.tarot);
            return TarotCard.getDrawableIds();
        }
        if (i == 1) {
            title = CardTranslator.localizeCategory("Карты Ленорман", language);
            return CardResources.getAllImageIds();
        }
        if (i == 2) {
            title = CardTranslator.localizeCategory("Игральные Карты", language);
            return PlayingCard.getImageIds();
        }
        if (i == 3) {
            title = "Руны";
            return Rune.getDrawableIds();
        }
        if (i == 4) {
            title = "Маджонг";
            return CardImageResolver2.getAllImageIds();
        }
        if (i == 5) {
            title = "Домино";
            return CardImageResolver.getAllImageIds();
        }
        if (i == 6) {
            title = "Цыганский Оракул";
            return CardArtLookup.getAllImageIds();
        }
        return null;
    }

    /**
     * Uses the same index order as getCardImages, so position k in the names belongs to position k
     * in the images. Returns null for an index outside 0 to 6.
     */
    private ArrayList<String> getCardNames(int i) {
        if (i == 0) {
            return TarotCard.getNames();
        }
        if (i == 1) {
            return CardResources.getAllTexts();
        }
        if (i == 2) {
            return PlayingCard.getLabels();
        }
        if (i == 3) {
            return Rune.getNames();
        }
        if (i == 4) {
            return CardImageResolver2.getAllTexts();
        }
        if (i == 5) {
            return CardImageResolver.getAllTexts();
        }
        if (i == 6) {
            return CardArtLookup.getAllTexts();
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPortraitOrientation();
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_cards_grid);
        headText = findViewById(R.id.head_text_grid);
        language = CardTranslator.currentLanguageCode(this);
        Toolbar toolbar = findViewById(R.id.toolbar_cards);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ImageView backgroundImage = findViewById(R.id.grid_layout_image);
        // A missing extra falls back to 0, the tarot deck.
        int intExtra = getIntent().getIntExtra("cardsposition", 0);
        Glide.with(this).load(R.drawable.main_bg_1).into(backgroundImage);
        RecyclerView recyclerView = findViewById(R.id.grid_recycle_view);
        // Lays cards out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // getCardImages runs here, before setText below, so title is already filled when the
        // header reads it.
        CardGridAdapter cardGridAdapter = new CardGridAdapter(this, getCardImages(intExtra), getCardNames(intExtra), intExtra, this);
        headText.setText(title);
        recyclerView.setAdapter(cardGridAdapter);
    }

}
