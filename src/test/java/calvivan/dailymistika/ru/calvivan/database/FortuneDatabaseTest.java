/*
 * Checks that each FortuneDatabase query returns the row of the test database for the names the
 * app actually passes. The cards are drawn with CardDeck, renamed per language with CardTranslator
 * and then looked up. Expected texts are rebuilt from the card name and the column's subject
 * through text(), as "name — subject" in Russian and "name: subject" in the others. The database
 * is opened before and closed after each test. Unknown names are expected to give an empty string
 * or an empty list, not null.
 */
package calvivan.dailymistika.ru.calvivan.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import calvivan.dailymistika.ru.calvivan.AppTestBase;
import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.LuckyNumberTable;
import calvivan.dailymistika.ru.calvivan.data.CardStrings;
import calvivan.dailymistika.ru.calvivan.divination.CardArtLookup;
import calvivan.dailymistika.ru.calvivan.divination.CardImageResolver;
import calvivan.dailymistika.ru.calvivan.divination.CardImageResolver2;
import calvivan.dailymistika.ru.calvivan.divination.CardResources;
import calvivan.dailymistika.ru.calvivan.divination.PlayingCard;
import calvivan.dailymistika.ru.calvivan.divination.Rune;
import calvivan.dailymistika.ru.calvivan.divination.TarotCard;
import calvivan.dailymistika.ru.calvivan.divinations.CardDeck;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Reads calvivan_24.db, built from src/main/db/calvivan_24.sql, through FortuneDatabase with the
 * names the draws of CardDeck and the CardTranslator maps give, as the screens pass them.
 */
public class FortuneDatabaseTest extends AppTestBase {
    /**
     * The order of these eight languages matches the rows of the subjects table in the first test.
     */
    private static final String[] TAROT_LANGUAGES = {"ru", "en", "de", "pt", "es", "it", "ja", "pl"};

    private FortuneDatabase db;

    @Before
    public void openDatabase() {
        // open() here and close() after each test are paired, so every test reads through a
        // connection opened for it.
        db = FortuneDatabase.getInstance(app);
        db.open();
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    /** A text names its card and the column's subject: "Шут — совет", "The Fool: advice". */
    private static String text(String lang, String name, String subject) {
        // Only the exact code "ru" takes the dash form; every other code, "de" included, takes the
        // colon.
        return name + (lang.equals("ru") ? " — " : ": ") + subject;
    }

    @Test
    public void tarotColumnsOfLanguageKeysAreReadByTheLocalizedName() {
        // Subjects of the languageKeys columns 1 to 4 (general, love, money, work) per language.
        String[][] subjects = {
                {"общее значение", "отношения", "финансы", "работа"},
                {"description", "relations", "finance", "work"},
                {"meaning", "romance", "meaning", "work"},
                {"description", "love", "work/money", "work/money"},
                {"general", "love", "money", "work"},
                {"general", "romance", "money", "work"},
                {"meaning", "love", "money", "work"},
                {"general", "love", "money", "general"}};
        // The table comes from the first entry of languageKeys for the language, and row l of
        // subjects holds the expected subjects for that language.
        for (int l = 0; l < TAROT_LANGUAGES.length; l++) {
            String lang = TAROT_LANGUAGES[l];
            String table = CardTranslator.languageKeys.get(lang)[0];
            // All 78 cards are drawn, so every tarot name of the deck is looked up once per
            // language.
            ArrayList<CardItem> cards = CardDeck.drawPlainCards(78);
            CardTranslator.localizeTarotCards(cards, lang);
            for (CardItem card : cards) {
                String name = card.getSubtitle();
                // getTarotCardField takes the card's title, which localizing leaves as the lookup
                // key, while the other three queries take the localized subtitle; all four return
                // text named by the localized name.
                assertEquals(text(lang, name, subjects[l][0]), db.getTarotCardField(card.getTitle(), lang));
                assertEquals(text(lang, name, subjects[l][1]), db.getTarotTableAdvice(table, name, lang));
                assertEquals(text(lang, name, subjects[l][2]), db.getTarotTableField(table, name, lang));
                // getTarotTableValue gets no table argument, only name and language.
                assertEquals(text(lang, name, subjects[l][3]), db.getTarotTableValue(name, lang));
            }
        }
    }

    @Test
    public void tarotAdviceFallsBackToSpanishAndDeeperColumnsAreRussian() {
        // pl has no branch in getTarotAdvice, so it gets the Spanish row.
        String[][] advice = {{"ru", "ru", "совет"}, {"en", "en", "advice"}, {"pt", "pt", "description"},
                {"de", "de", "advice"}, {"it", "it", "advice"}, {"ja", "ja", "meaning"},
                {"es", "es", "general"}, {"pl", "es", "general"}};
        // a[0] is the language passed to getTarotAdvice and a[1] the language whose names the
        // returned row carries, so for "pl" the cards are localized to Spanish.
        for (String[] a : advice) {
            ArrayList<CardItem> cards = CardDeck.drawPlainCards(78);
            CardTranslator.localizeTarotCards(cards, a[1]);
            for (CardItem card : cards) {
                assertEquals(text(a[1], card.getSubtitle(), a[2]), db.getTarotAdvice(card.getTitle(), a[0]));
            }
        }
        // These three queries take no language and read columns whose texts are always Russian,
        // keyed by TarotCard's names.
        for (String name : TarotCard.getNames()) {
            assertEquals(name + " — глубже", db.getTarotDeeper(name));
            assertEquals(name + " — здоровье", db.getTarotHealth(name));
            assertEquals(name + " — личное состояние", db.getTarotPersonalCondition(name));
        }
    }

    @Test
    public void cardValueMatchesTheWholeName() {
        // The tables of the time and yes/no spreads, as those screens name them per language.
        String[][] columns = {{"ru", "TAROT_THREE_CARDS", "DESCRIPTION", "описание"},
                {"ru", "TAROT_THREE_CARDS", "flipped", "перевёрнутая"}, {"ru", "TAROT_YES_NO", "ANSWER", "ответ"},
                {"en", "TAROT_ENG", "flipped", "reversed"}, {"en", "TAROT_ENG", "yes_no_eng", "yes/no"},
                {"pt", "TAROT_PORT", "yes_no_port", "yes/no"}, {"es", "TAROT_ES", "yesno_esp", "yes/no"}};
        for (String[] c : columns) {
            // Reversible draws are used because these spreads show cards that may be reversed, and
            // the names still resolve after localizing.
            ArrayList<CardItem> cards = CardDeck.drawReversibleCards(78);
            CardTranslator.localizeTarotCards(cards, c[0]);
            for (CardItem card : cards) {
                // getCardValue takes the localized name plus the table and column exactly as the
                // screens pass them.
                assertEquals(text(c[0], card.getSubtitle(), c[3]), db.getCardValue(card.getSubtitle(), c[1], c[2]));
            }
        }
        // "Шу" is only the start of a card name, so an empty answer shows the lookup matches the
        // whole name, not a prefix.
        assertEquals("", db.getCardValue("Шу", "TAROT_YES_NO", "ANSWER"));
    }

    @Test
    public void runeMeaningAndLoveColumnsFollowIsUp() {
        // {language, column for isUp false, for isUp true} for meaning and for love.
        String[][] tables = {{"ru", "значение", "значение, перевёрнутая", "отношения", "отношения, перевёрнутая"},
                {"de", "meaning upright", "meaning", "love upright", "love"},
                {"en", "description upright", "description", "love upright", "love"}};
        for (String[] t : tables) {
            // All 25 runes are drawn, and each is renamed into the language of the row being
            // checked.
            ArrayList<CardItem> runes = CardDeck.drawReversedCards(25);
            CardTranslator.localizeRunes(runes, t[0]);
            for (CardItem rune : runes) {
                String name = rune.getSubtitle();
                // For example in English, isUp false reads "description upright" and true reads
                // "description"; in Russian false gives "значение" and true "значение,
                // перевёрнутая".
                assertEquals(text(t[0], name, t[1]), db.getRuneMeaning(name, false, t[0]));
                assertEquals(text(t[0], name, t[2]), db.getRuneMeaning(name, true, t[0]));
                assertEquals(text(t[0], name, t[3]), db.getRuneLove(name, false, t[0]));
                assertEquals(text(t[0], name, t[4]), db.getRuneLove(name, true, t[0]));
            }
        }
    }

    @Test
    public void runeWorkAndAdviceReadTheGermanTableOutsideRussian() {
        ArrayList<CardItem> runes = CardDeck.drawReversedCards(25);
        // A copy holding only the titles is localized to German, giving for each index the German
        // name of the same rune.
        ArrayList<CardItem> german = new ArrayList<>();
        for (CardItem rune : runes) {
            german.add(new CardItem(rune.getTitle()));
        }
        CardTranslator.localizeRunes(german, "de");
        for (String lang : new String[]{"ru", "de", "en"}) {
            // The same list is relocalized in every pass, so each subtitle holds the current
            // language's name.
            CardTranslator.localizeRunes(runes, lang);
            for (int i = 0; i < 25; i++) {
                String name = runes.get(i).getSubtitle();
                if (lang.equals("ru")) {
                    assertEquals(name + " — работа", db.getRuneWork(name, false, lang));
                    assertEquals(name + " — работа, перевёрнутая", db.getRuneWork(name, true, lang));
                    assertEquals(name + " — совет", db.getRuneAdvice(name, lang));
                } else {
                    // Outside Russian the row returned is the one named by the German name, e.g.
                    // an English name yields "<German name>: work".
                    String row = german.get(i).getSubtitle();
                    assertEquals(row + ": work", db.getRuneWork(name, false, lang));
                    assertEquals(row + ": work flipped", db.getRuneWork(name, true, lang));
                    assertEquals(row + ": advice", db.getRuneAdvice(name, lang));
                }
            }
        }
    }

    @Test
    public void lenormandTextsAreReadByTheRussianOrLocalizedName() {
        ArrayList<CardItem> cards = CardDeck.drawUniqueCards(36);
        for (CardItem card : cards) {
            String name = card.getTitle();
            // The Russian queries take the Russian title as drawn, before any localizing.
            assertEquals(name + " — значение", db.getLenormanMeaning(name));
            assertEquals(name + " — совет дня", db.getLenormanDailySuggestion(name));
            assertEquals(name + " — отношения", db.getLenormanRelations(name));
        }
        for (String lang : new String[]{"en", "pt"}) {
            CardTranslator.localizeLenormandCards(cards, lang);
            // Portuguese has no love column, and the expected text drops the suffix, so
            // "meaning_port" expects "<name>: meaning".
            String[] columns = lang.equals("en") ? new String[]{"meaning", "advice", "love"}
                    : new String[]{"meaning_port", "advice_port"};
            for (CardItem card : cards) {
                for (String column : columns) {
                    assertEquals(card.getSubtitle() + ": " + column.replace("_port", ""),
                            db.getLenormanField(card.getSubtitle(), column, lang));
                }
            }
        }
    }

    @Test
    public void lenormandPairIsLookedUpInOrderBySymbolIds() {
        // Every ordered pair of the 36 distinct cards is checked, 36 × 35 = 1260 lookups, with the
        // first card's symbol id always passed first and named first in the text.
        ArrayList<CardItem> cards = CardDeck.drawUniqueCards(36);
        for (CardItem first : cards) {
            for (CardItem second : cards) {
                if (first != second) {
                    assertEquals(first.getTitle() + " + " + second.getTitle() + " — значение пары",
                            db.getLenormanTwoCardsDescription(CardStrings.getSymbolId(first.getTitle()),
                                    CardStrings.getSymbolId(second.getTitle())));
                }
            }
        }
    }

    @Test
    public void lenormandCardDetailsStartAtTheThirdColumnOfTheLanguagesTable() {
        String card = CardDeck.randomCard();
        // "The Cross" is the start of "The Crossroads", which comes first.
        while (card.equals("Крест")) {
            card = CardDeck.randomCard();
        }
        // {language, the name the first title carries, columns}.
        Object[][] tables = {{"ru", card, new String[]{"DAILY_SUGGESTION", "RELATIONS"}},
                {"en", CardTranslator.lenormandRuToEnName(card), new String[]{"meaning", "advice", "love"}},
                {"pt", CardTranslator.lenormandRuToPtName(card), new String[]{"meaning_port", "advice_port"}}};
        String[] russian = {"совет дня", "отношения"};
        for (Object[] t : tables) {
            String lang = (String) t[0];
            String name = (String) t[1];
            String[] columns = (String[]) t[2];
            // The query always takes the Russian name and returns the localized name in its texts.
            ArrayList<CardItem> items = db.getLenormanCardDetails(card, lang);
            assertEquals(columns.length, items.size());
            for (int i = 0; i < columns.length; i++) {
                String label = CardStrings.getMainLabel(columns[i]);
                // Only the first item's title carries the name, as "<name> - <label>"; the later
                // ones show just the label from getMainLabel.
                assertEquals(i == 0 ? name + " - " + label : label, items.get(i).getTitle());
                // Russian texts use the Russian subjects; the others use the column name without
                // "_port", e.g. "advice_port" gives "<name>: advice".
                assertEquals(lang.equals("ru") ? text(lang, name, russian[i]) : name + ": " + columns[i].replace("_port", ""),
                        items.get(i).getSymbol());
            }
        }
    }

    @Test
    public void playingCardsAreReadByTheRussianEnglishOrPortugueseName() {
        // Two independent draws are localized to English and Portuguese separately, since each
        // list keeps only one translated subtitle.
        ArrayList<CardItem> cards = CardDeck.drawCards(36);
        CardTranslator.localizePlayingCards(cards, "en");
        ArrayList<CardItem> portuguese = CardDeck.drawCards(36);
        CardTranslator.localizePlayingCards(portuguese, "pt");
        for (CardItem card : cards) {
            String name = card.getTitle();
            // The three Russian queries take the title, while getClassicDefinition takes the
            // English subtitle.
            assertEquals(name + " — значение", db.getClassicMeaning(name));
            assertEquals(name + " — любовь", db.getClassicLove(name));
            assertEquals(name + " — работа", db.getClassicWork(name));
            assertEquals(card.getSubtitle() + ": definition", db.getClassicDefinition(card.getSubtitle()));
        }
        for (CardItem card : portuguese) {
            assertEquals(card.getSubtitle() + ": meaning", db.getClassicMeaningPortuguese(card.getSubtitle()));
        }
    }

    @Test
    public void oracleDominoMahjongAndHexagramTextsAreReadByTheirNames() {
        // Thirty-six cards are drawn for the oracle queries, 28 for the domino query and 42 for
        // getMadgongMeaning, each looked up by its title as drawn.
        for (CardItem card : CardDeck.drawArtLookupCards(36)) {
            String name = card.getTitle();
            assertEquals(name + " — описание", db.getOracleDescription(name));
            assertEquals(name + " — описание картинки", db.getOracleImageDescription(name));
            assertEquals(name + " — отношения", db.getOracleRelations(name));
            assertEquals(name + " — работа", db.getOracleWork(name));
        }
        for (CardItem card : CardDeck.drawCardsAlt(28)) {
            assertEquals(card.getTitle() + " — общее значение", db.getDominoGeneral(card.getTitle()));
        }
        for (CardItem card : CardDeck.drawImageResolver2Cards(42)) {
            assertEquals(card.getTitle() + " — значение", db.getMadgongMeaning(card.getTitle()));
        }
        String hexagram = CardDeck.randomCardName();
        assertEquals(hexagram + " — желание", db.getHexagramWish(hexagram));
    }

    @Test
    public void oracleAndHexagramDetailsPrefixTheFirstItem() {
        String card = CardDeck.drawArtLookupCards(1).get(0).getTitle();
        // Four items are expected, one per column in the order listed below.
        ArrayList<CardItem> oracle = db.getOracleDetails(card);
        String[] columns = {"DESCRIPTION", "IMAGE_DESCRIPTION", "RELATIONS", "WORK"};
        String[] subjects = {"описание", "описание картинки", "отношения", "работа"};
        assertEquals(columns.length, oracle.size());
        for (int i = 0; i < columns.length; i++) {
            String label = CardStrings.getShortLabel(columns[i]);
            // The first title carries "<card> - <short label>" and the later ones only the label
            // from getShortLabel, not getMainLabel as in the Lenormand details.
            assertEquals(i == 0 ? card + " - " + label : label, oracle.get(i).getTitle());
            assertEquals(text("ru", card, subjects[i]), oracle.get(i).getSymbol());
        }

        String hexagram = CardDeck.randomCardName();
        ArrayList<CardItem> details = db.getHexagramDetails(hexagram);
        assertEquals(2, details.size());
        // The title keeps only the text before the first "." of the name, so a name "A.B" gives "A
        // - Описание".
        assertEquals(hexagram.split("\\.")[0] + " - Описание", details.get(0).getTitle());
        // The description repeats the full name, then a blank line, then the row text.
        assertEquals(hexagram + "\n\n" + hexagram + " — описание", details.get(0).getSymbol());
        assertEquals("Желание", details.get(1).getTitle());
        assertEquals(hexagram + " — желание", details.get(1).getSymbol());
    }

    @Test
    public void everyBirthSumHasAnExplanation() {
        // "k-1/0/0000" sums to k, so each key of LuckyNumberTable is reached once.
        for (int k = 1; k <= 21; k++) {
            int sum = 0;
            // Only the first field of the date varies, from 0 to 20, and the numbers resolve
            // returns are added up to get the key to look up.
            for (int number : LuckyNumberTable.resolve((k - 1) + "/0/0000")) {
                sum += number;
            }
            assertEquals("Sum " + sum + ": explanation", db.getBirthExplanation(sum));
        }
    }

    @Test
    public void deckBrowserRowsHaveLabelsAndTheirCardsTexts() {
        // {deck, names, languages that the deck list offers it in}, as CardsGridActivity lists them.
        Object[][] decks = {{0, TarotCard.getNames(), TAROT_LANGUAGES},
                {1, CardResources.getAllTexts(), new String[]{"ru", "en", "pt"}},
                {2, PlayingCard.getLabels(), new String[]{"ru", "en", "pt"}},
                {3, Rune.getNames(), new String[]{"ru"}},
                {4, CardImageResolver2.getAllTexts(), new String[]{"ru"}},
                {5, CardImageResolver.getAllTexts(), new String[]{"ru"}},
                {6, CardArtLookup.getAllTexts(), new String[]{"ru"}}};
        // The first match is shown, and another name starts with these two.
        List<String> shadowed = Arrays.asList("Cesarz", "The Cross");
        for (Object[] deck : decks) {
            int deckType = (Integer) deck[0];
            for (String lang : (String[]) deck[2]) {
                // The language is set before renaming because the translator calls read it from
                // the application.
                setLanguage(lang);
                for (String card : (List<String>) deck[1]) {
                    // The name as SingleCardInfoActivity passes it.
                    String name = deckType == 0 ? CardTranslator.translateCard(card, app)
                            : deckType == 1 ? CardTranslator.localizeLenormand(card, app)
                            : deckType == 2 ? CardTranslator.localizePlaying(card, app) : card;
                    // These nine runes have no reversed side, so they are looked up with
                    // reversible false.
                    boolean reversible = !Arrays.asList("Руна Гебо", "Руна Хагалаз", "Руна Иса", "Руна Йер",
                            "Руна Эйваз", "Руна Соулу", "Руна Ингуз", "Руна Дагаз", "Руна Один").contains(card);
                    // The table depends on deck type and language, the name column only on deck
                    // type.
                    ArrayList<CardItem> rows = db.getTableRows(CardStrings.getDeckName(deckType, lang),
                            CardStrings.getCardName(deckType), name, reversible);
                    assertTrue(name, rows.size() > 0);
                    // The 7 rows of a reversible rune against 4 otherwise means three columns are
                    // left out for the others.
                    if (deckType == 3) {
                        // Runes without a reversed side stop before the *_flipped columns.
                        assertEquals(reversible ? 7 : 4, rows.size());
                    }
                    for (int i = 0; i < rows.size(); i++) {
                        String title = rows.get(i).getTitle();
                        // A title containing "null" would mean a label that could not be resolved
                        // was concatenated into it.
                        assertTrue(title, title != null && !title.contains("null"));
                        // Only the first row's title must start with "<name> - ".
                        assertTrue(i > 0 || title.startsWith(name + " - "));
                        // For a shadowed name the texts come from the longer name's row, so their
                        // prefix is not checked.
                        if (!shadowed.contains(name)) {
                            assertTrue(rows.get(i).getSymbol(), rows.get(i).getSymbol().startsWith(
                                    name + (lang.equals("ru") ? " — " : ": ")));
                        }
                    }
                }
            }
        }
    }

    @Test
    public void unknownNamesGiveEmptyResults() {
        String unknown = "Нет такой карты";
        assertEquals("", db.getTarotCardField(unknown, "en"));
        assertEquals("", db.getRuneMeaning(unknown, true, "ru"));
        assertEquals("", db.getLenormanMeaning(unknown));
        assertEquals("", db.getBirthExplanation(12));
        // An unknown name gives an empty list, not null, so callers can read size() directly.
        assertEquals(0, db.getTableRows("CARD_INFO_TAROT", "CARD_NAME", unknown, true).size());
        assertEquals(0, db.getLenormanCardDetails(unknown, "en").size());
        assertEquals(0, db.getOracleDetails(unknown).size());
        assertEquals(0, db.getHexagramDetails(unknown).size());
    }
}
