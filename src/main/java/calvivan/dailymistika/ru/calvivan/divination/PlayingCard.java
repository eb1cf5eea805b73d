/*
 * Defines a 36-card deck, ace down to six in each of four suits, each card carrying a display
 * label and a drawable resource id. getImageIds and getLabels flatten the deck into parallel lists
 * built in the same declaration order, so index i in both refers to the same card. fromLabel maps
 * a label back to its card, and randomConstant draws a random constant from any enum.
 */
package calvivan.dailymistika.ru.calvivan.divination;

import calvivan.dailymistika.ru.calvivan.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * Order is spades, diamonds, hearts, clubs, each running ace, king, queen, jack, then ten down to
 * six; both list builders and fromLabel follow this order.
 */
public enum PlayingCard {
    Ace_of_spades("Туз пик", R.drawable.pc_14),
    King_of_Spades("Король пик", R.drawable.pc_13),
    Queen_of_Spades("Дама пик", R.drawable.pc_12),
    Valet_spades("Валет пик", R.drawable.pc_11),
    Ten_Spades("Десятка пик", R.drawable.pc_10),
    Nine_Spades("Девятка пик", R.drawable.pc_9),
    Eight_Spades("Восьмерка пик", R.drawable.pc_8),
    Seven_Spades("Семерка пик", R.drawable.pc_7),
    Six_Spades("Шестерка пик", R.drawable.pc_6),
    Ace_of_diamonds("Туз бубен", R.drawable.bc_14),
    King_diamonds("Король бубен", R.drawable.bc_13),
    Lady_diamonds("Дама бубен", R.drawable.bc_12),
    Jack_diamonds("Валет бубен", R.drawable.bc_11),
    Ten_diamonds("Десятка бубен", R.drawable.bc_10),
    Nine_diamonds("Девятка бубен", R.drawable.bc_9),
    Eight_diamonds("Восьмерка бубен", R.drawable.bc_8),
    Seven_diamonds("Семерка бубен", R.drawable.bc_7),
    Six_diamonds("Шестерка бубен", R.drawable.bc_6),
    Ace_of_Hearts("Туз червей", R.drawable.cc_14),
    King_of_Hearts("Король червей", R.drawable.cc_13),
    Lady_of_Hearts("Дама червей", R.drawable.cc_12),
    Jack_of_Hearts("Валет червей", R.drawable.cc_11),
    Ten_Hearts("Десятка червей", R.drawable.cc_10),
    Nine_of_Hearts("Девятка червей", R.drawable.cc_9),
    Eight_of_Hearts("Восьмерка червей", R.drawable.cc_8),
    Seven_of_Hearts("Семерка червей", R.drawable.cc_7),
    Six_Hearts("Шестерка червей", R.drawable.cc_6),
    Ace_of_Clubs("Туз треф", R.drawable.kc_14),
    King_of_Clubs("Король треф", R.drawable.kc_13),
    Dama_Clubs("Дама треф", R.drawable.kc_12),
    Jack_of_clubs("Валет треф", R.drawable.kc_11),
    Ten_of_Clubs("Десятка треф", R.drawable.kc_10),
    Nine_Clubs("Девятка треф", R.drawable.kc_9),
    Eight_Clubs("Восьмерка треф", R.drawable.kc_8),
    Seven_Club("Семерка треф", R.drawable.kc_7),
    Six_Clubs("Шестерка треф", R.drawable.kc_6);

    private String label;
    private int imageId;

    PlayingCard(String label, int imageId) {
        this.label = label;
        this.imageId = imageId;
    }

    /**
     * Returns a fresh list on every call, so callers may modify it; its first entry belongs to
     * Ace_of_spades and its last to Six_Clubs.
     */
    public static ArrayList<Integer> getImageIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (PlayingCard card : PlayingCard.values()) {
            ids.add(card.getImageId());
        }
        return ids;
    }

    /**
     * Built in the same loop order as getImageIds, so labels.get(i) names the card whose image is
     * ids.get(i).
     */
    public static ArrayList<String> getLabels() {
        ArrayList<String> labels = new ArrayList<>();
        for (PlayingCard card : PlayingCard.values()) {
            labels.add(card.getLabel());
        }
        return labels;
    }

    /**
     * Exact, case-sensitive match against the labels; the first match in declaration order wins,
     * and null or unknown text falls through to the default below.
     */
    public static PlayingCard fromLabel(String label) {
        for (PlayingCard card : PlayingCard.values()) {
            if (card.label.equals(label)) {
                return card;
            }
        }
        // The fallback makes an unrecognised label indistinguishable from a real ace of spades.
        return Ace_of_spades;
    }

    /**
     * Same uniform random pick as in Hexagram: with this enum's 36 constants, nextInt(36) yields
     * an index from 0 to 35. The method is generic and is not limited to PlayingCard.
     */
    public static <T extends Enum<?>> T randomConstant(Class<T> enumType) {
        Random generator = new Random();
        int randomIndex = generator.nextInt(enumType.getEnumConstants().length);
        return enumType.getEnumConstants()[randomIndex];
    }

    public int getImageId() {
        return this.imageId;
    }

    public String getLabel() {
        return this.label;
    }
}
