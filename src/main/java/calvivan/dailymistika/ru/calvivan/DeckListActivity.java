/*
 * Screen listing the available card decks. It fixes portrait orientation, applies the locale,
 * inflates the layout and lets ButterKnife fill the four annotated view fields through
 * DeckListActivity_ViewBinding. Then it sets up the toolbar, header and background, and hands the
 * decks from TarotCatalog to LayoutHelper to populate the list.
 */
package calvivan.dailymistika.ru.calvivan;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import calvivan.dailymistika.ru.calvivan.spread.LayoutHelper;
import calvivan.dailymistika.ru.calvivan.spread.TarotCatalog;

public class DeckListActivity extends AppCompatActivity {
    /**
     * The four annotated fields are package-private so the generated binding class can assign
     * them, and they stay null until ButterKnife.bind runs.
     */
    @BindView(R.id.deck_list_list)
    RecyclerView list;
    @BindView(R.id.moreLayoutImage_deck_list)
    ImageView mainLayoutImage;
    @BindView(R.id.toolbar_content_deck_list)
    Toolbar toolbar;
    @BindView(R.id.head_text)
    TextView header;

    private void setPortraitOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPortraitOrientation();
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_deck_list);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        // The toolbar and header calls below depend on it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        header.setText(R.string.card_deck);
        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);
        // List setup happens after binding, since list is null before ButterKnife.bind.
        LayoutHelper.setupList(TarotCatalog.getDecks(this), list, this);
    }
}
