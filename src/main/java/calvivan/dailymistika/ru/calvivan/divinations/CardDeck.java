/*
 * Static helpers that build random card spreads from several enum-like sources and classify tarot
 * names. Every draw method works the same way. It picks a random name from its source, skips it if
 * that name is already used, and wraps each new name in a CardItem until the requested count is
 * reached. The results therefore hold distinct names in draw order. The reversible variants also
 * flip a coin for each accepted card to set its reversed flag, and drawMajorReversibleCards also
 * filters through isMajorArcana. The class holds no state; each call builds its own lists and
 * Random.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import calvivan.dailymistika.ru.calvivan.model.CardItem;
import calvivan.dailymistika.ru.calvivan.divination.Hexagram;
import calvivan.dailymistika.ru.calvivan.divination.CardImageResolver;
import calvivan.dailymistika.ru.calvivan.divination.CardResources;
import calvivan.dailymistika.ru.calvivan.divination.CardImageResolver2;
import calvivan.dailymistika.ru.calvivan.divination.CardArtLookup;
import calvivan.dailymistika.ru.calvivan.divination.Rune;
import calvivan.dailymistika.ru.calvivan.divination.TarotCard;
import calvivan.dailymistika.ru.calvivan.divination.PlayingCard;

import java.util.ArrayList;
import java.util.Random;

public class CardDeck {
    /**
     * Returns the text of one random Hexagram constant; consecutive calls may repeat.
     */
    public static String randomCardName() {
        return Hexagram.randomConstant(Hexagram.class).getText();
    }

    /**
     * Draws numCards distinct PlayingCard labels by rejection: a repeat is discarded and redrawn,
     * so numCards must not exceed the number of distinct labels or the loop never exits. Zero or a
     * negative count returns an empty list.
     */
    public static ArrayList<CardItem> drawCards(int numCards) {
        ArrayList<CardItem> cards = new ArrayList<>();
        // Names already taken, compared with equals, so two constants that share the same text
        // count as one.
        ArrayList<String> usedCards  = new ArrayList<>();
        int numberCards = 0;
        while (numberCards < numCards) {
            String randomCard = PlayingCard.randomConstant(PlayingCard.class).getLabel();
            if (!usedCards.contains(randomCard)) {
                numberCards++;
                CardItem card = new CardItem(randomCard);
                cards.add(card);
                usedCards.add(randomCard);
            }
        }
        return cards;
    }

    /**
     * Same reject-and-redraw loop as drawCards, but over CardImageResolver texts.
     */
    public static ArrayList<CardItem> drawCardsAlt(int num) {
        ArrayList<CardItem> cards = new ArrayList<>();
        ArrayList<String> usedCards  = new ArrayList<>();
        int numberCards = 0;
        while (numberCards < num) {
            String randomCard = CardImageResolver.randomConstant(CardImageResolver.class).getText();
            if (!usedCards.contains(randomCard)) {
                numberCards++;
                CardItem card = new CardItem(randomCard);
                cards.add(card);
                usedCards.add(randomCard);
            }
        }
        return cards;
    }

    /**
     * Reports whether card exactly equals one of the listed names, so case and spacing matter, and
     * a null card throws NullPointerException. Example: "Сила" returns true, while "сила" returns
     * false.
     */
    public static boolean isMajorArcana(String card) {
        String[] majr_arc = {"Шут", "Маг", "Жрица", "Императрица", "Император", "Жрец", "Влюбленные", "Колесница", "Справедливость",
                "Отшельник", "Колесо Фортуны", "Сила", "Повешенный", "Смерть", "Умеренность", "Мир", "Суд", "Солнце", "Луна", "Звезда", "Башня", "Дьявол"};
        // The bound 22 equals the array length; a name added past index 21 would never be
        // compared.
        for (int i = 0; i < 22; i++) {
            if (card.equals(majr_arc[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Distinct CardResources texts by the same reject-and-redraw loop, so num must not exceed the
     * count of distinct texts.
     */
    public static ArrayList<CardItem> drawUniqueCards(int num) {
        ArrayList<CardItem> cards = new ArrayList<>();
        ArrayList<String> usedCards  = new ArrayList<>();
        int numberCards = 0;
        while (numberCards < num) {
            String randomCard = CardResources.randomConstant(CardResources.class).getText();
            if (!usedCards.contains(randomCard)) {
                numberCards++;
                CardItem card = new CardItem(randomCard);
                cards.add(card);
                usedCards.add(randomCard);
            }
        }
        return cards;
    }


    /**
     * One CardResources text with no uniqueness check, unlike drawUniqueCards.
     */
    public static String randomCard() {
        return CardResources.randomConstant(CardResources.class).getText();
    }

    /**
     * Distinct CardImageResolver2 texts by the same reject-and-redraw loop.
     */
    public static ArrayList<CardItem> drawImageResolver2Cards(int num) {
        ArrayList<CardItem> cards = new ArrayList<>();
        ArrayList<String> usedCards  = new ArrayList<>();
        int numberCards = 0;
        while (numberCards < num) {
            String randomCard = CardImageResolver2.randomConstant(CardImageResolver2.class).getText();
            if (!usedCards.contains(randomCard)) {
                numberCards++;
                CardItem card = new CardItem(randomCard);
                cards.add(card);
                usedCards.add(randomCard);
            }
        }
        return cards;
    }

    /**
     * Distinct CardArtLookup texts by the same reject-and-redraw loop.
     */
    public static ArrayList<CardItem> drawArtLookupCards(int num) {
        ArrayList<CardItem> cards = new ArrayList<>();
        ArrayList<String> usedCards  = new ArrayList<>();
        int numberCards = 0;
        while (numberCards < num) {
            String randomCard = CardArtLookup.randomConstant(CardArtLookup.class).getText();
            if (!usedCards.contains(randomCard)) {
                numberCards++;
                CardItem card = new CardItem(randomCard);
                cards.add(card);
                usedCards.add(randomCard);
            }
        }
        return cards;
    }

    /**
     * Distinct Rune names, each paired with an independent true/false reversed flag from a fresh
     * Random. The flag is drawn only for accepted names, so rejected repeats use no coin flips.
     */
    public static ArrayList<CardItem> drawReversedCards(int num) {
        ArrayList<CardItem> cards = new ArrayList<>();
        ArrayList<String> usedCards  = new ArrayList<>();
        int numberCards = 0;
        boolean isReversed;
        Random random = new Random();

        while (numberCards < num) {
            String randomCard = Rune.randomValue(Rune.class).getName();
            if (!usedCards.contains(randomCard)) {
                numberCards++;
                isReversed = random.nextBoolean();
                CardItem card = new CardItem(randomCard, isReversed);
                cards.add(card);
                usedCards.add(randomCard);
            }
        }
        return cards;
    }

    /**
     * Like drawReversedCards, but over TarotCard names; the yes/no screen uses it with a count of
     * 1.
     */
    public static ArrayList<CardItem> drawReversibleCards(int num) {
        ArrayList<CardItem> cards = new ArrayList<>();
        ArrayList<String> usedCards = new ArrayList<>();
        int numberCards = 0;
        boolean isReversed;
        Random random = new Random();

        while (numberCards < num) {
            String randomCard = TarotCard.randomValue(TarotCard.class).getName();
            if (!usedCards.contains(randomCard)) {
                numberCards++;
                isReversed = random.nextBoolean();
                CardItem card = new CardItem(randomCard, isReversed);
                cards.add(card);
                usedCards.add(randomCard);
            }
        }
        return cards;
    }

    /**
     * Keeps a TarotCard name only if it is unused and isMajorArcana lists it; other names are
     * redrawn. num must therefore not exceed how many listed names TarotCard can produce, or the
     * loop never ends.
     */
    public static ArrayList<CardItem> drawMajorReversibleCards(int num) {
        ArrayList<CardItem> cards = new ArrayList<>();
        ArrayList<String> usedCards = new ArrayList<>();
        int numberCards = 0;
        boolean isReversed;
        Random random = new Random();

        while (numberCards < num) {
            String randomCard = TarotCard.randomValue(TarotCard.class).getName();
            if (!usedCards.contains(randomCard) && isMajorArcana(randomCard)){
                numberCards++;
                isReversed = random.nextBoolean();
                CardItem card = new CardItem(randomCard, isReversed);
                cards.add(card);
                usedCards.add(randomCard);
            }
        }
        return cards;
    }

    /**
     * Distinct TarotCard names built with the one-argument CardItem constructor, so no reversed
     * flag is passed.
     */
    public static ArrayList<CardItem> drawPlainCards(int num) {
        ArrayList<CardItem> cards = new ArrayList<>();
        ArrayList<String> usedCards = new ArrayList<>();
        int numberCards = 0;

        while (numberCards < num) {
            String randomCard = TarotCard.randomValue(TarotCard.class).getName();
            if (!usedCards.contains(randomCard)) {
                numberCards++;
                CardItem card = new CardItem(randomCard);
                cards.add(card);
                usedCards.add(randomCard);
            }
        }
        return cards;
    }

}
