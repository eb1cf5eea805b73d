/*
 * Runs a free-form card spread: the user picks a deck and a count from 1 to 12 in a setup panel,
 * then taps face-down slots to reveal cards one by one. The chosen count and deck are stored in
 * AppPrefs under NUM_OF_CARDS and GENERAL_DECK, read back in onCreate and again when the setup is
 * cancelled. createCards draws through a CardDeck method chosen by deckType and fills each card's
 * meaning from FortuneDatabase. Each tap loads that card's art, marks it revealed and sets its
 * rotation. Once every card is revealed, the titles are numbered and a ResultAdapter list shows
 * the meanings. Radio clicks change deckType and cardCount at once, but nothing is stored or
 * redrawn until OK.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.RegionHelper;
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.CardArtLookup;
import calvivan.dailymistika.ru.calvivan.divination.CardImageResolver;
import calvivan.dailymistika.ru.calvivan.divination.CardResources;
import calvivan.dailymistika.ru.calvivan.divination.PlayingCard;
import calvivan.dailymistika.ru.calvivan.divination.Rune;
import calvivan.dailymistika.ru.calvivan.divination.TarotCard;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.util.ArrayList;

public class GeneralDivination extends AppCompatActivity {

    @BindView(R.id.toolbar_genDiv)
    Toolbar toolbar;
    @BindView(R.id.imageSetup_gen)
    ImageView img;
    @BindView(R.id.mainLayout_gen)
    LinearLayout genLayout;
    @BindView(R.id.mainLayout_gen_image)
    ImageView mainLayoutImage;
    @BindView(R.id.mainLayout1_gen)
    LinearLayout cardLay1;
    @BindView(R.id.mainLayout2_gen)
    LinearLayout cardLay2;
    @BindView(R.id.mainLayout3_gen)
    LinearLayout cardLay3;
    @BindView(R.id.header_general)
    TextView expHeader;
    @BindView(R.id.general_scroll)
    ScrollView scroll;

    @BindView(R.id.relative_button_initial_gen)
    RelativeLayout relative_init;
    @BindView(R.id.text_button_initial_gen)
    TextView textInit;
    //Dialog content

    @BindView(R.id.one_button)
    RadioButton one;
    @BindView(R.id.two_button)
    RadioButton two;
    @BindView(R.id.three_button)
    RadioButton three;
    @BindView(R.id.four_button)
    RadioButton four;
    @BindView(R.id.five_button)
    RadioButton five;
    @BindView(R.id.six_button)
    RadioButton six;
    @BindView(R.id.seven_button)
    RadioButton seven;
    @BindView(R.id.eight_button)
    RadioButton eight;
    @BindView(R.id.nine_button)
    RadioButton nine;
    @BindView(R.id.ten_button)
    RadioButton ten;
    @BindView(R.id.eleven_button)
    RadioButton eleven;
    @BindView(R.id.twelve_button)
    RadioButton twelve;

    @BindView(R.id.taro_deck)
    RadioButton taro;
    @BindView(R.id.lenorman_deck)
    RadioButton lenorman;
    @BindView(R.id.playing_cards_deck)
    RadioButton playing;
    @BindView(R.id.runes_deck)
    RadioButton runes;
    @BindView(R.id.orakul_deck)
    RadioButton orakul;
    @BindView(R.id.domino_deck)
    RadioButton domino;

    @BindView(R.id.layout1_general)
    RelativeLayout firstCard;
    @BindView(R.id.layout1_general_image)
    ImageView firstCard_i;
    @BindView(R.id.layout2_general)
    RelativeLayout secondCard;
    @BindView(R.id.layout2_general_image)
    ImageView secondCard_i;
    @BindView(R.id.layout3_general)
    RelativeLayout thirdCard;
    @BindView(R.id.layout3_general_image)
    ImageView thirdCard_i;
    @BindView(R.id.layout4_general)
    RelativeLayout fourthCard;
    @BindView(R.id.layout4_general_image)
    ImageView fourthCard_i;
    @BindView(R.id.layout5_general)
    RelativeLayout fifthCard;
    @BindView(R.id.layout5_general_image)
    ImageView fifthCard_i;
    @BindView(R.id.layout6_general)
    RelativeLayout sixthCard;
    @BindView(R.id.layout6_general_image)
    ImageView sixthCard_i;
    @BindView(R.id.layout7_general)
    RelativeLayout seventhCard;
    @BindView(R.id.layout7_general_image)
    ImageView seventhCard_i;
    @BindView(R.id.layout8_general)
    RelativeLayout eighthCard;
    @BindView(R.id.layout8_general_image)
    ImageView eighthCard_i;
    @BindView(R.id.layout9_general)
    RelativeLayout ninethCard;
    @BindView(R.id.layout9_general_image)
    ImageView ninethCard_i;
    @BindView(R.id.layout10_general)
    RelativeLayout tenthCard;
    @BindView(R.id.layout10_general_image)
    ImageView tenthCard_i;
    @BindView(R.id.layout11_general)
    RelativeLayout eleventhCard;
    @BindView(R.id.layout11_general_image)
    ImageView eleventhCard_i;
    @BindView(R.id.layout12_general)
    RelativeLayout twelvethCard;
    @BindView(R.id.layout12_general_image)
    ImageView twelvethCard_i;

    @BindView(R.id.recycler_view_general)
    RecyclerView recycleList;

    @BindView(R.id.save_dare)
    Button save;
    @BindView(R.id.cancel_dare)
    Button cancel;
    @BindView(R.id.radioGR1_setup_gen)
    RadioGroup group1;
    @BindView(R.id.radioGR2_setup_gen)
    RadioGroup group2;
    @BindView(R.id.radioGR3_setup_gen)
    RadioGroup type_div;

    /**
     * Lookup tables filled by fillButtonLists, so a stored count or deck code can be turned back
     * into its radio button and a slot number into its view.
     */
    ArrayList<RadioButton> countButtons = new ArrayList<>();
    ArrayList<RadioButton> deckButtons = new ArrayList<>();
    ArrayList<RelativeLayout> cardSlots = new ArrayList<>();

    /**
     * Deck code 1 to 6, as set by the deck buttons: 1 taro, 2 lenorman, 3 playing, 4 runes, 5
     * orakul, 6 domino. It picks the draw method, the meaning query, the image lookup and the
     * rotation rule.
     */
    private int deckType;
    /**
     * Number of cards in the spread; it decides how many slots are visible and how many meanings
     * loadCardData reads.
     */
    private int cardCount;
    /**
     * One CardItem per visible slot, with slot N at index N-1; handleClicks, getCardImageRes and
     * updateCardRotation all rely on that mapping.
     */
    ArrayList<CardItem> cards;

    /**
     * Counts 1 to 6 live in group1 and 7 to 12 in group2. Both groups are cleared first so only
     * one count stays checked across the two. Example: with three checked, choosing eight clears
     * group1 and checks eight in group2. The count field changes here, but nothing is redrawn
     * until OK.
     */
    private void selectCount(int id, int groupId, int count) {
        group1.clearCheck();
        group2.clearCheck();
        cardCount = count;
        if (groupId == 1) {
            group1.check(id);
        } else {
            group2.check(id);
        }
    }

    /**
     * Sets only the field and the radio state; the current cards keep their old deck until
     * resetCards runs.
     */
    private void selectDeck(int id, int deckFlag) {
        type_div.clearCheck();
        type_div.check(id);
        deckType = deckFlag;
    }

    /**
     * The position is 1-based, so the card is cards[position-1]. Each deck resolves its drawable
     * from the card title through its own lookup type. Deck code 4, and any code not listed, goes
     * to the Rune lookup. This must run before updateCardLabels renames the titles; handleClicks
     * keeps that order.
     */
    private int getCardImageRes(int position) {
        if (deckType == 1) {
            return TarotCard.fromName(cards.get(position - 1).getTitle()).getDrawableId();
        } else if (deckType == 2) {
            return CardResources.fromText(cards.get(position - 1).getTitle()).getImageId();
        } else if (deckType == 3) {
            return PlayingCard.fromLabel(cards.get(position - 1).getTitle()).getImageId();
        } else if (deckType == 5) {
            return CardArtLookup.fromText(cards.get(position - 1).getTitle()).getImageId();
        } else if (deckType == 6) {
            return CardImageResolver.fromText(cards.get(position - 1).getTitle()).getImageId();
        } else {
            return Rune.fromName(cards.get(position - 1).getTitle()).getDrawableId();
        }
    }

    /**
     * Turns all twelve slots face down and upright, including hidden ones, so a later, larger
     * count starts clean. Then it draws a fresh spread with the current deckType and cardCount.
     */
    private void resetCards() {
        firstCard_i.setImageResource(R.drawable.one_card_blue);
        firstCard_i.setRotation(0.0f);
        secondCard_i.setImageResource(R.drawable.one_card_blue);
        secondCard_i.setRotation(0.0f);
        thirdCard_i.setImageResource(R.drawable.one_card_blue);
        thirdCard_i.setRotation(0.0f);
        fourthCard_i.setImageResource(R.drawable.one_card_blue);
        fourthCard_i.setRotation(0.0f);
        fifthCard_i.setImageResource(R.drawable.one_card_blue);
        fifthCard_i.setRotation(0.0f);
        sixthCard_i.setImageResource(R.drawable.one_card_blue);
        sixthCard_i.setRotation(0.0f);
        seventhCard_i.setImageResource(R.drawable.one_card_blue);
        seventhCard_i.setRotation(0.0f);
        eighthCard_i.setImageResource(R.drawable.one_card_blue);
        eighthCard_i.setRotation(0.0f);
        ninethCard_i.setImageResource(R.drawable.one_card_blue);
        ninethCard_i.setRotation(0.0f);
        tenthCard_i.setImageResource(R.drawable.one_card_blue);
        tenthCard_i.setRotation(0.0f);
        eleventhCard_i.setImageResource(R.drawable.one_card_blue);
        eleventhCard_i.setRotation(0.0f);
        twelvethCard_i.setImageResource(R.drawable.one_card_blue);
        twelvethCard_i.setRotation(0.0f);

        // If deckType is outside 1 to 6, createCards assigns nothing, and this empty list is what
        // remains.
        cards = new ArrayList<CardItem>();
        createCards();
    }

    /**
     * Restores the intro header and text, shown in relative_init while no result list is visible.
     */
    private void setInitTexts() {
        expHeader.setText("Общий Расклад");
        textInit.setText("Здесь вы можете выбирать колоду и количество карт, удобно если вы хотите потренироваться или составить свой расклад.");
    }

    @SuppressLint("SetTextI18n")
    private void updateCardLabels() {
        // The spread is labelled and the result list built only once every card has been flipped.
        // A flipped card carries revealed = true.
        boolean allReady = true;
        for (CardItem card : cards) {
            if (!card.isRevealed()) {
                allReady = false;
                break;
            }
        }

        if (allReady) {
            // Titles are changed in place. Example: an upright card at index 1 titled "Руна Феху"
            // becomes "2. Руна Феху" with empty text, while a reversed card gets the reversed
            // label as its text. This happens only after all cards are revealed, so no later image
            // lookup sees a numbered title before the next draw replaces the list.
            int order = 1;
            for (CardItem card : cards) {
                String hiddenText = card.isReversed() ? "Перевернутая" : "";
                card.setText(hiddenText);
                String title = order + ". " + card.getTitle();
                card.setTitle(title);
                order++;
            }
            setupRecycleList();
        }
    }

    /**
     * Only deck codes 1 and 4 are rotated; other decks stay at the 0 rotation that resetCards set.
     * Tarot shows any reversed card upside down. Runes do so only when isRegularCard allows it.
     */
    private void updateCardRotation(ImageView imageView, int position) {
        int index = position - 1;
        if (deckType == 1) {
            if (cards.get(index).isReversed()) {
                imageView.setRotation(180.0f);
            } else {
                imageView.setRotation(0.0f);
            }
        } else if (deckType == 4) {
            if (cards.get(index).isReversed() && isRegularCard(cards.get(index).getTitle())) {
                imageView.setRotation(180.0f);
            } else {
                // For runes that cannot be reversed, the reversed flag is cleared so the label step
                // does not mark them as reversed.
                imageView.setRotation(0.0f);
                cards.get(index).setReversed(false);
            }
        }
    }

    // These runes are never shown reversed
    private boolean isRegularCard(String title) {
        // Matching is exact on the full title, so it only works on titles as drawn, before
        // updateCardLabels adds the number prefix.
        String[] specialRunes = {"Руна Гебо", "Руна Хагалаз", "Руна Иса", "Руна Йер", "Руна Эйваз",
                "Руна Соулу", "Руна Ингуз", "Руна Дагаз", "Руна Один"};
        for (String rune : specialRunes) {
            if (title.equals(rune)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Insertion order is the index contract: countButtons[count-1], deckButtons[deckType-1] and
     * cardSlots[slot-1]. This must run before updateCardVisibility and the lookups in onCreate.
     */
    private void fillButtonLists() {
        countButtons.add(one);
        countButtons.add(two);
        countButtons.add(three);
        countButtons.add(four);
        countButtons.add(five);
        countButtons.add(six);
        countButtons.add(seven);
        countButtons.add(eight);
        countButtons.add(nine);
        countButtons.add(ten);
        countButtons.add(eleven);
        countButtons.add(twelve);
        deckButtons.add(taro);
        deckButtons.add(lenorman);
        deckButtons.add(playing);
        deckButtons.add(runes);
        deckButtons.add(orakul);
        deckButtons.add(domino);
        cardSlots.add(firstCard);
        cardSlots.add(secondCard);
        cardSlots.add(thirdCard);
        cardSlots.add(fourthCard);
        cardSlots.add(fifthCard);
        cardSlots.add(sixthCard);
        cardSlots.add(seventhCard);
        cardSlots.add(eighthCard);
        cardSlots.add(ninethCard);
        cardSlots.add(tenthCard);
        cardSlots.add(eleventhCard);
        cardSlots.add(twelvethCard);
    }

    /**
     * Fills each card's symbol text, later shown by ResultAdapter, using one database session
     * opened and closed here. It reads indices 0 to cardCount-1, so the drawn list is expected to
     * hold at least cardCount items.
     */
    private void loadCardData() {
        FortuneDatabase db = FortuneDatabase.getInstance(this);
        db.open();
        if (deckType == 1) {
            for (int i = 0; i < cardCount; i++) {
                // Tarot meanings are read in Russian, keyed by the card title.
                String meaning = db.getTarotCardField(cards.get(i).getTitle(), "ru");
                cards.get(i).setSymbol(meaning);
            }
        } else if (deckType == 2) {
            for (int i = 0; i < cardCount; i++) {
                String meaning = db.getLenormanMeaning(cards.get(i).getTitle());
                cards.get(i).setSymbol(meaning);
            }
        } else if (deckType == 3) {
            for (int i = 0; i < cardCount; i++) {
                String meaning = db.getClassicMeaning(cards.get(i).getTitle());
                cards.get(i).setSymbol(meaning);
            }
        } else if (deckType == 4) {
            for (int i = 0; i < cardCount; i++) {
                // Uses the same rule as updateCardRotation, so a non-reversible rune gets its
                // upright meaning even though its drawn flag may still say reversed.
                boolean reversed = cards.get(i).isReversed() && isRegularCard(cards.get(i).getTitle());
                String meaning = db.getRuneMeaning(cards.get(i).getTitle(), reversed, "ru");
                cards.get(i).setSymbol(meaning);
            }
        } else if (deckType == 5) {
            for (int i = 0; i < cardCount; i++) {
                String description = db.getOracleDescription(cards.get(i).getTitle());
                String image = db.getOracleImageDescription(cards.get(i).getTitle());
                // Oracle cards combine two database fields, the description and the image
                // description, separated by a blank line.
                cards.get(i).setSymbol(description + "\n\n" + image);
            }
        } else if (deckType == 6) {
            for (int i = 0; i < cardCount; i++) {
                String meaning = db.getDominoGeneral(cards.get(i).getTitle());
                cards.get(i).setSymbol(meaning);
            }
        }
        // Closed after the loop, so the database is only held open while meanings are read.
        db.close();
    }

    /**
     * Each deck code uses its own CardDeck draw method with the current cardCount. For codes
     * outside 1 to 6, cards keeps whatever list it already held.
     */
    private void createCards() {
        if (deckType == 1) {
            cards = CardDeck.drawPlainCards(cardCount);
        } else if (deckType == 2) {
            cards = CardDeck.drawUniqueCards(cardCount);
        } else if (deckType == 3) {
            cards = CardDeck.drawCards(cardCount);
        } else if (deckType == 4) {
            cards = CardDeck.drawReversedCards(cardCount);
        } else if (deckType == 5) {
            cards = CardDeck.drawArtLookupCards(cardCount);
        } else if (deckType == 6) {
            cards = CardDeck.drawCardsAlt(cardCount);
        }
        // Meanings are read once at draw time, so the rune lookup sees the reversed flag as drawn,
        // except for runes that cannot be reversed, which are read upright.
        loadCardData();
    }

    /**
     * false shows the setup panel and hides the three card rows; true does the opposite. Only one
     * of the two is visible at a time.
     */
    private void toggleSetupView(boolean hide) {
        if (!hide) {
            img.setVisibility(View.VISIBLE);
            genLayout.setVisibility(View.VISIBLE);
            cardLay1.setVisibility(View.GONE);
            cardLay2.setVisibility(View.GONE);
            cardLay3.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.GONE);
            genLayout.setVisibility(View.GONE);
            cardLay1.setVisibility(View.VISIBLE);
            cardLay2.setVisibility(View.VISIBLE);
            cardLay3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A count above 12 would index past the twelve slots in cardSlots.
     */
    private void updateCardVisibility(int count) {
        // Example: a count of 5 shows slots 1 to 5 and hides slots 6 to 12, so taps can only reach
        // cards that exist in the list.
        for (int i = 0; i < count; i++) {
            cardSlots.get(i).setVisibility(View.VISIBLE);
        }
        for (int i = count; i < 12; i++) {
            cardSlots.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * A stored deck of a single space or "0" counts as no saved choice, and the setup panel opens
     * first. Writing "0" makes the next check see the same state. onCreate calls this before it
     * turns "0" into "1", so a first launch still opens on setup.
     */
    private void checkSavedDeck() {
        String deck = AppPrefs.getString(this, "GENERAL_DECK");
        if (deck.equals(" ") || deck.equals("0")) {
            toggleSetupView(false);
            AppPrefs.putString(this, "GENERAL_DECK", "0");
        } else {
            toggleSetupView(true);
        }
    }

    /**
     * Nested scrolling is turned off so the list moves with the enclosing ScrollView, which is
     * also passed to the adapter. The intro block is set INVISIBLE rather than GONE, so it keeps
     * its space in the layout.
     */
    private void setupRecycleList() {
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);
        boolean isRunes = (deckType == 4);
        // The isRunes flag is true only for deck code 4.
        ResultAdapter adapter = new ResultAdapter(cards, this, true, isRunes, scroll, recycleList);
        relative_init.setVisibility(View.INVISIBLE);
        recycleList.setVisibility(View.VISIBLE);
        recycleList.setAdapter(adapter);
    }

    @OnClick({R.id.customDialogOk, R.id.customDialogCancel, R.id.one_button, R.id.two_button, R.id.three_button, R.id.four_button, R.id.five_button, R.id.six_button, R.id.seven_button, R.id.eight_button, R.id.nine_button, R.id.ten_button, R.id.eleven_button, R.id.twelve_button, R.id.taro_deck, R.id.lenorman_deck, R.id.playing_cards_deck, R.id.runes_deck, R.id.orakul_deck, R.id.domino_deck,
            R.id.layout1_general, R.id.layout2_general, R.id.layout3_general, R.id.layout4_general, R.id.layout5_general, R.id.layout6_general,
            R.id.layout7_general, R.id.layout8_general, R.id.layout9_general, R.id.layout10_general, R.id.layout11_general, R.id.layout12_general,

    })
    public void handleClicks(View view) {
        // Confirms the setup. The choice is stored first so a later cancel restores it. Then the
        // card rows are shown, unused slots hidden and a new face-down spread drawn, and the old
        // result list gives way to the intro block.
        if (view.getId() == R.id.customDialogOk) {
            AppPrefs.putInt(this, "NUM_OF_CARDS", cardCount);
            AppPrefs.putString(this, "GENERAL_DECK", deckType + "");
            toggleSetupView(true);
            updateCardVisibility(cardCount);
            resetCards();
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            setInitTexts();
        } else if (view.getId() == R.id.customDialogCancel) {
            // Leaves the stored prefs and the drawn cards untouched. The count and deck fields
            // and their radio buttons are restored from the stored prefs.
            cardCount = AppPrefs.getInt(this, "NUM_OF_CARDS");
            deckType = Integer.parseInt(AppPrefs.getString(this, "GENERAL_DECK"));
            // Example: a stored count of 8 picks countButtons[7], the eight button, and group 2
            // because 8 is not below 7.
            selectCount(countButtons.get(cardCount - 1).getId(), cardCount < 7 ? 1 : 2, cardCount);
            selectDeck(deckButtons.get(deckType - 1).getId(), deckType);
            toggleSetupView(true);
        } else if (view.getId() == R.id.one_button) {
            selectCount(view.getId(), 1, 1);
        } else if (view.getId() == R.id.two_button) {
            selectCount(view.getId(), 1, 2);
        } else if (view.getId() == R.id.three_button) {
            selectCount(view.getId(), 1, 3);
        } else if (view.getId() == R.id.four_button) {
            selectCount(view.getId(), 1, 4);
        } else if (view.getId() == R.id.five_button) {
            selectCount(view.getId(), 1, 5);
        } else if (view.getId() == R.id.six_button) {
            selectCount(view.getId(), 1, 6);
        } else if (view.getId() == R.id.seven_button) {
            selectCount(view.getId(), 2, 7);
        } else if (view.getId() == R.id.eight_button) {
            selectCount(view.getId(), 2, 8);
        } else if (view.getId() == R.id.nine_button) {
            selectCount(view.getId(), 2, 9);
        } else if (view.getId() == R.id.ten_button) {
            selectCount(view.getId(), 2, 10);
        } else if (view.getId() == R.id.eleven_button) {
            selectCount(view.getId(), 2, 11);
        } else if (view.getId() == R.id.twelve_button) {
            selectCount(view.getId(), 2, 12);
        } else if (view.getId() == R.id.taro_deck) {
            selectDeck(view.getId(), 1);
        } else if (view.getId() == R.id.lenorman_deck) {
            selectDeck(view.getId(), 2);
        } else if (view.getId() == R.id.playing_cards_deck) {
            selectDeck(view.getId(), 3);
        } else if (view.getId() == R.id.runes_deck) {
            selectDeck(view.getId(), 4);
        } else if (view.getId() == R.id.orakul_deck) {
            selectDeck(view.getId(), 5);
        } else if (view.getId() == R.id.domino_deck) {
            selectDeck(view.getId(), 6);
        } else if (view.getId() == R.id.layout1_general && !cards.get(0).isRevealed()) {
            Glide.with(this).load(getCardImageRes(1)).into(firstCard_i);
            // Set before updateCardLabels, which counts this card as revealed when deciding
            // whether the spread is complete.
            cards.get(0).setRevealed(Boolean.TRUE);
            updateCardRotation(firstCard_i, 1);
            updateCardLabels();
        } else if (view.getId() == R.id.layout2_general && !cards.get(1).isRevealed()) {
            Glide.with(this).load(getCardImageRes(2)).into(secondCard_i);
            cards.get(1).setRevealed(Boolean.TRUE);
            updateCardRotation(secondCard_i, 2);
            updateCardLabels();
        } else if (view.getId() == R.id.layout3_general && !cards.get(2).isRevealed()) {
            Glide.with(this).load(getCardImageRes(3)).into(thirdCard_i);
            cards.get(2).setRevealed(Boolean.TRUE);
            updateCardRotation(thirdCard_i, 3);
            updateCardLabels();
        } else if (view.getId() == R.id.layout4_general && !cards.get(3).isRevealed()) {
            Glide.with(this).load(getCardImageRes(4)).into(fourthCard_i);
            cards.get(3).setRevealed(Boolean.TRUE);
            updateCardRotation(fourthCard_i, 4);
            updateCardLabels();
        } else if (view.getId() == R.id.layout5_general && !cards.get(4).isRevealed()) {
            Glide.with(this).load(getCardImageRes(5)).into(fifthCard_i);
            cards.get(4).setRevealed(Boolean.TRUE);
            updateCardRotation(fifthCard_i, 5);
            updateCardLabels();
        } else if (view.getId() == R.id.layout6_general && !cards.get(5).isRevealed()) {
            Glide.with(this).load(getCardImageRes(6)).into(sixthCard_i);
            cards.get(5).setRevealed(Boolean.TRUE);
            updateCardRotation(sixthCard_i, 6);
            updateCardLabels();
        } else if (view.getId() == R.id.layout7_general && !cards.get(6).isRevealed()) {
            Glide.with(this).load(getCardImageRes(7)).into(seventhCard_i);
            cards.get(6).setRevealed(Boolean.TRUE);
            updateCardRotation(seventhCard_i, 7);
            updateCardLabels();
        } else if (view.getId() == R.id.layout8_general && !cards.get(7).isRevealed()) {
            Glide.with(this).load(getCardImageRes(8)).into(eighthCard_i);
            cards.get(7).setRevealed(Boolean.TRUE);
            updateCardRotation(eighthCard_i, 8);
            updateCardLabels();
        } else if (view.getId() == R.id.layout9_general && !cards.get(8).isRevealed()) {
            Glide.with(this).load(getCardImageRes(9)).into(ninethCard_i);
            cards.get(8).setRevealed(Boolean.TRUE);
            updateCardRotation(ninethCard_i, 9);
            updateCardLabels();
        } else if (view.getId() == R.id.layout10_general && !cards.get(9).isRevealed()) {
            Glide.with(this).load(getCardImageRes(10)).into(tenthCard_i);
            cards.get(9).setRevealed(Boolean.TRUE);
            updateCardRotation(tenthCard_i, 10);
            updateCardLabels();
        } else if (view.getId() == R.id.layout11_general && !cards.get(10).isRevealed()) {
            Glide.with(this).load(getCardImageRes(11)).into(eleventhCard_i);
            cards.get(10).setRevealed(Boolean.TRUE);
            updateCardRotation(eleventhCard_i, 11);
            updateCardLabels();
        } else if (view.getId() == R.id.layout12_general && !cards.get(11).isRevealed()) {
            Glide.with(this).load(getCardImageRes(12)).into(twelvethCard_i);
            cards.get(11).setRevealed(Boolean.TRUE);
            updateCardRotation(twelvethCard_i, 12);
            updateCardLabels();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked to portrait; the title feature is requested before setContentView, as the window
        // requires.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_general_divination);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        FrameLayout adContainer = findViewById(R.id.adView_div);
        // Users whose country code is "ru" get the MaxAdView banner and AdManager2's ad. Everyone
        // else, including when no code is found, gets an AdView built here and placed in
        // adContainer by AdManager.
        String countryCode = RegionHelper.getCountryCode(this);
        if (countryCode != null && countryCode.toLowerCase().equals("ru")) {
            MaxAdView maxAdView = findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(maxAdView);
            AdManager2.getInstance(this, this).createAd();
        } else {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner(adView, adContainer);
        }
        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);
        // Runs before the default deck is written below, so it still sees the unsaved state and
        // opens the setup panel.
        checkSavedDeck();
        // Must precede the countButtons and deckButtons lookups and updateCardVisibility below.
        fillButtonLists();
        setInitTexts();
        cardCount = AppPrefs.getInt(this, "NUM_OF_CARDS");
        String savedDeck = AppPrefs.getString(this, "GENERAL_DECK");
        // With no saved deck, the default deck 1 is stored and used, so the face-down spread drawn
        // behind the setup panel is never empty of a deck choice.
        if (savedDeck.equals(" ") || savedDeck.equals("0")) {
            AppPrefs.putString(this, "GENERAL_DECK", "1");
            deckType = 1;
        } else {
            deckType = Integer.parseInt(savedDeck);
        }
        // Draws with the stored count and deck before the radio buttons are synced, so a spread
        // exists even while the setup panel is showing.
        createCards();

        // The stored count must be 1..12. countButtons holds the count buttons in ascending order,
        // so a count of 5 picks index 4, the five button.
        RadioButton countButton = countButtons.get(cardCount - 1);
        selectCount(countButton.getId(), cardCount < 7 ? 1 : 2, cardCount);

        updateCardVisibility(cardCount);

        // The defaulting above sets deckType to 1 when no deck is saved, so a parsed value of 1 to
        // 6 is what selects a button here.
        if (deckType > 0) {
            RadioButton deckButton = deckButtons.get(deckType - 1);
            selectDeck(deckButton.getId(), deckType);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.general_deck_menu, menu);
        return true;
    }

    /**
     * The nested checks route three items. choose_new reopens the setup panel without redrawing.
     * refresh_deck redraws with the same deck and count, scrolls to the top and brings back the
     * intro block. home closes the activity. Any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != R.id.action_choose_new) {
            if (id != R.id.action_refresh_deck) {
                if (id != android.R.id.home) {
                    return super.onOptionsItemSelected(item);
                }
                finish();
                return true;
            }
            // The scroll is reset before the new spread replaces the old one, so the user starts
            // again at the card rows.
            scroll.setScrollY(0);
            resetCards();
            setInitTexts();
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);
            return true;
        }
        // Only the panel is shown here; the current cards and prefs stay as they are until OK or
        // cancel.
        toggleSetupView(false);
        return true;
    }
}
