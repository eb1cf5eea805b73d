/*
 * Translates card and rune names between Russian, English, Portuguese, Spanish, German, Italian,
 * Polish and Japanese using static lookup tables that one static initializer fills when the class
 * loads. Tarot names pass through English: a Russian name is looked up to English and then to the
 * target, and the reverse path runs target to English to Russian. Lenormand cards, playing cards,
 * runes and categories use direct tables keyed by Russian or English. The language code lives in
 * the LANGUAGE preference through AppPrefs; the setLanguage methods write it, applyLocale pushes
 * it into resources, and the localize and translate methods rewrite CardItem titles or subtitles
 * from it.
 */
package calvivan.dailymistika.ru.calvivan;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds no instance state: every member is static, so all callers in the process share one set of
 * tables, and the static block below has filled them before any method can run.
 */
public class CardTranslator {
    /**
     * Russian Lenormand name to English, 36 entries. It is kept apart from the tarot tables
     * because Russian names such as Башня, Солнце and Луна are keys in both decks, and their
     * Portuguese results differ (Torre for Lenormand against A Torre for tarot).
     */
    private static Map<String, String> lenormandRuToEn;
    /**
     * Inverse of lenormandRuToEn. Nothing derives one table from the other, so an entry added to
     * one must be added to both, or the trip back through English returns null.
     */
    private static Map<String, String> lenormandEnToRu;
    /**
     * Russian rune name, prefixed with Руна, to the transliteration that localizeRunes shows for
     * German. It has 25 entries, including Руна Один.
     */
    private static Map<String, String> runeRuToEn;
    /**
     * Reverse of runeRuToEn. It accepts the spellings Raido, Naudiz, Ihwa and Sowilō, not the ones
     * in runeEnToRuAlt.
     */
    private static Map<String, String> runeEnToRu;
    /**
     * Russian Lenormand name to Portuguese. The Lenormand methods also use it for every language
     * code other than ru and en.
     */
    private static Map<String, String> lenormandRuToPt;
    /**
     * Portuguese Lenormand name to Russian. It has 38 keys against 36 in lenormandRuToPt, because
     * two extra keys lead to Russian names that other keys already reach, so it is not a
     * one-to-one inverse.
     */
    private static Map<String, String> lenormandPtToRu;
    /**
     * Russian playing-card name to English for a 36-card deck, six through ace in four suits.
     */
    private static Map<String, String> playingRuToEn;
    /**
     * Reverse of playingRuToEn, read by playingEnToRuName.
     */
    private static Map<String, String> playingEnToRu;
    /**
     * Russian playing-card name to Portuguese. localizePlayingCards and localizePlaying use it for
     * every code other than ru and en.
     */
    private static Map<String, String> playingRuToPt;
    /**
     * Portuguese playing-card name to Russian. Its keys overlap with tarotPtToEn keys: Ás de Copas
     * is the ace of hearts here but the Ace of Cups there, so the deck decides which table a name
     * goes to.
     */
    private static Map<String, String> playingPtToRu;
    /**
     * Russian tarot name to English, 78 entries. It is the first hop of every conversion from
     * Russian tarot names into another language.
     */
    private static Map<String, String> tarotRuToEn;
    /**
     * English tarot name to Japanese, the second hop of tarotRuToJa.
     */
    private static Map<String, String> tarotEnToJa;
    /**
     * English tarot name to Russian. It is the last hop of every conversion from another language
     * back to Russian tarot names.
     */
    private static Map<String, String> tarotEnToRu;
    /**
     * English to German tarot names, the second hop of tarotRuToDe. tarotDeToEn holds the same
     * pairs reversed.
     */
    private static Map<String, String> tarotEnToDe;
    /**
     * English to Portuguese tarot names. Through tarotRuToPt, it supplies every Portuguese tarot
     * subtitle and title this class produces.
     */
    private static Map<String, String> tarotEnToPt;
    /**
     * Japanese to English, the first hop of tarotJaToRu.
     */
    private static Map<String, String> tarotJaToEn;
    /**
     * English to Italian, the second hop of tarotRuToIt.
     */
    private static Map<String, String> tarotEnToIt;
    /**
     * Italian to English, the first hop of tarotItToRu.
     */
    private static Map<String, String> tarotItToEn;
    /**
     * English to Spanish, the second hop of russianTarotToEs.
     */
    private static Map<String, String> tarotEnToEs;
    /**
     * Spanish to English, the first hop of spanishTarotToRu.
     */
    private static Map<String, String> tarotEsToEn;
    /**
     * Portuguese to English, the first hop of tarotPtToRu.
     */
    private static Map<String, String> tarotPtToEn;
    /**
     * German to English, the first hop of tarotDeToRu.
     */
    private static Map<String, String> tarotDeToEn;
    /**
     * Polish to English, the first hop of tarotPlToRu.
     */
    private static Map<String, String> tarotPlToEn;
    /**
     * English to Polish, the second hop of tarotRuToPl.
     */
    private static Map<String, String> tarotEnToPl;
    /**
     * Second Russian-to-English rune table. It differs from runeRuToEn in four values (Raidho,
     * Nauthiz, Eihwaz, Sowilo), and localizeRunes uses it for every code except ru and de.
     */
    private static Map<String, String> runeRuToEnAlt;
    /**
     * Reverse of runeRuToEnAlt. It accepts only its own four alternative spellings, so Raidho is
     * found here but not in runeEnToRu.
     */
    private static Map<String, String> runeEnToRuAlt;
    /**
     * Russian category title to English, three entries, read by localizeCategory for en.
     */
    private static Map<String, String> categoryRuToEn;
    /**
     * Russian category title to Portuguese, read by localizeCategory for any code other than ru
     * and en.
     */
    private static Map<String, String> categoryRuToPt;
    /**
     * Public table filled in the same static block. Each language code maps to five key strings,
     * and entries at the same index line up across languages.
     */
    public static Map<String, String[]> languageKeys;

    static {
        // Руны
        runeRuToEn = new HashMap<>();
        // Keys carry the Руна prefix, so a bare rune name without it is not found and the lookup
        // returns null.
        runeRuToEn.put("Руна Феу", "Fehu");
        runeRuToEn.put("Руна Уруз", "Uruz");
        runeRuToEn.put("Руна Турисаз", "Thurisaz");
        runeRuToEn.put("Руна Ансуз", "Ansuz");
        runeRuToEn.put("Руна Райдо", "Raido");
        runeRuToEn.put("Руна Кеназ", "Kenaz");
        runeRuToEn.put("Руна Гебо", "Gebo");
        runeRuToEn.put("Руна Вуньо", "Wunjo");
        runeRuToEn.put("Руна Хагалаз", "Hagalaz");
        runeRuToEn.put("Руна Наутиз", "Naudiz");
        runeRuToEn.put("Руна Иса", "Isa");
        runeRuToEn.put("Руна Йер", "Jera");
        runeRuToEn.put("Руна Эйваз", "Ihwa");
        runeRuToEn.put("Руна Перт", "Perthro");
        runeRuToEn.put("Руна Альгиз", "Algiz");
        // This value is spelled with ō (macron). runeRuToEnAlt uses a plain o, so the two
        // spellings are distinct keys in the two reverse tables.
        runeRuToEn.put("Руна Соулу", "Sowilō");
        runeRuToEn.put("Руна Тейваз", "Tiwaz");
        runeRuToEn.put("Руна Беркана", "Berkano");
        runeRuToEn.put("Руна Эваз", "Ehwaz");
        runeRuToEn.put("Руна Манназ", "Mannaz");
        runeRuToEn.put("Руна Лагуз", "Laguz");
        runeRuToEn.put("Руна Ингуз", "Ingwaz");
        runeRuToEn.put("Руна Дагаз", "Dagaz");
        runeRuToEn.put("Руна Одал", "Othala");
        // Руна Один sits alongside the other 24 runes, which gives the table 25 keys.
        runeRuToEn.put("Руна Один", "Odin");


        // Values restore the full prefixed Russian title, so runeEnToRuName returns strings that
        // are again valid runeRuToEn keys.
        runeEnToRu = new HashMap<>();
        runeEnToRu.put("Fehu", "Руна Феу");
        runeEnToRu.put("Uruz", "Руна Уруз");
        runeEnToRu.put("Thurisaz", "Руна Турисаз");
        runeEnToRu.put("Ansuz", "Руна Ансуз");
        runeEnToRu.put("Raido", "Руна Райдо");
        runeEnToRu.put("Kenaz", "Руна Кеназ");
        runeEnToRu.put("Gebo", "Руна Гебо");
        runeEnToRu.put("Wunjo", "Руна Вуньо");
        runeEnToRu.put("Hagalaz", "Руна Хагалаз");
        runeEnToRu.put("Naudiz", "Руна Наутиз");
        runeEnToRu.put("Isa", "Руна Иса");
        runeEnToRu.put("Jera", "Руна Йер");
        runeEnToRu.put("Ihwa", "Руна Эйваз");
        runeEnToRu.put("Perthro", "Руна Перт");
        runeEnToRu.put("Algiz", "Руна Альгиз");
        runeEnToRu.put("Sowilō", "Руна Соулу");
        runeEnToRu.put("Tiwaz", "Руна Тейваз");
        runeEnToRu.put("Berkano", "Руна Беркана");
        runeEnToRu.put("Ehwaz", "Руна Эваз");
        runeEnToRu.put("Mannaz", "Руна Манназ");
        runeEnToRu.put("Laguz", "Руна Лагуз");
        runeEnToRu.put("Ingwaz", "Руна Ингуз");
        runeEnToRu.put("Dagaz", "Руна Дагаз");
        runeEnToRu.put("Othala", "Руна Одал");
        runeEnToRu.put("Odin", "Руна Один");

        //Таро
        tarotRuToEn = new HashMap<>();
        // The English values must match the tarotEnTo* keys character for character, because the
        // two-hop methods pass them straight through. A different spelling here makes the second
        // lookup return null.
        tarotRuToEn.put("Туз Жезлов", "Ace of Wands");
        tarotRuToEn.put("Двойка Жезлов", "Two of Wands");
        tarotRuToEn.put("Тройка Жезлов", "Three of Wands");
        tarotRuToEn.put("Четверка Жезлов", "Four of Wands");
        tarotRuToEn.put("Пятерка Жезлов", "Five of Wands");
        tarotRuToEn.put("Шестерка Жезлов", "Six of Wands");
        tarotRuToEn.put("Семерка Жезлов", "Seven of Wands");
        tarotRuToEn.put("Восьмерка Жезлов", "Eight of Wands");
        tarotRuToEn.put("Девятка Жезлов", "Nine of Wands");
        tarotRuToEn.put("Десятка Жезлов", "Ten of Wands");
        tarotRuToEn.put("Паж Жезлов", "Page of Wands");
        tarotRuToEn.put("Рыцарь Жезлов", "Knight of Wands");
        tarotRuToEn.put("Дама Жезлов", "Queen of Wands");
        tarotRuToEn.put("Король Жезлов", "King of Wands");
        tarotRuToEn.put("Туз Чаш", "Ace of Cups");
        tarotRuToEn.put("Двойка Чаш", "Two of Cups");
        tarotRuToEn.put("Тройка Чаш", "Three of Cups");
        tarotRuToEn.put("Четверка Чаш", "Four of Cups");
        tarotRuToEn.put("Пятерка Чаш", "Five of Cups");
        tarotRuToEn.put("Шестерка Чаш", "Six of Cups");
        tarotRuToEn.put("Семерка Чаш", "Seven of Cups");
        tarotRuToEn.put("Восьмерка Чаш", "Eight of Cups");
        tarotRuToEn.put("Девятка Чаш", "Nine of Cups");
        tarotRuToEn.put("Десятка Чаш", "Ten of Cups");
        tarotRuToEn.put("Паж Чаш", "Page of Cups");
        tarotRuToEn.put("Рыцарь Чаш", "Knight of Cups");
        tarotRuToEn.put("Дама Чаш", "Queen of Cups");
        tarotRuToEn.put("Король Чаш", "King of Cups");
        tarotRuToEn.put("Туз Мечей", "Ace of Swords");
        tarotRuToEn.put("Двойка Мечей", "Two of Swords");
        tarotRuToEn.put("Тройка Мечей", "Three of Swords");
        tarotRuToEn.put("Четверка Мечей", "Four of Swords");
        tarotRuToEn.put("Пятерка Мечей", "Five of Swords");
        tarotRuToEn.put("Шестерка Мечей", "Six of Swords");
        tarotRuToEn.put("Семерка Мечей", "Seven of Swords");
        tarotRuToEn.put("Восьмерка Мечей", "Eight of Swords");
        tarotRuToEn.put("Девятка Мечей", "Nine of Swords");
        tarotRuToEn.put("Десятка Мечей", "Ten of Swords");
        tarotRuToEn.put("Паж Мечей", "Page of Swords");
        tarotRuToEn.put("Рыцарь Мечей", "Knight of Swords");
        tarotRuToEn.put("Дама Мечей", "Queen of Swords");
        tarotRuToEn.put("Король Мечей", "King of Swords");
        tarotRuToEn.put("Туз Пентаклей", "Ace of Pentacles");
        tarotRuToEn.put("Двойка Пентаклей", "Two of Pentacles");
        tarotRuToEn.put("Тройка Пентаклей", "Three of Pentacles");
        tarotRuToEn.put("Четверка Пентаклей", "Four of Pentacles");
        tarotRuToEn.put("Пятерка Пентаклей", "Five of Pentacles");
        tarotRuToEn.put("Шестерка Пентаклей", "Six of Pentacles");
        tarotRuToEn.put("Семерка Пентаклей", "Seven of Pentacles");
        tarotRuToEn.put("Восьмерка Пентаклей", "Eight of Pentacles");
        tarotRuToEn.put("Девятка Пентаклей", "Nine of Pentacles");
        tarotRuToEn.put("Десятка Пентаклей", "Ten of Pentacles");
        tarotRuToEn.put("Паж Пентаклей", "Page of Pentacles");
        tarotRuToEn.put("Рыцарь Пентаклей", "Knight of Pentacles");
        tarotRuToEn.put("Дама Пентаклей", "Queen of Pentacles");
        tarotRuToEn.put("Король Пентаклей", "King of Pentacles");
        // The major arcana follow. Башня, Солнце and Луна are also Lenormand keys, so a title must
        // be sent to the table of its own deck.
        tarotRuToEn.put("Шут", "The Fool");
        tarotRuToEn.put("Маг", "The Magician");
        tarotRuToEn.put("Жрица", "The High Priestess");
        tarotRuToEn.put("Императрица", "The Empress");
        tarotRuToEn.put("Император", "The Emperor");
        tarotRuToEn.put("Жрец", "The Hierophant");
        tarotRuToEn.put("Влюбленные", "The Lovers");
        tarotRuToEn.put("Сила", "Strength");
        tarotRuToEn.put("Повешенный", "The Hanged Man");
        tarotRuToEn.put("Колесница", "The Chariot");
        tarotRuToEn.put("Справедливость", "Justice");
        tarotRuToEn.put("Отшельник", "The Hermit");
        tarotRuToEn.put("Колесо Фортуны", "The Wheel of Fortune");
        tarotRuToEn.put("Смерть", "Death");
        tarotRuToEn.put("Умеренность", "Temperance");
        tarotRuToEn.put("Дьявол", "The Devil");
        tarotRuToEn.put("Башня", "The Tower");
        tarotRuToEn.put("Звезда", "The Star");
        tarotRuToEn.put("Луна", "The Moon");
        tarotRuToEn.put("Солнце", "The Sun");
        tarotRuToEn.put("Суд", "Judgement");
        tarotRuToEn.put("Мир", "The World");


        // Japanese keys are matched exactly. The aces end in the digit 1 and two major arcana
        // include full-width parentheses, so input must reproduce those characters to be found.
        tarotJaToEn = new HashMap<>();
        // Wands
        tarotJaToEn.put("ワンドのエース1", "Ace of Wands");
        tarotJaToEn.put("ワンドの2", "Two of Wands");
        tarotJaToEn.put("ワンドの3", "Three of Wands");
        tarotJaToEn.put("ワンドの4", "Four of Wands");
        tarotJaToEn.put("ワンドの5", "Five of Wands");
        tarotJaToEn.put("ワンドの6", "Six of Wands");
        tarotJaToEn.put("ワンドの7", "Seven of Wands");
        tarotJaToEn.put("ワンドの8", "Eight of Wands");
        tarotJaToEn.put("ワンドの9", "Nine of Wands");
        tarotJaToEn.put("ワンドの10", "Ten of Wands");
        tarotJaToEn.put("ワンドのペイジ", "Page of Wands");
        tarotJaToEn.put("ワンドのナイト", "Knight of Wands");
        tarotJaToEn.put("ワンドのクイーン", "Queen of Wands");
        tarotJaToEn.put("ワンドのキング", "King of Wands");

// Cups
        tarotJaToEn.put("カップのエース1", "Ace of Cups");
        tarotJaToEn.put("カップの2", "Two of Cups");
        tarotJaToEn.put("カップの3", "Three of Cups");
        tarotJaToEn.put("カップの4", "Four of Cups");
        tarotJaToEn.put("カップの5", "Five of Cups");
        tarotJaToEn.put("カップの6", "Six of Cups");
        tarotJaToEn.put("カップの7", "Seven of Cups");
        tarotJaToEn.put("カップの8", "Eight of Cups");
        tarotJaToEn.put("カップの9", "Nine of Cups");
        tarotJaToEn.put("カップの10", "Ten of Cups");
        tarotJaToEn.put("カップのペイジ", "Page of Cups");
        tarotJaToEn.put("カップのナイト", "Knight of Cups");
        tarotJaToEn.put("カップのクイーン", "Queen of Cups");
        tarotJaToEn.put("カップのキング", "King of Cups");

// Swords
        tarotJaToEn.put("ソードのエース1", "Ace of Swords");
        tarotJaToEn.put("ソードの2", "Two of Swords");
        tarotJaToEn.put("ソードの3", "Three of Swords");
        tarotJaToEn.put("ソードの4", "Four of Swords");
        tarotJaToEn.put("ソードの5", "Five of Swords");
        tarotJaToEn.put("ソードの6", "Six of Swords");
        tarotJaToEn.put("ソードの7", "Seven of Swords");
        tarotJaToEn.put("ソードの8", "Eight of Swords");
        tarotJaToEn.put("ソードの9", "Nine of Swords");
        tarotJaToEn.put("ソードの10", "Ten of Swords");
        tarotJaToEn.put("ソードのペイジ", "Page of Swords");
        tarotJaToEn.put("ソードのナイト", "Knight of Swords");
        tarotJaToEn.put("ソードのクイーン", "Queen of Swords");
        tarotJaToEn.put("ソードのキング", "King of Swords");

// Pentacles
        tarotJaToEn.put("ペンタクルのエース1", "Ace of Pentacles");
        tarotJaToEn.put("ペンタクルの2", "Two of Pentacles");
        tarotJaToEn.put("ペンタクルの3", "Three of Pentacles");
        tarotJaToEn.put("ペンタクルの4", "Four of Pentacles");
        tarotJaToEn.put("ペンタクルの5", "Five of Pentacles");
        tarotJaToEn.put("ペンタクルの6", "Six of Pentacles");
        tarotJaToEn.put("ペンタクルの7", "Seven of Pentacles");
        tarotJaToEn.put("ペンタクルの8", "Eight of Pentacles");
        tarotJaToEn.put("ペンタクルの9", "Nine of Pentacles");
        tarotJaToEn.put("ペンタクルの10", "Ten of Pentacles");
        tarotJaToEn.put("ペンタクルのペイジ", "Page of Pentacles");
        tarotJaToEn.put("ペンタクルのナイト", "Knight of Pentacles");
        tarotJaToEn.put("ペンタクルのクイーン", "Queen of Pentacles");
        tarotJaToEn.put("ペンタクルのキング", "King of Pentacles");

// Major Arcana
        tarotJaToEn.put("愚者", "The Fool");
        tarotJaToEn.put("魔術師", "The Magician");
        // The full-width parentheses and their contents are part of the key, and tarotEnToJa
        // returns the same string, so a round trip through tarotRuToJa and tarotJaToRu keeps them.
        tarotJaToEn.put("女教皇（女司祭）", "The High Priestess");
        tarotJaToEn.put("女帝", "The Empress");
        tarotJaToEn.put("皇帝", "The Emperor");
        tarotJaToEn.put("法王（司祭・教皇）", "The Hierophant");
        tarotJaToEn.put("恋人たち", "The Lovers");
        tarotJaToEn.put("力", "Strength");
        tarotJaToEn.put("吊るされた男", "The Hanged Man");
        tarotJaToEn.put("戦車", "The Chariot");
        tarotJaToEn.put("正義", "Justice");
        tarotJaToEn.put("隠者", "The Hermit");
        tarotJaToEn.put("運命の輪", "The Wheel of Fortune");
        tarotJaToEn.put("死神", "Death");
        tarotJaToEn.put("節制", "Temperance");
        tarotJaToEn.put("悪魔", "The Devil");
        tarotJaToEn.put("塔", "The Tower");
        tarotJaToEn.put("星", "The Star");
        tarotJaToEn.put("月", "The Moon");
        tarotJaToEn.put("太陽", "The Sun");
        tarotJaToEn.put("審判", "Judgement");
        tarotJaToEn.put("世界", "The World");


        // Mirror of tarotJaToEn. Its values are what localizeTarotCards and translateCard show for
        // ja.
        tarotEnToJa = new HashMap<>();
        // Wands
        tarotEnToJa.put("Ace of Wands", "ワンドのエース1");
        tarotEnToJa.put("Two of Wands", "ワンドの2");
        tarotEnToJa.put("Three of Wands", "ワンドの3");
        tarotEnToJa.put("Four of Wands", "ワンドの4");
        tarotEnToJa.put("Five of Wands", "ワンドの5");
        tarotEnToJa.put("Six of Wands", "ワンドの6");
        tarotEnToJa.put("Seven of Wands", "ワンドの7");
        tarotEnToJa.put("Eight of Wands", "ワンドの8");
        tarotEnToJa.put("Nine of Wands", "ワンドの9");
        tarotEnToJa.put("Ten of Wands", "ワンドの10");
        tarotEnToJa.put("Page of Wands", "ワンドのペイジ");
        tarotEnToJa.put("Knight of Wands", "ワンドのナイト");
        tarotEnToJa.put("Queen of Wands", "ワンドのクイーン");
        tarotEnToJa.put("King of Wands", "ワンドのキング");

// Cups
        tarotEnToJa.put("Ace of Cups", "カップのエース1");
        tarotEnToJa.put("Two of Cups", "カップの2");
        tarotEnToJa.put("Three of Cups", "カップの3");
        tarotEnToJa.put("Four of Cups", "カップの4");
        tarotEnToJa.put("Five of Cups", "カップの5");
        tarotEnToJa.put("Six of Cups", "カップの6");
        tarotEnToJa.put("Seven of Cups", "カップの7");
        tarotEnToJa.put("Eight of Cups", "カップの8");
        tarotEnToJa.put("Nine of Cups", "カップの9");
        tarotEnToJa.put("Ten of Cups", "カップの10");
        tarotEnToJa.put("Page of Cups", "カップのペイジ");
        tarotEnToJa.put("Knight of Cups", "カップのナイト");
        tarotEnToJa.put("Queen of Cups", "カップのクイーン");
        tarotEnToJa.put("King of Cups", "カップのキング");

// Swords
        tarotEnToJa.put("Ace of Swords", "ソードのエース1");
        tarotEnToJa.put("Two of Swords", "ソードの2");
        tarotEnToJa.put("Three of Swords", "ソードの3");
        tarotEnToJa.put("Four of Swords", "ソードの4");
        tarotEnToJa.put("Five of Swords", "ソードの5");
        tarotEnToJa.put("Six of Swords", "ソードの6");
        tarotEnToJa.put("Seven of Swords", "ソードの7");
        tarotEnToJa.put("Eight of Swords", "ソードの8");
        tarotEnToJa.put("Nine of Swords", "ソードの9");
        tarotEnToJa.put("Ten of Swords", "ソードの10");
        tarotEnToJa.put("Page of Swords", "ソードのペイジ");
        tarotEnToJa.put("Knight of Swords", "ソードのナイト");
        tarotEnToJa.put("Queen of Swords", "ソードのクイーン");
        tarotEnToJa.put("King of Swords", "ソードのキング");

// Pentacles
        tarotEnToJa.put("Ace of Pentacles", "ペンタクルのエース1");
        tarotEnToJa.put("Two of Pentacles", "ペンタクルの2");
        tarotEnToJa.put("Three of Pentacles", "ペンタクルの3");
        tarotEnToJa.put("Four of Pentacles", "ペンタクルの4");
        tarotEnToJa.put("Five of Pentacles", "ペンタクルの5");
        tarotEnToJa.put("Six of Pentacles", "ペンタクルの6");
        tarotEnToJa.put("Seven of Pentacles", "ペンタクルの7");
        tarotEnToJa.put("Eight of Pentacles", "ペンタクルの8");
        tarotEnToJa.put("Nine of Pentacles", "ペンタクルの9");
        tarotEnToJa.put("Ten of Pentacles", "ペンタクルの10");
        tarotEnToJa.put("Page of Pentacles", "ペンタクルのペイジ");
        tarotEnToJa.put("Knight of Pentacles", "ペンタクルのナイト");
        tarotEnToJa.put("Queen of Pentacles", "ペンタクルのクイーン");
        tarotEnToJa.put("King of Pentacles", "ペンタクルのキング");

// Major Arcana
        tarotEnToJa.put("The Fool", "愚者");
        tarotEnToJa.put("The Magician", "魔術師");
        tarotEnToJa.put("The High Priestess", "女教皇（女司祭）");
        tarotEnToJa.put("The Empress", "女帝");
        tarotEnToJa.put("The Emperor", "皇帝");
        tarotEnToJa.put("The Hierophant", "法王（司祭・教皇）");
        tarotEnToJa.put("The Lovers", "恋人たち");
        tarotEnToJa.put("Strength", "力");
        tarotEnToJa.put("The Hanged Man", "吊るされた男");
        tarotEnToJa.put("The Chariot", "戦車");
        tarotEnToJa.put("Justice", "正義");
        tarotEnToJa.put("The Hermit", "隠者");
        tarotEnToJa.put("The Wheel of Fortune", "運命の輪");
        tarotEnToJa.put("Death", "死神");
        tarotEnToJa.put("Temperance", "節制");
        tarotEnToJa.put("The Devil", "悪魔");
        tarotEnToJa.put("The Tower", "塔");
        tarotEnToJa.put("The Star", "星");
        tarotEnToJa.put("The Moon", "月");
        tarotEnToJa.put("The Sun", "太陽");
        tarotEnToJa.put("Judgement", "審判");
        tarotEnToJa.put("The World", "世界");


        // Each German value can only be reversed through an identical tarotDeToEn key, article and
        // capitalisation included. For example, Die Schwertkönigin must appear in both tables for
        // the Queen of Swords.
        tarotEnToDe = new HashMap<>();
        tarotEnToDe.put("Ace of Wands", "Das Ass der Stäbe");
        tarotEnToDe.put("Two of Wands", "Zwei Stäbe");
        tarotEnToDe.put("Three of Wands", "Drei Stäbe");
        tarotEnToDe.put("Four of Wands", "Vier Stäbe");
        tarotEnToDe.put("Five of Wands", "Fünf Stäbe");
        tarotEnToDe.put("Six of Wands", "Sechs Stäbe");
        tarotEnToDe.put("Seven of Wands", "Sieben Stäbe");
        tarotEnToDe.put("Eight of Wands", "Acht Stäbe");
        tarotEnToDe.put("Nine of Wands", "Neun Stäbe");
        tarotEnToDe.put("Ten of Wands", "Zehn Stäbe");
        tarotEnToDe.put("Page of Wands", "Page die Stäbe");
        tarotEnToDe.put("Knight of Wands", "Ritter der Stäbe");
        tarotEnToDe.put("Queen of Wands", "Königin der Stäbe");
        tarotEnToDe.put("King of Wands", "Der König der Stäbe");
        tarotEnToDe.put("Ace of Cups", "Das Ass der Kelche");
        tarotEnToDe.put("Two of Cups", "Zwei der Kelche");
        tarotEnToDe.put("Three of Cups", "Drei der Kelche");
        tarotEnToDe.put("Four of Cups", "Vier der Kelche");
        tarotEnToDe.put("Five of Cups", "Fünf der Kelche");
        tarotEnToDe.put("Six of Cups", "Sechs der Kelche");
        tarotEnToDe.put("Seven of Cups", "Sieben der Kelche");
        tarotEnToDe.put("Eight of Cups", "Acht der Kelche");
        tarotEnToDe.put("Nine of Cups", "Neun der Kelche");
        tarotEnToDe.put("Ten of Cups", "Zehn der Kelche");
        tarotEnToDe.put("Page of Cups", "Page der Kelche");
        tarotEnToDe.put("Knight of Cups", "Der Ritter der Kelche");
        tarotEnToDe.put("Queen of Cups", "Die Königin der Kelche");
        tarotEnToDe.put("King of Cups", "Der König der Kelche");
        tarotEnToDe.put("Ace of Swords", "Schwerter Ass");
        tarotEnToDe.put("Two of Swords", "Zwei Schwerter");
        tarotEnToDe.put("Three of Swords", "Drei Schwerter");
        tarotEnToDe.put("Four of Swords", "Vier Schwerter");
        tarotEnToDe.put("Five of Swords", "Fünf Schwerter");
        tarotEnToDe.put("Six of Swords", "Sechs Schwerter");
        tarotEnToDe.put("Seven of Swords", "Sieben Schwerter");
        tarotEnToDe.put("Eight of Swords", "Acht Schwerter");
        tarotEnToDe.put("Nine of Swords", "Neun Schwerter");
        tarotEnToDe.put("Ten of Swords", "Zehn Schwerter");
        tarotEnToDe.put("Page of Swords", "Die Schwerter Page");
        tarotEnToDe.put("Knight of Swords", "Schwerter Ritter");
        tarotEnToDe.put("Queen of Swords", "Die Schwertkönigin");
        tarotEnToDe.put("King of Swords", "Der König der Schwerter");
        tarotEnToDe.put("Ace of Pentacles", "Das Münzass");
        tarotEnToDe.put("Two of Pentacles", "Zwei Münzen");
        tarotEnToDe.put("Three of Pentacles", "Drei Münzen");
        tarotEnToDe.put("Four of Pentacles", "Vier Münzen");
        tarotEnToDe.put("Five of Pentacles", "Fünf Münzen");
        tarotEnToDe.put("Six of Pentacles", "Sechs Münzen");
        tarotEnToDe.put("Seven of Pentacles", "Sieben Münzen");
        tarotEnToDe.put("Eight of Pentacles", "Acht Münzen");
        tarotEnToDe.put("Nine of Pentacles", "Neun Münzen");
        tarotEnToDe.put("Ten of Pentacles", "Zehn Münzen");
        tarotEnToDe.put("Page of Pentacles", "Der page der Münzen");
        tarotEnToDe.put("Knight of Pentacles", "Ritter der Münzen");
        tarotEnToDe.put("Queen of Pentacles", "Die Königin der Münzen");
        tarotEnToDe.put("King of Pentacles", "Der König der Münzen");
        tarotEnToDe.put("The Fool", "Der Narr");
        tarotEnToDe.put("The Magician", "Der Magier");
        tarotEnToDe.put("The High Priestess", "Die Hohepriesterin");
        tarotEnToDe.put("The Empress", "Die Kaiserin");
        tarotEnToDe.put("The Emperor", "Der Kaiser");
        tarotEnToDe.put("The Hierophant", "Der Hohepriester");
        tarotEnToDe.put("The Lovers", "Die Liebenden");
        tarotEnToDe.put("Strength", "Kraft");
        tarotEnToDe.put("The Hanged Man", "Der Gehängte Mann");
        tarotEnToDe.put("The Chariot", "Der Wagen");
        tarotEnToDe.put("Justice", "Gerechtigkeit");
        tarotEnToDe.put("The Hermit", "Der Eremit");
        tarotEnToDe.put("The Wheel of Fortune", "Das Schicksalsrad");
        tarotEnToDe.put("Death", "Der Tod");
        tarotEnToDe.put("Temperance", "Die Mäßigkeit");
        tarotEnToDe.put("The Devil", "Der Teufel");
        tarotEnToDe.put("The Tower", "Der Turm");
        tarotEnToDe.put("The Star", "Der Stern");
        tarotEnToDe.put("The Moon", "Der Mond");
        tarotEnToDe.put("The Sun", "Die Sonne");
        tarotEnToDe.put("Judgement", "Das Gericht");
        tarotEnToDe.put("The World", "Die Welt");

        // Major arcana first, then the suits. HashMap keeps no insertion order, so this grouping
        // only helps reading and has no effect on lookups.
        tarotPlToEn = new HashMap<>();
        tarotPlToEn.put("Głupiec", "The Fool");
        tarotPlToEn.put("Mag", "The Magician");
        tarotPlToEn.put("Kapłanka", "The High Priestess");
        tarotPlToEn.put("Cesarzowa", "The Empress");
        tarotPlToEn.put("Cesarz", "The Emperor");
        tarotPlToEn.put("Arcykapłan", "The Hierophant");
        tarotPlToEn.put("Kochankowie", "The Lovers");
        tarotPlToEn.put("Moc", "Strength");
        tarotPlToEn.put("Wisielec", "The Hanged Man");
        tarotPlToEn.put("Rydwan", "The Chariot");
        tarotPlToEn.put("Sprawiedliwość", "Justice");
        tarotPlToEn.put("Eremita", "The Hermit");
        tarotPlToEn.put("Koło fortuny", "The Wheel of Fortune");
        tarotPlToEn.put("Śmierć", "Death");
        tarotPlToEn.put("Umiarkowanie", "Temperance");
        tarotPlToEn.put("Diabeł", "The Devil");
        tarotPlToEn.put("Wieża", "The Tower");
        tarotPlToEn.put("Gwiazda", "The Star");
        tarotPlToEn.put("Księżyc", "The Moon");
        tarotPlToEn.put("Słońce", "The Sun");
        tarotPlToEn.put("Sąd ostateczny", "Judgement");
        tarotPlToEn.put("Świat", "The World");

        // Suit words map as Buław to Wands, Pucharów to Cups, Mieczy to Swords and Denarów to
        // Pentacles. Every rank uses the same suit word, so editing one suit means editing
        // fourteen keys.
        tarotPlToEn.put("As Buław", "Ace of Wands");
        tarotPlToEn.put("Dwójka Buław", "Two of Wands");
        tarotPlToEn.put("Trójka Buław", "Three of Wands");
        tarotPlToEn.put("Czwórka Buław", "Four of Wands");
        tarotPlToEn.put("Piątka Buław", "Five of Wands");
        tarotPlToEn.put("Szóstka Buław", "Six of Wands");
        tarotPlToEn.put("Siódemka Buław", "Seven of Wands");
        tarotPlToEn.put("Ósemka Buław", "Eight of Wands");
        tarotPlToEn.put("Dziewiątka Buław", "Nine of Wands");
        tarotPlToEn.put("Dziesiątka Buław", "Ten of Wands");
        tarotPlToEn.put("Paź Buław", "Page of Wands");
        tarotPlToEn.put("Rycerz Buław", "Knight of Wands");
        tarotPlToEn.put("Królowa Buław", "Queen of Wands");
        tarotPlToEn.put("Król Buław", "King of Wands");

        tarotPlToEn.put("As Pucharów", "Ace of Cups");
        tarotPlToEn.put("Dwójka Pucharów", "Two of Cups");
        tarotPlToEn.put("Trójka Pucharów", "Three of Cups");
        tarotPlToEn.put("Czwórka Pucharów", "Four of Cups");
        tarotPlToEn.put("Piątka Pucharów", "Five of Cups");
        tarotPlToEn.put("Szóstka Pucharów", "Six of Cups");
        tarotPlToEn.put("Siódemka Pucharów", "Seven of Cups");
        tarotPlToEn.put("Ósemka Pucharów", "Eight of Cups");
        tarotPlToEn.put("Dziewiątka Pucharów", "Nine of Cups");
        tarotPlToEn.put("Dziesiątka Pucharów", "Ten of Cups");
        tarotPlToEn.put("Paź Pucharów", "Page of Cups");
        tarotPlToEn.put("Rycerz Pucharów", "Knight of Cups");
        tarotPlToEn.put("Królowa Pucharów", "Queen of Cups");
        tarotPlToEn.put("Król Pucharów", "King of Cups");

        tarotPlToEn.put("As Mieczy", "Ace of Swords");
        tarotPlToEn.put("Dwójka Mieczy", "Two of Swords");
        tarotPlToEn.put("Trójka Mieczy", "Three of Swords");
        tarotPlToEn.put("Czwórka Mieczy", "Four of Swords");
        tarotPlToEn.put("Piątka Mieczy", "Five of Swords");
        tarotPlToEn.put("Szóstka Mieczy", "Six of Swords");
        tarotPlToEn.put("Siódemka Mieczy", "Seven of Swords");
        tarotPlToEn.put("Ósemka Mieczy", "Eight of Swords");
        tarotPlToEn.put("Dziewiątka Mieczy", "Nine of Swords");
        tarotPlToEn.put("Dziesiątka Mieczy", "Ten of Swords");
        tarotPlToEn.put("Paź Mieczy", "Page of Swords");
        tarotPlToEn.put("Rycerz Mieczy", "Knight of Swords");
        tarotPlToEn.put("Królowa Mieczy", "Queen of Swords");
        tarotPlToEn.put("Król Mieczy", "King of Swords");

        tarotPlToEn.put("As Denarów", "Ace of Pentacles");
        tarotPlToEn.put("Dwójka Denarów", "Two of Pentacles");
        tarotPlToEn.put("Trójka Denarów", "Three of Pentacles");
        tarotPlToEn.put("Czwórka Denarów", "Four of Pentacles");
        tarotPlToEn.put("Piątka Denarów", "Five of Pentacles");
        tarotPlToEn.put("Szóstka Denarów", "Six of Pentacles");
        tarotPlToEn.put("Siódemka Denarów", "Seven of Pentacles");
        tarotPlToEn.put("Ósemka Denarów", "Eight of Pentacles");
        tarotPlToEn.put("Dziewiątka Denarów", "Nine of Pentacles");
        tarotPlToEn.put("Dziesiątka Denarów", "Ten of Pentacles");
        tarotPlToEn.put("Paź Denarów", "Page of Pentacles");
        tarotPlToEn.put("Rycerz Denarów", "Knight of Pentacles");
        tarotPlToEn.put("Królowa Denarów", "Queen of Pentacles");
        tarotPlToEn.put("Król Denarów", "King of Pentacles");


        // Inverse of tarotPlToEn, read by tarotRuToPl. There is no direct Russian–Polish table, so
        // both directions take two lookups.
        tarotEnToPl = new HashMap<>();
        tarotEnToPl.put("The Fool", "Głupiec");
        tarotEnToPl.put("The Magician", "Mag");
        tarotEnToPl.put("The High Priestess", "Kapłanka");
        tarotEnToPl.put("The Empress", "Cesarzowa");
        tarotEnToPl.put("The Emperor", "Cesarz");
        tarotEnToPl.put("The Hierophant", "Arcykapłan");
        tarotEnToPl.put("The Lovers", "Kochankowie");
        tarotEnToPl.put("Strength", "Moc");
        tarotEnToPl.put("The Hanged Man", "Wisielec");
        tarotEnToPl.put("The Chariot", "Rydwan");
        tarotEnToPl.put("Justice", "Sprawiedliwość");
        tarotEnToPl.put("The Hermit", "Eremita");
        tarotEnToPl.put("The Wheel of Fortune", "Koło fortuny");
        tarotEnToPl.put("Death", "Śmierć");
        tarotEnToPl.put("Temperance", "Umiarkowanie");
        tarotEnToPl.put("The Devil", "Diabeł");
        tarotEnToPl.put("The Tower", "Wieża");
        tarotEnToPl.put("The Star", "Gwiazda");
        tarotEnToPl.put("The Moon", "Księżyc");
        tarotEnToPl.put("The Sun", "Słońce");
        tarotEnToPl.put("Judgement", "Sąd ostateczny");
        tarotEnToPl.put("The World", "Świat");

        tarotEnToPl.put("Ace of Wands", "As Buław");
        tarotEnToPl.put("Two of Wands", "Dwójka Buław");
        tarotEnToPl.put("Three of Wands", "Trójka Buław");
        tarotEnToPl.put("Four of Wands", "Czwórka Buław");
        tarotEnToPl.put("Five of Wands", "Piątka Buław");
        tarotEnToPl.put("Six of Wands", "Szóstka Buław");
        tarotEnToPl.put("Seven of Wands", "Siódemka Buław");
        tarotEnToPl.put("Eight of Wands", "Ósemka Buław");
        tarotEnToPl.put("Nine of Wands", "Dziewiątka Buław");
        tarotEnToPl.put("Ten of Wands", "Dziesiątka Buław");
        tarotEnToPl.put("Page of Wands", "Paź Buław");
        tarotEnToPl.put("Knight of Wands", "Rycerz Buław");
        tarotEnToPl.put("Queen of Wands", "Królowa Buław");
        tarotEnToPl.put("King of Wands", "Król Buław");

        tarotEnToPl.put("Ace of Cups", "As Pucharów");
        tarotEnToPl.put("Two of Cups", "Dwójka Pucharów");
        tarotEnToPl.put("Three of Cups", "Trójka Pucharów");
        tarotEnToPl.put("Four of Cups", "Czwórka Pucharów");
        tarotEnToPl.put("Five of Cups", "Piątka Pucharów");
        tarotEnToPl.put("Six of Cups", "Szóstka Pucharów");
        tarotEnToPl.put("Seven of Cups", "Siódemka Pucharów");
        tarotEnToPl.put("Eight of Cups", "Ósemka Pucharów");
        tarotEnToPl.put("Nine of Cups", "Dziewiątka Pucharów");
        tarotEnToPl.put("Ten of Cups", "Dziesiątka Pucharów");
        tarotEnToPl.put("Page of Cups", "Paź Pucharów");
        tarotEnToPl.put("Knight of Cups", "Rycerz Pucharów");
        tarotEnToPl.put("Queen of Cups", "Królowa Pucharów");
        tarotEnToPl.put("King of Cups", "Król Pucharów");

        tarotEnToPl.put("Ace of Swords", "As Mieczy");
        tarotEnToPl.put("Two of Swords", "Dwójka Mieczy");
        tarotEnToPl.put("Three of Swords", "Trójka Mieczy");
        tarotEnToPl.put("Four of Swords", "Czwórka Mieczy");
        tarotEnToPl.put("Five of Swords", "Piątka Mieczy");
        tarotEnToPl.put("Six of Swords", "Szóstka Mieczy");
        tarotEnToPl.put("Seven of Swords", "Siódemka Mieczy");
        tarotEnToPl.put("Eight of Swords", "Ósemka Mieczy");
        tarotEnToPl.put("Nine of Swords", "Dziewiątka Mieczy");
        tarotEnToPl.put("Ten of Swords", "Dziesiątka Mieczy");
        tarotEnToPl.put("Page of Swords", "Paź Mieczy");
        tarotEnToPl.put("Knight of Swords", "Rycerz Mieczy");
        tarotEnToPl.put("Queen of Swords", "Królowa Mieczy");
        tarotEnToPl.put("King of Swords", "Król Mieczy");

        tarotEnToPl.put("Ace of Pentacles", "As Denarów");
        tarotEnToPl.put("Two of Pentacles", "Dwójka Denarów");
        tarotEnToPl.put("Three of Pentacles", "Trójka Denarów");
        tarotEnToPl.put("Four of Pentacles", "Czwórka Denarów");
        tarotEnToPl.put("Five of Pentacles", "Piątka Denarów");
        tarotEnToPl.put("Six of Pentacles", "Szóstka Denarów");
        tarotEnToPl.put("Seven of Pentacles", "Siódemka Denarów");
        tarotEnToPl.put("Eight of Pentacles", "Ósemka Denarów");
        tarotEnToPl.put("Nine of Pentacles", "Dziewiątka Denarów");
        tarotEnToPl.put("Ten of Pentacles", "Dziesiątka Denarów");
        tarotEnToPl.put("Page of Pentacles", "Paź Denarów");
        tarotEnToPl.put("Knight of Pentacles", "Rycerz Denarów");
        tarotEnToPl.put("Queen of Pentacles", "Królowa Denarów");
        tarotEnToPl.put("King of Pentacles", "Król Denarów");


        // Italian suits are Bastoni, Coppe, Spade and Denari, with Fante for the page. tarotItToEn
        // must carry each value as a key for tarotItToRu to reverse it.
        tarotEnToIt = new HashMap<>();
        tarotEnToIt.put("Ace of Wands", "Asso di Bastoni");
        tarotEnToIt.put("Two of Wands", "Due di Bastoni");
        tarotEnToIt.put("Three of Wands", "Tre di Bastoni");
        tarotEnToIt.put("Four of Wands", "Quattro di Bastoni");
        tarotEnToIt.put("Five of Wands", "Cinque di Bastoni");
        tarotEnToIt.put("Six of Wands", "Sei di Bastoni");
        tarotEnToIt.put("Seven of Wands", "Sette di Bastoni");
        tarotEnToIt.put("Eight of Wands", "Otto di Bastoni");
        tarotEnToIt.put("Nine of Wands", "Nove di Bastoni");
        tarotEnToIt.put("Ten of Wands", "Dieci di Bastoni");
        tarotEnToIt.put("Page of Wands", "Fante di Bastoni");
        tarotEnToIt.put("Knight of Wands", "Cavaliere di Bastoni");
        tarotEnToIt.put("Queen of Wands", "Regina di Bastoni");
        tarotEnToIt.put("King of Wands", "Re di Bastoni");

        tarotEnToIt.put("Ace of Cups", "Asso di Coppe");
        tarotEnToIt.put("Two of Cups", "Due di Coppe");
        tarotEnToIt.put("Three of Cups", "Tre di Coppe");
        tarotEnToIt.put("Four of Cups", "Quattro di Coppe");
        tarotEnToIt.put("Five of Cups", "Cinque di Coppe");
        tarotEnToIt.put("Six of Cups", "Sei di Coppe");
        tarotEnToIt.put("Seven of Cups", "Sette di Coppe");
        tarotEnToIt.put("Eight of Cups", "Otto di Coppe");
        tarotEnToIt.put("Nine of Cups", "Nove di Coppe");
        tarotEnToIt.put("Ten of Cups", "Dieci di Coppe");
        tarotEnToIt.put("Page of Cups", "Fante di Coppe");
        tarotEnToIt.put("Knight of Cups", "Cavaliere di Coppe");
        tarotEnToIt.put("Queen of Cups", "Regina di Coppe");
        tarotEnToIt.put("King of Cups", "Re di Coppe");

        tarotEnToIt.put("Ace of Swords", "Asso di Spade");
        tarotEnToIt.put("Two of Swords", "Due di Spade");
        tarotEnToIt.put("Three of Swords", "Tre di Spade");
        tarotEnToIt.put("Four of Swords", "Quattro di Spade");
        tarotEnToIt.put("Five of Swords", "Cinque di Spade");
        tarotEnToIt.put("Six of Swords", "Sei di Spade");
        tarotEnToIt.put("Seven of Swords", "Sette di Spade");
        tarotEnToIt.put("Eight of Swords", "Otto di Spade");
        tarotEnToIt.put("Nine of Swords", "Nove di Spade");
        tarotEnToIt.put("Ten of Swords", "Dieci di Spade");
        tarotEnToIt.put("Page of Swords", "Fante di Spade");
        tarotEnToIt.put("Knight of Swords", "Cavaliere di Spade");
        tarotEnToIt.put("Queen of Swords", "Regina di Spade");
        tarotEnToIt.put("King of Swords", "Re di Spade");

        tarotEnToIt.put("Ace of Pentacles", "Asso di Denari");
        tarotEnToIt.put("Two of Pentacles", "Due di Denari");
        tarotEnToIt.put("Three of Pentacles", "Tre di Denari");
        tarotEnToIt.put("Four of Pentacles", "Quattro di Denari");
        tarotEnToIt.put("Five of Pentacles", "Cinque di Denari");
        tarotEnToIt.put("Six of Pentacles", "Sei di Denari");
        tarotEnToIt.put("Seven of Pentacles", "Sette di Denari");
        tarotEnToIt.put("Eight of Pentacles", "Otto di Denari");
        tarotEnToIt.put("Nine of Pentacles", "Nove di Denari");
        tarotEnToIt.put("Ten of Pentacles", "Dieci di Denari");
        tarotEnToIt.put("Page of Pentacles", "Fante di Denari");
        tarotEnToIt.put("Knight of Pentacles", "Cavaliere di Denari");
        tarotEnToIt.put("Queen of Pentacles", "Regina di Denari");
        tarotEnToIt.put("King of Pentacles", "Re di Denari");

        tarotEnToIt.put("The Fool", "Matto");
        tarotEnToIt.put("The Magician", "Mago");
        tarotEnToIt.put("The High Priestess", "Papessa");
        tarotEnToIt.put("The Empress", "Imperatrice");
        tarotEnToIt.put("The Emperor", "Imperatore");
        tarotEnToIt.put("The Hierophant", "Papa");
        tarotEnToIt.put("The Lovers", "Amanti");
        tarotEnToIt.put("Strength", "Forza");
        tarotEnToIt.put("The Hanged Man", "Appeso");
        tarotEnToIt.put("The Chariot", "Carro");
        tarotEnToIt.put("Justice", "Giustizia");
        tarotEnToIt.put("The Hermit", "Eremita");
        tarotEnToIt.put("The Wheel of Fortune", "Ruota della Fortuna");
        tarotEnToIt.put("Death", "Morte");
        tarotEnToIt.put("Temperance", "Temperanza");
        tarotEnToIt.put("The Devil", "Diavolo");
        tarotEnToIt.put("The Tower", "Torre");
        tarotEnToIt.put("The Star", "Stelle");
        tarotEnToIt.put("The Moon", "Luna");
        tarotEnToIt.put("The Sun", "Sole");
        tarotEnToIt.put("Judgement", "Giudizio");
        tarotEnToIt.put("The World", "Mondo");

        // Reverse of tarotEnToDe, read by tarotDeToRu. Because nothing generates one table from
        // the other, changing a German string here means changing the same value there.
        tarotDeToEn = new HashMap<>();
        tarotDeToEn.put("Das Ass der Stäbe", "Ace of Wands");
        tarotDeToEn.put("Zwei Stäbe", "Two of Wands");
        tarotDeToEn.put("Drei Stäbe", "Three of Wands");
        tarotDeToEn.put("Vier Stäbe", "Four of Wands");
        tarotDeToEn.put("Fünf Stäbe", "Five of Wands");
        tarotDeToEn.put("Sechs Stäbe", "Six of Wands");
        tarotDeToEn.put("Sieben Stäbe", "Seven of Wands");
        tarotDeToEn.put("Acht Stäbe", "Eight of Wands");
        tarotDeToEn.put("Neun Stäbe", "Nine of Wands");
        tarotDeToEn.put("Zehn Stäbe", "Ten of Wands");
        tarotDeToEn.put("Page die Stäbe", "Page of Wands");
        tarotDeToEn.put("Ritter der Stäbe", "Knight of Wands");
        tarotDeToEn.put("Königin der Stäbe", "Queen of Wands");
        tarotDeToEn.put("Der König der Stäbe", "King of Wands");
        tarotDeToEn.put("Das Ass der Kelche", "Ace of Cups");
        tarotDeToEn.put("Zwei der Kelche", "Two of Cups");
        tarotDeToEn.put("Drei der Kelche", "Three of Cups");
        tarotDeToEn.put("Vier der Kelche", "Four of Cups");
        tarotDeToEn.put("Fünf der Kelche", "Five of Cups");
        tarotDeToEn.put("Sechs der Kelche", "Six of Cups");
        tarotDeToEn.put("Sieben der Kelche", "Seven of Cups");
        tarotDeToEn.put("Acht der Kelche", "Eight of Cups");
        tarotDeToEn.put("Neun der Kelche", "Nine of Cups");
        tarotDeToEn.put("Zehn der Kelche", "Ten of Cups");
        tarotDeToEn.put("Page der Kelche", "Page of Cups");
        tarotDeToEn.put("Der Ritter der Kelche", "Knight of Cups");
        tarotDeToEn.put("Die Königin der Kelche", "Queen of Cups");
        tarotDeToEn.put("Der König der Kelche", "King of Cups");
        tarotDeToEn.put("Schwerter Ass", "Ace of Swords");
        tarotDeToEn.put("Zwei Schwerter", "Two of Swords");
        tarotDeToEn.put("Drei Schwerter", "Three of Swords");
        tarotDeToEn.put("Vier Schwerter", "Four of Swords");
        tarotDeToEn.put("Fünf Schwerter", "Five of Swords");
        tarotDeToEn.put("Sechs Schwerter", "Six of Swords");
        tarotDeToEn.put("Sieben Schwerter", "Seven of Swords");
        tarotDeToEn.put("Acht Schwerter", "Eight of Swords");
        tarotDeToEn.put("Neun Schwerter", "Nine of Swords");
        tarotDeToEn.put("Zehn Schwerter", "Ten of Swords");
        tarotDeToEn.put("Die Schwerter Page", "Page of Swords");
        tarotDeToEn.put("Schwerter Ritter", "Knight of Swords");
        tarotDeToEn.put("Die Schwertkönigin", "Queen of Swords");
        tarotDeToEn.put("Der König der Schwerter", "King of Swords");
        tarotDeToEn.put("Das Münzass", "Ace of Pentacles");
        tarotDeToEn.put("Zwei Münzen", "Two of Pentacles");
        tarotDeToEn.put("Drei Münzen", "Three of Pentacles");
        tarotDeToEn.put("Vier Münzen", "Four of Pentacles");
        tarotDeToEn.put("Fünf Münzen", "Five of Pentacles");
        tarotDeToEn.put("Sechs Münzen", "Six of Pentacles");
        tarotDeToEn.put("Sieben Münzen", "Seven of Pentacles");
        tarotDeToEn.put("Acht Münzen", "Eight of Pentacles");
        tarotDeToEn.put("Neun Münzen", "Nine of Pentacles");
        tarotDeToEn.put("Zehn Münzen", "Ten of Pentacles");
        tarotDeToEn.put("Der page der Münzen", "Page of Pentacles");
        tarotDeToEn.put("Ritter der Münzen", "Knight of Pentacles");
        tarotDeToEn.put("Die Königin der Münzen", "Queen of Pentacles");
        tarotDeToEn.put("Der König der Münzen", "King of Pentacles");
        tarotDeToEn.put("Der Narr", "The Fool");
        tarotDeToEn.put("Der Magier", "The Magician");
        tarotDeToEn.put("Die Hohepriesterin", "The High Priestess");
        tarotDeToEn.put("Die Kaiserin", "The Empress");
        tarotDeToEn.put("Der Kaiser", "The Emperor");
        tarotDeToEn.put("Der Hohepriester", "The Hierophant");
        tarotDeToEn.put("Die Liebenden", "The Lovers");
        tarotDeToEn.put("Kraft", "Strength");
        tarotDeToEn.put("Der Gehängte Mann", "The Hanged Man");
        tarotDeToEn.put("Der Wagen", "The Chariot");
        tarotDeToEn.put("Gerechtigkeit", "Justice");
        tarotDeToEn.put("Der Eremit", "The Hermit");
        tarotDeToEn.put("Das Schicksalsrad", "The Wheel of Fortune");
        tarotDeToEn.put("Der Tod", "Death");
        tarotDeToEn.put("Die Mäßigkeit", "Temperance");
        tarotDeToEn.put("Der Teufel", "The Devil");
        tarotDeToEn.put("Der Turm", "The Tower");
        tarotDeToEn.put("Der Stern", "The Star");
        tarotDeToEn.put("Der Mond", "The Moon");
        tarotDeToEn.put("Die Sonne", "The Sun");
        tarotDeToEn.put("Das Gericht", "Judgement");
        tarotDeToEn.put("Die Welt", "The World");


        // Reverse of tarotEnToIt, read by tarotItToRu. Eremita is also a key in the Polish table,
        // which causes no clash because each language has its own map.
        tarotItToEn = new HashMap<>();
        tarotItToEn.put("Asso di Bastoni", "Ace of Wands");
        tarotItToEn.put("Due di Bastoni", "Two of Wands");
        tarotItToEn.put("Tre di Bastoni", "Three of Wands");
        tarotItToEn.put("Quattro di Bastoni", "Four of Wands");
        tarotItToEn.put("Cinque di Bastoni", "Five of Wands");
        tarotItToEn.put("Sei di Bastoni", "Six of Wands");
        tarotItToEn.put("Sette di Bastoni", "Seven of Wands");
        tarotItToEn.put("Otto di Bastoni", "Eight of Wands");
        tarotItToEn.put("Nove di Bastoni", "Nine of Wands");
        tarotItToEn.put("Dieci di Bastoni", "Ten of Wands");
        tarotItToEn.put("Fante di Bastoni", "Page of Wands");
        tarotItToEn.put("Cavaliere di Bastoni", "Knight of Wands");
        tarotItToEn.put("Regina di Bastoni", "Queen of Wands");
        tarotItToEn.put("Re di Bastoni", "King of Wands");

        tarotItToEn.put("Asso di Coppe", "Ace of Cups");
        tarotItToEn.put("Due di Coppe", "Two of Cups");
        tarotItToEn.put("Tre di Coppe", "Three of Cups");
        tarotItToEn.put("Quattro di Coppe", "Four of Cups");
        tarotItToEn.put("Cinque di Coppe", "Five of Cups");
        tarotItToEn.put("Sei di Coppe", "Six of Cups");
        tarotItToEn.put("Sette di Coppe", "Seven of Cups");
        tarotItToEn.put("Otto di Coppe", "Eight of Cups");
        tarotItToEn.put("Nove di Coppe", "Nine of Cups");
        tarotItToEn.put("Dieci di Coppe", "Ten of Cups");
        tarotItToEn.put("Fante di Coppe", "Page of Cups");
        tarotItToEn.put("Cavaliere di Coppe", "Knight of Cups");
        tarotItToEn.put("Regina di Coppe", "Queen of Cups");
        tarotItToEn.put("Re di Coppe", "King of Cups");

        tarotItToEn.put("Asso di Spade", "Ace of Swords");
        tarotItToEn.put("Due di Spade", "Two of Swords");
        tarotItToEn.put("Tre di Spade", "Three of Swords");
        tarotItToEn.put("Quattro di Spade", "Four of Swords");
        tarotItToEn.put("Cinque di Spade", "Five of Swords");
        tarotItToEn.put("Sei di Spade", "Six of Swords");
        tarotItToEn.put("Sette di Spade", "Seven of Swords");
        tarotItToEn.put("Otto di Spade", "Eight of Swords");
        tarotItToEn.put("Nove di Spade", "Nine of Swords");
        tarotItToEn.put("Dieci di Spade", "Ten of Swords");
        tarotItToEn.put("Fante di Spade", "Page of Swords");
        tarotItToEn.put("Cavaliere di Spade", "Knight of Swords");
        tarotItToEn.put("Regina di Spade", "Queen of Swords");
        tarotItToEn.put("Re di Spade", "King of Swords");

        tarotItToEn.put("Asso di Denari", "Ace of Pentacles");
        tarotItToEn.put("Due di Denari", "Two of Pentacles");
        tarotItToEn.put("Tre di Denari", "Three of Pentacles");
        tarotItToEn.put("Quattro di Denari", "Four of Pentacles");
        tarotItToEn.put("Cinque di Denari", "Five of Pentacles");
        tarotItToEn.put("Sei di Denari", "Six of Pentacles");
        tarotItToEn.put("Sette di Denari", "Seven of Pentacles");
        tarotItToEn.put("Otto di Denari", "Eight of Pentacles");
        tarotItToEn.put("Nove di Denari", "Nine of Pentacles");
        tarotItToEn.put("Dieci di Denari", "Ten of Pentacles");
        tarotItToEn.put("Fante di Denari", "Page of Pentacles");
        tarotItToEn.put("Cavaliere di Denari", "Knight of Pentacles");
        tarotItToEn.put("Regina di Denari", "Queen of Pentacles");
        tarotItToEn.put("Re di Denari", "King of Pentacles");

        tarotItToEn.put("Matto", "The Fool");
        tarotItToEn.put("Mago", "The Magician");
        tarotItToEn.put("Papessa", "The High Priestess");
        tarotItToEn.put("Imperatrice", "The Empress");
        tarotItToEn.put("Imperatore", "The Emperor");
        tarotItToEn.put("Papa", "The Hierophant");
        tarotItToEn.put("Amanti", "The Lovers");
        tarotItToEn.put("Forza", "Strength");
        tarotItToEn.put("Appeso", "The Hanged Man");
        tarotItToEn.put("Carro", "The Chariot");
        tarotItToEn.put("Giustizia", "Justice");
        tarotItToEn.put("Eremita", "The Hermit");
        tarotItToEn.put("Ruota della Fortuna", "The Wheel of Fortune");
        tarotItToEn.put("Morte", "Death");
        tarotItToEn.put("Temperanza", "Temperance");
        tarotItToEn.put("Diavolo", "The Devil");
        tarotItToEn.put("Torre", "The Tower");
        tarotItToEn.put("Stelle", "The Star");
        tarotItToEn.put("Luna", "The Moon");
        tarotItToEn.put("Sole", "The Sun");
        tarotItToEn.put("Giudizio", "Judgement");
        tarotItToEn.put("Mondo", "The World");

        // Лён Ру - Эн
        lenormandRuToEn = new HashMap<>();
        // Thirty-six entries, one per Lenormand card. The keys are the Russian titles that
        // localizeLenormandCards and localizeLenormand receive.
        lenormandRuToEn.put("Всадник", "The Rider");
        lenormandRuToEn.put("Клевер", "The Clover");
        lenormandRuToEn.put("Корабль", "The Ship");
        lenormandRuToEn.put("Дом", "The House");
        lenormandRuToEn.put("Дерево", "The Tree");
        lenormandRuToEn.put("Тучи", "The Clouds");
        lenormandRuToEn.put("Змея", "The Snake");
        lenormandRuToEn.put("Гроб", "The Coffin");
        lenormandRuToEn.put("Букет", "The Bouquet");
        lenormandRuToEn.put("Коса", "The Scythe");
        lenormandRuToEn.put("Метла", "The Whip");
        lenormandRuToEn.put("Совы", "The Birds");
        lenormandRuToEn.put("Ребенок", "The Child");
        lenormandRuToEn.put("Лиса", "The Fox");
        lenormandRuToEn.put("Медведь", "The Bear");
        lenormandRuToEn.put("Звезды", "The Stars");
        lenormandRuToEn.put("Аист", "The Stork");
        lenormandRuToEn.put("Собака", "The Dog");
        lenormandRuToEn.put("Башня", "The Tower");
        lenormandRuToEn.put("Сад", "The Garden");
        lenormandRuToEn.put("Гора", "The Mountain");
        lenormandRuToEn.put("Развилка", "The Crossroads");
        lenormandRuToEn.put("Крысы", "The Mice");
        lenormandRuToEn.put("Сердце", "The Heart");
        lenormandRuToEn.put("Кольцо", "The Ring");
        lenormandRuToEn.put("Книга", "The Book");
        lenormandRuToEn.put("Письмо", "The Letter");
        lenormandRuToEn.put("Мужчина", "The Gentleman");
        lenormandRuToEn.put("Женщина", "The Lady");
        lenormandRuToEn.put("Лилия", "The Lily");
        lenormandRuToEn.put("Солнце", "The Sun");
        lenormandRuToEn.put("Луна", "The Moon");
        lenormandRuToEn.put("Ключ", "The Key");
        lenormandRuToEn.put("Рыбы", "The Fish");
        lenormandRuToEn.put("Якорь", "The Anchor");
        lenormandRuToEn.put("Крест", "The Cross");

        // Лён Эн - Ру
        lenormandEnToRu = new HashMap<>();
        // The same 36 pairs reversed, read by lenormandEnToRuName.
        lenormandEnToRu.put("The Rider", "Всадник");
        lenormandEnToRu.put("The Clover", "Клевер");
        lenormandEnToRu.put("The Ship", "Корабль");
        lenormandEnToRu.put("The House", "Дом");
        lenormandEnToRu.put("The Tree", "Дерево");
        lenormandEnToRu.put("The Clouds", "Тучи");
        lenormandEnToRu.put("The Snake", "Змея");
        lenormandEnToRu.put("The Coffin", "Гроб");
        lenormandEnToRu.put("The Bouquet", "Букет");
        lenormandEnToRu.put("The Scythe", "Коса");
        lenormandEnToRu.put("The Whip", "Метла");
        lenormandEnToRu.put("The Birds", "Совы");
        lenormandEnToRu.put("The Child", "Ребенок");
        lenormandEnToRu.put("The Fox", "Лиса");
        lenormandEnToRu.put("The Bear", "Медведь");
        lenormandEnToRu.put("The Stars", "Звезды");
        lenormandEnToRu.put("The Stork", "Аист");
        lenormandEnToRu.put("The Dog", "Собака");
        lenormandEnToRu.put("The Tower", "Башня");
        lenormandEnToRu.put("The Garden", "Сад");
        lenormandEnToRu.put("The Mountain", "Гора");
        lenormandEnToRu.put("The Crossroads", "Развилка");
        lenormandEnToRu.put("The Mice", "Крысы");
        lenormandEnToRu.put("The Heart", "Сердце");
        lenormandEnToRu.put("The Ring", "Кольцо");
        lenormandEnToRu.put("The Book", "Книга");
        lenormandEnToRu.put("The Letter", "Письмо");
        lenormandEnToRu.put("The Gentleman", "Мужчина");
        lenormandEnToRu.put("The Lady", "Женщина");
        lenormandEnToRu.put("The Lily", "Лилия");
        lenormandEnToRu.put("The Sun", "Солнце");
        lenormandEnToRu.put("The Moon", "Луна");
        lenormandEnToRu.put("The Key", "Ключ");
        lenormandEnToRu.put("The Fish", "Рыбы");
        lenormandEnToRu.put("The Anchor", "Якорь");
        lenormandEnToRu.put("The Cross", "Крест");


        // Лён Ру - Пт
        lenormandRuToPt = new HashMap<>();
        // Several Portuguese values start in lowercase (livro, lírios, lua). lenormandPtToRu uses
        // the same casing, and HashMap lookups are case-sensitive, so Livro would not be found.
        lenormandRuToPt.put("Всадник", "Cavaleiro");
        lenormandRuToPt.put("Клевер", "Trevo");
        lenormandRuToPt.put("Корабль", "Navios");
        lenormandRuToPt.put("Дом", "Casa");
        lenormandRuToPt.put("Дерево", "Árvore");
        lenormandRuToPt.put("Тучи", "Nuvens");
        lenormandRuToPt.put("Змея", "Cobra");
        lenormandRuToPt.put("Гроб", "Caixão");
        lenormandRuToPt.put("Букет", "Bouquet");
        lenormandRuToPt.put("Коса", "Foice");
        lenormandRuToPt.put("Метла", "Chicotes");
        lenormandRuToPt.put("Совы", "Pássaros");
        lenormandRuToPt.put("Ребенок", "Criança");
        lenormandRuToPt.put("Лиса", "Raposa");
        lenormandRuToPt.put("Медведь", "Urso");
        lenormandRuToPt.put("Звезды", "Estrelas");
        lenormandRuToPt.put("Аист", "Cegonha");
        lenormandRuToPt.put("Собака", "Cão");
        lenormandRuToPt.put("Башня", "Torre");
        lenormandRuToPt.put("Сад", "Jardim");
        lenormandRuToPt.put("Гора", "Montanha");
        lenormandRuToPt.put("Развилка", "Encruzilhada");
        lenormandRuToPt.put("Крысы", "Ratos");
        lenormandRuToPt.put("Сердце", "Coração");
        lenormandRuToPt.put("Кольцо", "Anel");
        lenormandRuToPt.put("Книга", "livro");
        lenormandRuToPt.put("Письмо", "Carta");
        lenormandRuToPt.put("Мужчина", "Homem");
        lenormandRuToPt.put("Женщина", "Mulher");
        lenormandRuToPt.put("Лилия", "lírios");
        lenormandRuToPt.put("Солнце", "Sol");
        lenormandRuToPt.put("Луна", "lua");
        lenormandRuToPt.put("Ключ", "Chave");
        lenormandRuToPt.put("Рыбы", "Peixe");
        lenormandRuToPt.put("Якорь", "Âncora");
        lenormandRuToPt.put("Крест", "Cruz");

        // Лён Пт - Ру
        lenormandPtToRu = new HashMap<>();
        // Every Portuguese value from lenormandRuToPt is a key here leading back to its Russian
        // name, so Russian to Portuguese and back returns the original. The reverse trip can
        // change the name: Fork leads to Развилка, whose Portuguese name is Encruzilhada.
        lenormandPtToRu.put("Cavaleiro", "Всадник");
        lenormandPtToRu.put("Trevo", "Клевер");
        lenormandPtToRu.put("Navios", "Корабль");
        lenormandPtToRu.put("Casa", "Дом");
        lenormandPtToRu.put("Árvore", "Дерево");
        lenormandPtToRu.put("Nuvens", "Тучи");
        lenormandPtToRu.put("Cobra", "Змея");
        lenormandPtToRu.put("Caixão", "Гроб");
        lenormandPtToRu.put("Bouquet", "Букет");
        lenormandPtToRu.put("Foice", "Коса");
        lenormandPtToRu.put("Chicotes", "Метла");
        lenormandPtToRu.put("Pássaros", "Совы");
        lenormandPtToRu.put("Criança", "Ребенок");
        lenormandPtToRu.put("Raposa", "Лиса");
        lenormandPtToRu.put("Urso", "Медведь");
        lenormandPtToRu.put("Estrelas", "Звезды");
        lenormandPtToRu.put("Cegonha", "Аист");
        lenormandPtToRu.put("Cão", "Собака");
        lenormandPtToRu.put("Torre", "Башня");
        lenormandPtToRu.put("Jardim", "Сад");
        lenormandPtToRu.put("Montanha", "Гора");
        lenormandPtToRu.put("Fork", "Развилка");
        lenormandPtToRu.put("Encruzilhada", "Развилка");
        lenormandPtToRu.put("Ratos", "Крысы");
        lenormandPtToRu.put("Coração", "Сердце");
        lenormandPtToRu.put("Anel", "Кольцо");
        lenormandPtToRu.put("livro", "Книга");
        lenormandPtToRu.put("Carta", "Письмо");
        lenormandPtToRu.put("Homem", "Мужчина");
        lenormandPtToRu.put("Mulher", "Женщина");
        lenormandPtToRu.put("lírios", "Лилия");
        lenormandPtToRu.put("Dom", "Солнце");
        lenormandPtToRu.put("Sol", "Солнце");
        lenormandPtToRu.put("lua", "Луна");
        lenormandPtToRu.put("Chave", "Ключ");
        lenormandPtToRu.put("Peixe", "Рыбы");
        lenormandPtToRu.put("Âncora", "Якорь");
        lenormandPtToRu.put("Cruz", "Крест");

        // Nine ranks, six to ace, in four suits: бубен is Diamonds, червей Hearts, треф Clubs and
        // пик Spades.
        playingRuToEn = new HashMap<>();

        playingRuToEn.put("Туз бубен", "Ace of Diamonds");
        playingRuToEn.put("Король бубен", "King of Diamonds");
        playingRuToEn.put("Дама бубен", "Queen of Diamonds");
        playingRuToEn.put("Валет бубен", "Jack of Diamonds");
        playingRuToEn.put("Десятка бубен", "Ten of Diamonds");
        playingRuToEn.put("Девятка бубен", "Nine of Diamonds");
        playingRuToEn.put("Восьмерка бубен", "Eight of Diamonds");
        playingRuToEn.put("Семерка бубен", "Seven of Diamonds");
        playingRuToEn.put("Шестерка бубен", "Six of Diamonds");
        playingRuToEn.put("Туз червей", "Ace of Hearts");
        playingRuToEn.put("Король червей", "King of Hearts");
        playingRuToEn.put("Дама червей", "Queen of Hearts");
        playingRuToEn.put("Валет червей", "Jack of Hearts");
        playingRuToEn.put("Десятка червей", "Ten of Hearts");
        playingRuToEn.put("Девятка червей", "Nine of Hearts");
        playingRuToEn.put("Восьмерка червей", "Eight of Hearts");
        playingRuToEn.put("Семерка червей", "Seven of Hearts");
        playingRuToEn.put("Шестерка червей", "Six of Hearts");
        playingRuToEn.put("Туз треф", "Ace of Clubs");
        playingRuToEn.put("Король треф", "King of Clubs");
        playingRuToEn.put("Дама треф", "Queen of Clubs");
        playingRuToEn.put("Валет треф", "Jack of Clubs");
        playingRuToEn.put("Десятка треф", "Ten of Clubs");
        playingRuToEn.put("Девятка треф", "Nine of Clubs");
        playingRuToEn.put("Восьмерка треф", "Eight of Clubs");
        playingRuToEn.put("Семерка треф", "Seven of Clubs");
        playingRuToEn.put("Шестерка треф", "Six of Clubs");
        playingRuToEn.put("Туз пик", "Ace of Spades");
        playingRuToEn.put("Король пик", "King of Spades");
        playingRuToEn.put("Дама пик", "Queen of Spades");
        playingRuToEn.put("Валет пик", "Jack of Spades");
        playingRuToEn.put("Десятка пик", "Ten of Spades");
        playingRuToEn.put("Девятка пик", "Nine of Spades");
        playingRuToEn.put("Восьмерка пик", "Eight of Spades");
        playingRuToEn.put("Семерка пик", "Seven of Spades");
        playingRuToEn.put("Шестерка пик", "Six of Spades");

        // Reverse of playingRuToEn. Only playingEnToRuName reads it.
        playingEnToRu = new HashMap<>();

        playingEnToRu.put("Ace of Diamonds", "Туз бубен");
        playingEnToRu.put("King of Diamonds", "Король бубен");
        playingEnToRu.put("Queen of Diamonds", "Дама бубен");
        playingEnToRu.put("Jack of Diamonds", "Валет бубен");
        playingEnToRu.put("Ten of Diamonds", "Десятка бубен");
        playingEnToRu.put("Nine of Diamonds", "Девятка бубен");
        playingEnToRu.put("Eight of Diamonds", "Восьмерка бубен");
        playingEnToRu.put("Seven of Diamonds", "Семерка бубен");
        playingEnToRu.put("Six of Diamonds", "Шестерка бубен");
        playingEnToRu.put("Ace of Hearts", "Туз червей");
        playingEnToRu.put("King of Hearts", "Король червей");
        playingEnToRu.put("Queen of Hearts", "Дама червей");
        playingEnToRu.put("Jack of Hearts", "Валет червей");
        playingEnToRu.put("Ten of Hearts", "Десятка червей");
        playingEnToRu.put("Nine of Hearts", "Девятка червей");
        playingEnToRu.put("Eight of Hearts", "Восьмерка червей");
        playingEnToRu.put("Seven of Hearts", "Семерка червей");
        playingEnToRu.put("Six of Hearts", "Шестерка червей");
        playingEnToRu.put("Ace of Clubs", "Туз треф");
        playingEnToRu.put("King of Clubs", "Король треф");
        playingEnToRu.put("Queen of Clubs", "Дама треф");
        playingEnToRu.put("Jack of Clubs", "Валет треф");
        playingEnToRu.put("Ten of Clubs", "Десятка треф");
        playingEnToRu.put("Nine of Clubs", "Девятка треф");
        playingEnToRu.put("Eight of Clubs", "Восьмерка треф");
        playingEnToRu.put("Seven of Clubs", "Семерка треф");
        playingEnToRu.put("Six of Clubs", "Шестерка треф");
        playingEnToRu.put("Ace of Spades", "Туз пик");
        playingEnToRu.put("King of Spades", "Король пик");
        playingEnToRu.put("Queen of Spades", "Дама пик");
        playingEnToRu.put("Jack of Spades", "Валет пик");
        playingEnToRu.put("Ten of Spades", "Десятка пик");
        playingEnToRu.put("Nine of Spades", "Девятка пик");
        playingEnToRu.put("Eight of Spades", "Восьмерка пик");
        playingEnToRu.put("Seven of Spades", "Семерка пик");
        playingEnToRu.put("Six of Spades", "Шестерка пик");


        // Portuguese suits are Ouros, Copas, Paus and Espadas. The same strings name different
        // tarot cards in tarotPtToEn, which is why each deck keeps its own tables.
        playingRuToPt = new HashMap<>();
        playingRuToPt.put("Туз бубен", "Ás de Ouros");
        playingRuToPt.put("Король бубен", "Rei de Ouros");
        playingRuToPt.put("Дама бубен", "Dama de Ouros");
        playingRuToPt.put("Валет бубен", "Valete de Ouros");
        playingRuToPt.put("Десятка бубен", "Dez de Ouros");
        playingRuToPt.put("Девятка бубен", "Nove de Ouros");
        playingRuToPt.put("Восьмерка бубен", "Oito de Ouros");
        playingRuToPt.put("Семерка бубен", "Sete de Ouros");
        playingRuToPt.put("Шестерка бубен", "Seis de Ouros");
        playingRuToPt.put("Туз червей", "Ás de Copas");
        playingRuToPt.put("Король червей", "Rei de Copas");
        playingRuToPt.put("Дама червей", "Dama de Copas");
        playingRuToPt.put("Валет червей", "Valete de Copas");
        playingRuToPt.put("Десятка червей", "Dez de Copas");
        playingRuToPt.put("Девятка червей", "Nove de Copas");
        playingRuToPt.put("Восьмерка червей", "Oito de Copas");
        playingRuToPt.put("Семерка червей", "Sete de Copas");
        playingRuToPt.put("Шестерка червей", "Seis de Copas");
        playingRuToPt.put("Туз треф", "Ás de Paus");
        playingRuToPt.put("Король треф", "Rei de Paus");
        playingRuToPt.put("Дама треф", "Dama de Paus");
        playingRuToPt.put("Валет треф", "Valete de Paus");
        playingRuToPt.put("Десятка треф", "Dez de Paus");
        playingRuToPt.put("Девятка треф", "Nove de Paus");
        playingRuToPt.put("Восьмерка треф", "Oito de Paus");
        playingRuToPt.put("Семерка треф", "Sete de Paus");
        playingRuToPt.put("Шестерка треф", "Seis de Paus");
        playingRuToPt.put("Туз пик", "Ás de Espadas");
        playingRuToPt.put("Король пик", "Rei de Espadas");
        playingRuToPt.put("Дама пик", "Dama de Espadas");
        playingRuToPt.put("Валет пик", "Valete de Espadas");
        playingRuToPt.put("Десятка пик", "Dez de Espadas");
        playingRuToPt.put("Девятка пик", "Nove de Espadas");
        playingRuToPt.put("Восьмерка пик", "Oito de Espadas");
        playingRuToPt.put("Семерка пик", "Sete de Espadas");
        playingRuToPt.put("Шестерка пик", "Seis de Espadas");

        // Reverse of playingRuToPt, read by playingPtToRuName. Each of the 36 values in
        // playingRuToPt appears here once as a key.
        playingPtToRu = new HashMap<>();
        playingPtToRu.put("Ás de Ouros", "Туз бубен");
        playingPtToRu.put("Rei de Ouros", "Король бубен");
        playingPtToRu.put("Dama de Ouros", "Дама бубен");
        playingPtToRu.put("Valete de Ouros", "Валет бубен");
        playingPtToRu.put("Dez de Ouros", "Десятка бубен");
        playingPtToRu.put("Nove de Ouros", "Девятка бубен");
        playingPtToRu.put("Oito de Ouros", "Восьмерка бубен");
        playingPtToRu.put("Sete de Ouros", "Семерка бубен");
        playingPtToRu.put("Seis de Ouros", "Шестерка бубен");
        playingPtToRu.put("Ás de Copas", "Туз червей");
        playingPtToRu.put("Rei de Copas", "Король червей");
        playingPtToRu.put("Dama de Copas", "Дама червей");
        playingPtToRu.put("Valete de Copas", "Валет червей");
        playingPtToRu.put("Dez de Copas", "Десятка червей");
        playingPtToRu.put("Nove de Copas", "Девятка червей");
        playingPtToRu.put("Oito de Copas", "Восьмерка червей");
        playingPtToRu.put("Sete de Copas", "Семерка червей");
        playingPtToRu.put("Seis de Copas", "Шестерка червей");
        playingPtToRu.put("Ás de Paus", "Туз треф");
        playingPtToRu.put("Rei de Paus", "Король треф");
        playingPtToRu.put("Dama de Paus", "Дама треф");
        playingPtToRu.put("Valete de Paus", "Валет треф");
        playingPtToRu.put("Dez de Paus", "Десятка треф");
        playingPtToRu.put("Nove de Paus", "Девятка треф");
        playingPtToRu.put("Oito de Paus", "Восьмерка треф");
        playingPtToRu.put("Sete de Paus", "Семерка треф");
        playingPtToRu.put("Seis de Paus", "Шестерка треф");
        playingPtToRu.put("Ás de Espadas", "Туз пик");
        playingPtToRu.put("Rei de Espadas", "Король пик");
        playingPtToRu.put("Dama de Espadas", "Дама пик");
        playingPtToRu.put("Valete de Espadas", "Валет пик");
        playingPtToRu.put("Dez de Espadas", "Десятка пик");
        playingPtToRu.put("Nove de Espadas", "Девятка пик");
        playingPtToRu.put("Oito de Espadas", "Восьмерка пик");
        playingPtToRu.put("Sete de Espadas", "Семерка пик");
        playingPtToRu.put("Seis de Espadas", "Шестерка пик");

        // Twenty major arcana, then the four suits, then The Moon and The Star at the end. put
        // order does not matter to a HashMap, so all 22 major arcana are present for lookups.
        tarotEnToEs = new HashMap<>();
        tarotEnToEs.put("The Fool", "El Loco");
        tarotEnToEs.put("The Magician", "El Mago");
        tarotEnToEs.put("The High Priestess", "La Sacerdotisa");
        tarotEnToEs.put("The Empress", "La Emperatriz");
        tarotEnToEs.put("The Emperor", "El Emperador");
        // The parenthesised part belongs to the key. tarotEsToEn holds the identical string, so
        // spanishTarotToRu can reverse it.
        tarotEnToEs.put("The Hierophant", "El Papa (Hierofante)");
        tarotEnToEs.put("The Lovers", "Los Enamorados");
        tarotEnToEs.put("The Chariot", "El Carro");
        tarotEnToEs.put("Strength", "La Fuerza");
        tarotEnToEs.put("The Hermit", "El Ermitaño");
        tarotEnToEs.put("The Wheel of Fortune", "La Rueda de la Fortuna");
        tarotEnToEs.put("Justice", "La Justicia");
        tarotEnToEs.put("The Hanged Man", "El Colgado");
        tarotEnToEs.put("Death", "La Muerte");
        tarotEnToEs.put("Temperance", "La Templanza");
        tarotEnToEs.put("The Devil", "El Diablo");
        tarotEnToEs.put("The Tower", "La Torre");
        tarotEnToEs.put("The Sun", "El Sol");
        tarotEnToEs.put("Judgement", "El Juicio");
        tarotEnToEs.put("The World", "El Mundo");

        tarotEnToEs.put("Ace of Cups", "As de Copas");
        tarotEnToEs.put("Two of Cups", "Dos de Copas");
        tarotEnToEs.put("Three of Cups", "Tres de Copas");
        tarotEnToEs.put("Four of Cups", "Cuatro de Copas");
        tarotEnToEs.put("Five of Cups", "Cinco de Copas");
        tarotEnToEs.put("Six of Cups", "Seis de Copas");
        tarotEnToEs.put("Seven of Cups", "Siete de Copas");
        tarotEnToEs.put("Eight of Cups", "Ocho de Copas");
        tarotEnToEs.put("Nine of Cups", "Nueve de Copas");
        tarotEnToEs.put("Ten of Cups", "Diez de Copas");
        tarotEnToEs.put("Page of Cups", "Sota de Copas");
        tarotEnToEs.put("Knight of Cups", "Caballero de Copas");
        tarotEnToEs.put("Queen of Cups", "Reina de Copas");
        tarotEnToEs.put("King of Cups", "Rey de Copas");

        tarotEnToEs.put("Ace of Wands", "As de Bastos");
        tarotEnToEs.put("Two of Wands", "Dos de Bastos");
        tarotEnToEs.put("Three of Wands", "Tres de Bastos");
        tarotEnToEs.put("Four of Wands", "Cuatro de Bastos");
        tarotEnToEs.put("Five of Wands", "Cinco de Bastos");
        tarotEnToEs.put("Six of Wands", "Seis de Bastos");
        tarotEnToEs.put("Seven of Wands", "Siete de Bastos");
        tarotEnToEs.put("Eight of Wands", "Ocho de Bastos");
        tarotEnToEs.put("Nine of Wands", "Nueve de Bastos");
        tarotEnToEs.put("Ten of Wands", "Diez de Bastos");
        tarotEnToEs.put("Page of Wands", "Sota de Bastos");
        tarotEnToEs.put("Knight of Wands", "Caballero de Bastos");
        tarotEnToEs.put("Queen of Wands", "Reina de Bastos");
        tarotEnToEs.put("King of Wands", "Rey de Bastos");

        tarotEnToEs.put("Ace of Swords", "As de Espadas");
        tarotEnToEs.put("Two of Swords", "Dos de Espadas");
        tarotEnToEs.put("Three of Swords", "Tres de Espadas");
        tarotEnToEs.put("Four of Swords", "Cuatro de Espadas");
        tarotEnToEs.put("Five of Swords", "Cinco de Espadas");
        tarotEnToEs.put("Six of Swords", "Seis de Espadas");
        tarotEnToEs.put("Seven of Swords", "Siete de Espadas");
        tarotEnToEs.put("Eight of Swords", "Ocho de Espadas");
        tarotEnToEs.put("Nine of Swords", "Nueve de Espadas");
        tarotEnToEs.put("Ten of Swords", "Diez de Espadas");
        tarotEnToEs.put("Page of Swords", "Sota de Espadas");
        tarotEnToEs.put("Knight of Swords", "Caballero de Espadas");
        tarotEnToEs.put("Queen of Swords", "Reina de Espadas");
        tarotEnToEs.put("King of Swords", "Rey de Espadas");

        tarotEnToEs.put("Ace of Pentacles", "As de Oros");
        tarotEnToEs.put("Two of Pentacles", "Dos de Oros");
        tarotEnToEs.put("Three of Pentacles", "Tres de Oros");
        tarotEnToEs.put("Four of Pentacles", "Cuatro de Oros");
        tarotEnToEs.put("Five of Pentacles", "Cinco de Oros");
        tarotEnToEs.put("Six of Pentacles", "Seis de Oros");
        tarotEnToEs.put("Seven of Pentacles", "Siete de Oros");
        tarotEnToEs.put("Eight of Pentacles", "Ocho de Oros");
        tarotEnToEs.put("Nine of Pentacles", "Nueve de Oros");
        tarotEnToEs.put("Ten of Pentacles", "Diez de Oros");
        tarotEnToEs.put("Page of Pentacles", "Sota de Oros");
        tarotEnToEs.put("Knight of Pentacles", "Caballero de Oros");
        tarotEnToEs.put("Queen of Pentacles", "Reina de Oros");
        tarotEnToEs.put("King of Pentacles", "Rey de Oros");
        tarotEnToEs.put("The Moon", "La Luna");
        tarotEnToEs.put("The Star", "La Estrella");


        // The Russian values equal the tarotRuToEn keys, so Russian to English and back returns
        // the original name. This table also backs tarotEnToRuName.
        tarotEnToRu = new HashMap<>();
        tarotEnToRu.put("Ace of Wands", "Туз Жезлов");
        tarotEnToRu.put("Two of Wands", "Двойка Жезлов");
        tarotEnToRu.put("Three of Wands", "Тройка Жезлов");
        tarotEnToRu.put("Four of Wands", "Четверка Жезлов");
        tarotEnToRu.put("Five of Wands", "Пятерка Жезлов");
        tarotEnToRu.put("Six of Wands", "Шестерка Жезлов");
        tarotEnToRu.put("Seven of Wands", "Семерка Жезлов");
        tarotEnToRu.put("Eight of Wands", "Восьмерка Жезлов");
        tarotEnToRu.put("Nine of Wands", "Девятка Жезлов");
        tarotEnToRu.put("Ten of Wands", "Десятка Жезлов");
        tarotEnToRu.put("Page of Wands", "Паж Жезлов");
        tarotEnToRu.put("Knight of Wands", "Рыцарь Жезлов");
        tarotEnToRu.put("Queen of Wands", "Дама Жезлов");
        tarotEnToRu.put("King of Wands", "Король Жезлов");
        tarotEnToRu.put("Ace of Cups", "Туз Чаш");
        tarotEnToRu.put("Two of Cups", "Двойка Чаш");
        tarotEnToRu.put("Three of Cups", "Тройка Чаш");
        tarotEnToRu.put("Four of Cups", "Четверка Чаш");
        tarotEnToRu.put("Five of Cups", "Пятерка Чаш");
        tarotEnToRu.put("Six of Cups", "Шестерка Чаш");
        tarotEnToRu.put("Seven of Cups", "Семерка Чаш");
        tarotEnToRu.put("Eight of Cups", "Восьмерка Чаш");
        tarotEnToRu.put("Nine of Cups", "Девятка Чаш");
        tarotEnToRu.put("Ten of Cups", "Десятка Чаш");
        tarotEnToRu.put("Page of Cups", "Паж Чаш");
        tarotEnToRu.put("Knight of Cups", "Рыцарь Чаш");
        tarotEnToRu.put("Queen of Cups", "Дама Чаш");
        tarotEnToRu.put("King of Cups", "Король Чаш");
        tarotEnToRu.put("Ace of Swords", "Туз Мечей");
        tarotEnToRu.put("Two of Swords", "Двойка Мечей");
        tarotEnToRu.put("Three of Swords", "Тройка Мечей");
        tarotEnToRu.put("Four of Swords", "Четверка Мечей");
        tarotEnToRu.put("Five of Swords", "Пятерка Мечей");
        tarotEnToRu.put("Six of Swords", "Шестерка Мечей");
        tarotEnToRu.put("Seven of Swords", "Семерка Мечей");
        tarotEnToRu.put("Eight of Swords", "Восьмерка Мечей");
        tarotEnToRu.put("Nine of Swords", "Девятка Мечей");
        tarotEnToRu.put("Ten of Swords", "Десятка Мечей");
        tarotEnToRu.put("Page of Swords", "Паж Мечей");
        tarotEnToRu.put("Knight of Swords", "Рыцарь Мечей");
        tarotEnToRu.put("Queen of Swords", "Дама Мечей");
        tarotEnToRu.put("King of Swords", "Король Мечей");
        tarotEnToRu.put("Ace of Pentacles", "Туз Пентаклей");
        tarotEnToRu.put("Two of Pentacles", "Двойка Пентаклей");
        tarotEnToRu.put("Three of Pentacles", "Тройка Пентаклей");
        tarotEnToRu.put("Four of Pentacles", "Четверка Пентаклей");
        tarotEnToRu.put("Five of Pentacles", "Пятерка Пентаклей");
        tarotEnToRu.put("Six of Pentacles", "Шестерка Пентаклей");
        tarotEnToRu.put("Seven of Pentacles", "Семерка Пентаклей");
        tarotEnToRu.put("Eight of Pentacles", "Восьмерка Пентаклей");
        tarotEnToRu.put("Nine of Pentacles", "Девятка Пентаклей");
        tarotEnToRu.put("Ten of Pentacles", "Десятка Пентаклей");
        tarotEnToRu.put("Page of Pentacles", "Паж Пентаклей");
        tarotEnToRu.put("Knight of Pentacles", "Рыцарь Пентаклей");
        tarotEnToRu.put("Queen of Pentacles", "Дама Пентаклей");
        tarotEnToRu.put("King of Pentacles", "Король Пентаклей");
        tarotEnToRu.put("The Fool", "Шут");
        tarotEnToRu.put("The Magician", "Маг");
        tarotEnToRu.put("The High Priestess", "Жрица");
        tarotEnToRu.put("The Empress", "Императрица");
        tarotEnToRu.put("The Emperor", "Император");
        tarotEnToRu.put("The Hierophant", "Жрец");
        tarotEnToRu.put("The Lovers", "Влюбленные");
        tarotEnToRu.put("Strength", "Сила");
        tarotEnToRu.put("The Hanged Man", "Повешенный");
        tarotEnToRu.put("The Chariot", "Колесница");
        tarotEnToRu.put("Justice", "Справедливость");
        tarotEnToRu.put("The Hermit", "Отшельник");
        tarotEnToRu.put("The Wheel of Fortune", "Колесо Фортуны");
        tarotEnToRu.put("Death", "Смерть");
        tarotEnToRu.put("Temperance", "Умеренность");
        tarotEnToRu.put("The Devil", "Дьявол");
        tarotEnToRu.put("The Tower", "Башня");
        tarotEnToRu.put("The Star", "Звезда");
        tarotEnToRu.put("The Moon", "Луна");
        tarotEnToRu.put("The Sun", "Солнце");
        tarotEnToRu.put("Judgement", "Суд");
        tarotEnToRu.put("The World", "Мир");


        // Spanish to English, in the same grouping as tarotEnToEs with The Moon and The Star last.
        // It is the first hop of spanishTarotToRu and so of toRussianTarotCards for es.
        tarotEsToEn = new HashMap<>();
        tarotEsToEn.put("El Loco", "The Fool");
        tarotEsToEn.put("El Mago", "The Magician");
        tarotEsToEn.put("La Sacerdotisa", "The High Priestess");
        tarotEsToEn.put("La Emperatriz", "The Empress");
        tarotEsToEn.put("El Emperador", "The Emperor");
        tarotEsToEn.put("El Papa (Hierofante)", "The Hierophant");
        tarotEsToEn.put("Los Enamorados", "The Lovers");
        tarotEsToEn.put("El Carro", "The Chariot");
        tarotEsToEn.put("La Fuerza", "Strength");
        tarotEsToEn.put("El Ermitaño", "The Hermit");
        tarotEsToEn.put("La Rueda de la Fortuna", "The Wheel of Fortune");
        tarotEsToEn.put("La Justicia", "Justice");
        tarotEsToEn.put("El Colgado", "The Hanged Man");
        tarotEsToEn.put("La Muerte", "Death");
        tarotEsToEn.put("La Templanza", "Temperance");
        tarotEsToEn.put("El Diablo", "The Devil");
        tarotEsToEn.put("La Torre", "The Tower");
        tarotEsToEn.put("El Sol", "The Sun");
        tarotEsToEn.put("El Juicio", "Judgement");
        tarotEsToEn.put("El Mundo", "The World");

        tarotEsToEn.put("As de Copas", "Ace of Cups");
        tarotEsToEn.put("Dos de Copas", "Two of Cups");
        tarotEsToEn.put("Tres de Copas", "Three of Cups");
        tarotEsToEn.put("Cuatro de Copas", "Four of Cups");
        tarotEsToEn.put("Cinco de Copas", "Five of Cups");
        tarotEsToEn.put("Seis de Copas", "Six of Cups");
        tarotEsToEn.put("Siete de Copas", "Seven of Cups");
        tarotEsToEn.put("Ocho de Copas", "Eight of Cups");
        tarotEsToEn.put("Nueve de Copas", "Nine of Cups");
        tarotEsToEn.put("Diez de Copas", "Ten of Cups");
        tarotEsToEn.put("Sota de Copas", "Page of Cups");
        tarotEsToEn.put("Caballero de Copas", "Knight of Cups");
        tarotEsToEn.put("Reina de Copas", "Queen of Cups");
        tarotEsToEn.put("Rey de Copas", "King of Cups");

        tarotEsToEn.put("As de Bastos", "Ace of Wands");
        tarotEsToEn.put("Dos de Bastos", "Two of Wands");
        tarotEsToEn.put("Tres de Bastos", "Three of Wands");
        tarotEsToEn.put("Cuatro de Bastos", "Four of Wands");
        tarotEsToEn.put("Cinco de Bastos", "Five of Wands");
        tarotEsToEn.put("Seis de Bastos", "Six of Wands");
        tarotEsToEn.put("Siete de Bastos", "Seven of Wands");
        tarotEsToEn.put("Ocho de Bastos", "Eight of Wands");
        tarotEsToEn.put("Nueve de Bastos", "Nine of Wands");
        tarotEsToEn.put("Diez de Bastos", "Ten of Wands");
        tarotEsToEn.put("Sota de Bastos", "Page of Wands");
        tarotEsToEn.put("Caballero de Bastos", "Knight of Wands");
        tarotEsToEn.put("Reina de Bastos", "Queen of Wands");
        tarotEsToEn.put("Rey de Bastos", "King of Wands");

        tarotEsToEn.put("As de Espadas", "Ace of Swords");
        tarotEsToEn.put("Dos de Espadas", "Two of Swords");
        tarotEsToEn.put("Tres de Espadas", "Three of Swords");
        tarotEsToEn.put("Cuatro de Espadas", "Four of Swords");
        tarotEsToEn.put("Cinco de Espadas", "Five of Swords");
        tarotEsToEn.put("Seis de Espadas", "Six of Swords");
        tarotEsToEn.put("Siete de Espadas", "Seven of Swords");
        tarotEsToEn.put("Ocho de Espadas", "Eight of Swords");
        tarotEsToEn.put("Nueve de Espadas", "Nine of Swords");
        tarotEsToEn.put("Diez de Espadas", "Ten of Swords");
        tarotEsToEn.put("Sota de Espadas", "Page of Swords");
        tarotEsToEn.put("Caballero de Espadas", "Knight of Swords");
        tarotEsToEn.put("Reina de Espadas", "Queen of Swords");
        tarotEsToEn.put("Rey de Espadas", "King of Swords");

        tarotEsToEn.put("As de Oros", "Ace of Pentacles");
        tarotEsToEn.put("Dos de Oros", "Two of Pentacles");
        tarotEsToEn.put("Tres de Oros", "Three of Pentacles");
        tarotEsToEn.put("Cuatro de Oros", "Four of Pentacles");
        tarotEsToEn.put("Cinco de Oros", "Five of Pentacles");
        tarotEsToEn.put("Seis de Oros", "Six of Pentacles");
        tarotEsToEn.put("Siete de Oros", "Seven of Pentacles");
        tarotEsToEn.put("Ocho de Oros", "Eight of Pentacles");
        tarotEsToEn.put("Nueve de Oros", "Nine of Pentacles");
        tarotEsToEn.put("Diez de Oros", "Ten of Pentacles");
        tarotEsToEn.put("Sota de Oros", "Page of Pentacles");
        tarotEsToEn.put("Caballero de Oros", "Knight of Pentacles");
        tarotEsToEn.put("Reina de Oros", "Queen of Pentacles");
        tarotEsToEn.put("Rey de Oros", "King of Pentacles");

        tarotEsToEn.put("La Luna", "The Moon");
        tarotEsToEn.put("La Estrella", "The Star");




        // Portuguese keys are matched exactly, including articles such as O and A and the
        // parenthesised parts. A title written without them returns null.
        tarotPtToEn = new HashMap<>();
        tarotPtToEn.put("O Louco", "The Fool");
        tarotPtToEn.put("O Mago", "The Magician");
        tarotPtToEn.put("A Sacerdotisa", "The High Priestess");
        tarotPtToEn.put("A Imperatriz", "The Empress");
        tarotPtToEn.put("O Imperador", "The Emperor");
        tarotPtToEn.put("O Papa", "The Hierophant");
        tarotPtToEn.put("Os Enamorados", "The Lovers");
        tarotPtToEn.put("O Carro", "The Chariot");
        tarotPtToEn.put("A Força", "Strength");
        tarotPtToEn.put("O Eremita", "The Hermit");
        tarotPtToEn.put("Roda da Fortuna", "The Wheel of Fortune");
        tarotPtToEn.put("A Justiça", "Justice");
        tarotPtToEn.put("O Enforcado", "The Hanged Man");
        tarotPtToEn.put("A Morte", "Death");
        tarotPtToEn.put("A Temperança", "Temperance");
        tarotPtToEn.put("O Diabo", "The Devil");
        tarotPtToEn.put("A Torre", "The Tower");
        tarotPtToEn.put("A Estrela", "The Star");
        tarotPtToEn.put("A Lua", "The Moon");
        tarotPtToEn.put("O Sol", "The Sun");
        tarotPtToEn.put("O Julgamento", "Judgement");
        tarotPtToEn.put("O Mundo (Universo)", "The World");

        // The ace and two of pentacles carry a parenthesised suffix, so Ás de Ouros alone is not a
        // key. tarotEnToPt produces the suffixed form, which keeps the round trip intact.
        tarotPtToEn.put("Ás de Ouros (Pentaculos)", "Ace of Pentacles");
        tarotPtToEn.put("Ás de Espadas", "Ace of Swords");
        tarotPtToEn.put("Ás de Copas", "Ace of Cups");
        tarotPtToEn.put("Ás de Paus", "Ace of Wands");

        tarotPtToEn.put("Dois de Copas", "Two of Cups");
        tarotPtToEn.put("Dois de Espadas", "Two of Swords");
        tarotPtToEn.put("Dois de Paus", "Two of Wands");
        tarotPtToEn.put("Dois de Ouros (Pentaculos)", "Two of Pentacles");

        tarotPtToEn.put("Três de Ouros", "Three of Pentacles");
        tarotPtToEn.put("Três de Espadas", "Three of Swords");
        tarotPtToEn.put("Três de Copas", "Three of Cups");
        tarotPtToEn.put("Três de Paus", "Three of Wands");


        tarotPtToEn.put("Quatro de Ouros", "Four of Pentacles");
        tarotPtToEn.put("Quatro de Copas", "Four of Cups");
        tarotPtToEn.put("Quatro de Espadas", "Four of Swords");
        tarotPtToEn.put("Quatro de Paus", "Four of Wands");


        // The key is Cinco de Ouro, matching the value tarotEnToPt gives for Five of Pentacles. A
        // title spelled Cinco de Ouros returns null here.
        tarotPtToEn.put("Cinco de Ouro", "Five of Pentacles");
        tarotPtToEn.put("Cinco de Copas", "Five of Cups");
        tarotPtToEn.put("Cinco de Espadas", "Five of Swords");
        tarotPtToEn.put("Cinco de Paus", "Five of Wands");


        tarotPtToEn.put("Seis de Ouros", "Six of Pentacles");
        tarotPtToEn.put("Seis de Copas", "Six of Cups");
        tarotPtToEn.put("Seis de Espadas", "Six of Swords");
        tarotPtToEn.put("Seis de Paus", "Six of Wands");

        tarotPtToEn.put("Sete de Paus", "Seven of Wands");
        tarotPtToEn.put("Sete de Copas", "Seven of Cups");
        tarotPtToEn.put("Sete de Espadas", "Seven of Swords");
        tarotPtToEn.put("Sete de Ouros", "Seven of Pentacles");

        tarotPtToEn.put("Oito de Copas", "Eight of Cups");
        tarotPtToEn.put("Oito de Espadas", "Eight of Swords");
        tarotPtToEn.put("Oito de Ouros", "Eight of Pentacles");
        tarotPtToEn.put("Oito de Paus", "Eight of Wands");


        tarotPtToEn.put("Nove de Ouros", "Nine of Pentacles");
        tarotPtToEn.put("Nove de Copas", "Nine of Cups");
        tarotPtToEn.put("Nove de Espadas", "Nine of Swords");
        tarotPtToEn.put("Nove de Paus", "Nine of Wands");

        tarotPtToEn.put("Dez de Ouros", "Ten of Pentacles");
        tarotPtToEn.put("Dez de Copas", "Ten of Cups");
        tarotPtToEn.put("Dez de Espadas", "Ten of Swords");
        tarotPtToEn.put("Dez de Paus", "Ten of Wands");


        // Pages are Valete, the word the playing-card tables use for jacks. The two never collide
        // because they live in different maps.
        tarotPtToEn.put("Valete de Paus", "Page of Wands");
        tarotPtToEn.put("Valete de Copas", "Page of Cups");
        tarotPtToEn.put("Valete de Espadas", "Page of Swords");
        tarotPtToEn.put("Valete de Ouros", "Page of Pentacles");


        tarotPtToEn.put("Cavaleiro de Paus", "Knight of Wands");
        tarotPtToEn.put("Cavaleiro de Copas", "Knight of Cups");
        tarotPtToEn.put("Cavaleiro de Espadas", "Knight of Swords");
        tarotPtToEn.put("Cavaleiro de Ouros", "Knight of Pentacles");


        tarotPtToEn.put("Rainha de Paus", "Queen of Wands");
        tarotPtToEn.put("Rainha de Copas", "Queen of Cups");
        tarotPtToEn.put("Rainha de Espadas", "Queen of Swords");
        tarotPtToEn.put("Rainha de Ouros", "Queen of Pentacles");


        tarotPtToEn.put("Rei de Paus", "King of Wands");
        tarotPtToEn.put("Rei de Copas", "King of Cups");
        tarotPtToEn.put("Rei de Espadas", "King of Swords");
        tarotPtToEn.put("Rei de Ouros", "King of Pentacles");


        // Read by tarotRuToPt, and through it by localizeTarotCards, toLocalTarotCards and
        // translateCard for pt.
        tarotEnToPt = new HashMap<>();
        tarotEnToPt.put("The Fool", "O Louco");
        tarotEnToPt.put("The Magician", "O Mago");
        tarotEnToPt.put("The High Priestess", "A Sacerdotisa");
        tarotEnToPt.put("The Empress", "A Imperatriz");
        tarotEnToPt.put("The Emperor", "O Imperador");
        tarotEnToPt.put("The Hierophant", "O Papa");
        tarotEnToPt.put("The Lovers", "Os Enamorados");
        tarotEnToPt.put("The Chariot", "O Carro");
        tarotEnToPt.put("Strength", "A Força");
        tarotEnToPt.put("The Hermit", "O Eremita");
        tarotEnToPt.put("The Wheel of Fortune", "Roda da Fortuna");
        tarotEnToPt.put("Justice", "A Justiça");
        tarotEnToPt.put("The Hanged Man", "O Enforcado");
        tarotEnToPt.put("Death", "A Morte");
        tarotEnToPt.put("Temperance", "A Temperança");
        tarotEnToPt.put("The Devil", "O Diabo");
        tarotEnToPt.put("The Tower", "A Torre");
        tarotEnToPt.put("The Star", "A Estrela");
        tarotEnToPt.put("The Moon", "A Lua");
        tarotEnToPt.put("The Sun", "O Sol");
        tarotEnToPt.put("Judgement", "O Julgamento");
        tarotEnToPt.put("The World", "O Mundo (Universo)");

        tarotEnToPt.put("Ace of Pentacles", "Ás de Ouros (Pentaculos)");
        tarotEnToPt.put("Ace of Swords", "Ás de Espadas");
        tarotEnToPt.put("Ace of Cups", "Ás de Copas");
        tarotEnToPt.put("Ace of Wands", "Ás de Paus");

        tarotEnToPt.put("Two of Cups", "Dois de Copas");
        tarotEnToPt.put("Two of Swords", "Dois de Espadas");
        tarotEnToPt.put("Two of Wands", "Dois de Paus");
        tarotEnToPt.put("Two of Pentacles", "Dois de Ouros (Pentaculos)");

        tarotEnToPt.put("Three of Pentacles", "Três de Ouros");
        tarotEnToPt.put("Three of Swords", "Três de Espadas");
        tarotEnToPt.put("Three of Cups", "Três de Copas");
        tarotEnToPt.put("Three of Wands", "Três de Paus");


        tarotEnToPt.put("Four of Pentacles", "Quatro de Ouros");
        tarotEnToPt.put("Four of Cups", "Quatro de Copas");
        tarotEnToPt.put("Four of Swords", "Quatro de Espadas");
        tarotEnToPt.put("Four of Wands", "Quatro de Paus");


        tarotEnToPt.put("Five of Pentacles", "Cinco de Ouro");
        tarotEnToPt.put("Five of Cups", "Cinco de Copas");
        tarotEnToPt.put("Five of Swords", "Cinco de Espadas");
        tarotEnToPt.put("Five of Wands", "Cinco de Paus");


        tarotEnToPt.put("Six of Pentacles", "Seis de Ouros");
        tarotEnToPt.put("Six of Cups", "Seis de Copas");
        tarotEnToPt.put("Six of Swords", "Seis de Espadas");
        tarotEnToPt.put("Six of Wands", "Seis de Paus");

        tarotEnToPt.put("Seven of Wands", "Sete de Paus");
        tarotEnToPt.put("Seven of Cups", "Sete de Copas");
        tarotEnToPt.put("Seven of Swords", "Sete de Espadas");
        tarotEnToPt.put("Seven of Pentacles", "Sete de Ouros");

        tarotEnToPt.put("Eight of Cups", "Oito de Copas");
        tarotEnToPt.put("Eight of Swords", "Oito de Espadas");
        tarotEnToPt.put("Eight of Pentacles", "Oito de Ouros");
        tarotEnToPt.put("Eight of Wands", "Oito de Paus");


        tarotEnToPt.put("Nine of Pentacles", "Nove de Ouros");
        tarotEnToPt.put("Nine of Cups", "Nove de Copas");
        tarotEnToPt.put("Nine of Swords", "Nove de Espadas");
        tarotEnToPt.put("Nine of Wands", "Nove de Paus");

        tarotEnToPt.put("Ten of Pentacles", "Dez de Ouros");
        tarotEnToPt.put("Ten of Cups", "Dez de Copas");
        tarotEnToPt.put("Ten of Swords", "Dez de Espadas");
        tarotEnToPt.put("Ten of Wands", "Dez de Paus");


        tarotEnToPt.put("Page of Wands", "Valete de Paus");
        tarotEnToPt.put("Page of Cups", "Valete de Copas");
        tarotEnToPt.put("Page of Swords", "Valete de Espadas");
        tarotEnToPt.put("Page of Pentacles", "Valete de Ouros");


        tarotEnToPt.put("Knight of Wands", "Cavaleiro de Paus");
        tarotEnToPt.put("Knight of Cups", "Cavaleiro de Copas");
        tarotEnToPt.put("Knight of Swords", "Cavaleiro de Espadas");
        tarotEnToPt.put("Knight of Pentacles", "Cavaleiro de Ouros");


        tarotEnToPt.put("Queen of Wands", "Rainha de Paus");
        tarotEnToPt.put("Queen of Cups", "Rainha de Copas");
        tarotEnToPt.put("Queen of Swords", "Rainha de Espadas");
        tarotEnToPt.put("Queen of Pentacles", "Rainha de Ouros");


        tarotEnToPt.put("King of Wands", "Rei de Paus");
        tarotEnToPt.put("King of Cups", "Rei de Copas");
        tarotEnToPt.put("King of Swords", "Rei de Espadas");
        tarotEnToPt.put("King of Pentacles", "Rei de Ouros");


        // localizeRunes uses this table for every code other than ru and de, English included.
        runeRuToEnAlt = new HashMap<>();
        runeRuToEnAlt.put("Руна Феу", "Fehu");
        runeRuToEnAlt.put("Руна Уруз", "Uruz");
        runeRuToEnAlt.put("Руна Турисаз", "Thurisaz");
        runeRuToEnAlt.put("Руна Ансуз", "Ansuz");
        runeRuToEnAlt.put("Руна Райдо", "Raidho");
        runeRuToEnAlt.put("Руна Кеназ", "Kenaz");
        runeRuToEnAlt.put("Руна Гебо", "Gebo");
        runeRuToEnAlt.put("Руна Вуньо", "Wunjo");
        runeRuToEnAlt.put("Руна Хагалаз", "Hagalaz");
        runeRuToEnAlt.put("Руна Наутиз", "Nauthiz");
        runeRuToEnAlt.put("Руна Иса", "Isa");
        runeRuToEnAlt.put("Руна Йер", "Jera");
        runeRuToEnAlt.put("Руна Эйваз", "Eihwaz");
        runeRuToEnAlt.put("Руна Перт", "Perthro");
        runeRuToEnAlt.put("Руна Альгиз", "Algiz");
        runeRuToEnAlt.put("Руна Соулу", "Sowilo");
        runeRuToEnAlt.put("Руна Тейваз", "Tiwaz");
        runeRuToEnAlt.put("Руна Беркана", "Berkano");
        runeRuToEnAlt.put("Руна Эваз", "Ehwaz");
        runeRuToEnAlt.put("Руна Манназ", "Mannaz");
        runeRuToEnAlt.put("Руна Лагуз", "Laguz");
        runeRuToEnAlt.put("Руна Ингуз", "Ingwaz");
        runeRuToEnAlt.put("Руна Дагаз", "Dagaz");
        runeRuToEnAlt.put("Руна Одал", "Othala");
        runeRuToEnAlt.put("Руна Один", "Odin");


        // Reverse of runeRuToEnAlt, read by runeEnToRuAltName. Names in the other spelling return
        // null.
        runeEnToRuAlt = new HashMap<>();
        runeEnToRuAlt.put("Fehu", "Руна Феу");
        runeEnToRuAlt.put("Uruz", "Руна Уруз");
        runeEnToRuAlt.put("Thurisaz", "Руна Турисаз");
        runeEnToRuAlt.put("Ansuz", "Руна Ансуз");
        runeEnToRuAlt.put("Raidho", "Руна Райдо");
        runeEnToRuAlt.put("Kenaz", "Руна Кеназ");
        runeEnToRuAlt.put("Gebo", "Руна Гебо");
        runeEnToRuAlt.put("Wunjo", "Руна Вуньо");
        runeEnToRuAlt.put("Hagalaz", "Руна Хагалаз");
        runeEnToRuAlt.put("Nauthiz", "Руна Наутиз");
        runeEnToRuAlt.put("Isa", "Руна Иса");
        runeEnToRuAlt.put("Jera", "Руна Йер");
        runeEnToRuAlt.put("Eihwaz", "Руна Эйваз");
        runeEnToRuAlt.put("Perthro", "Руна Перт");
        runeEnToRuAlt.put("Algiz", "Руна Альгиз");
        runeEnToRuAlt.put("Sowilo", "Руна Соулу");
        runeEnToRuAlt.put("Tiwaz", "Руна Тейваз");
        runeEnToRuAlt.put("Berkano", "Руна Беркана");
        runeEnToRuAlt.put("Ehwaz", "Руна Эваз");
        runeEnToRuAlt.put("Mannaz", "Руна Манназ");
        runeEnToRuAlt.put("Laguz", "Руна Лагуз");
        runeEnToRuAlt.put("Ingwaz", "Руна Ингуз");
        runeEnToRuAlt.put("Dagaz", "Руна Дагаз");
        runeEnToRuAlt.put("Othala", "Руна Одал");
        runeEnToRuAlt.put("Odin", "Руна Один");


        // Категории
        categoryRuToEn = new HashMap<>();

        // Only these three category titles are known. localizeCategory returns null for any other
        // title when the language is not ru.
        categoryRuToEn.put("Карты Таро", "Tarot Cards");
        categoryRuToEn.put("Карты Ленорман", "Lenormand Cards");
        categoryRuToEn.put("Игральные Карты", "Playing Cards");


        // Portuguese category titles. localizeCategory returns them for every code other than ru
        // and en, so de or ja also receive Portuguese.
        categoryRuToPt = new HashMap<>();
        categoryRuToPt.put("Карты Таро", "Cartas de Tarot");
        categoryRuToPt.put("Карты Ленорман", "Cartas Lenormand");
        categoryRuToPt.put("Игральные Карты", "Cartas de jogar");


        // Covers en, ru, pt, es, it, de, pl and ja. A code outside these eight gets null from
        // languageKeys.get.
        languageKeys = new HashMap<>();
        // The positions line up across languages: index 2 is RELATIONS_ENG for en and RELATIONS
        // for ru, and index 0 is the tarot key in each row.
        languageKeys.put("en", new String[]{"TAROT_ENG", "DESCRIPTION_ENG", "RELATIONS_ENG", "FINANCE_ENG", "work_education"});
        languageKeys.put("ru", new String[]{"CARD_INFO_TAROT", "GENERAL_CARD", "RELATIONS", "FINANCE", "PROFESSIONAL"});
        // For pt, indexes 3 and 4 hold the same string, so both positions name one key. The same
        // holds for de at indexes 1 and 3 and for pl at indexes 1 and 4.
        languageKeys.put("pt", new String[]{"TAROT_PORT", "description_port", "love_port", "work_money_port", "work_money_port"});
        languageKeys.put("es", new String[]{"TAROT_ES", "general_esp", "love_esp", "money_esp", "work_esp"});
        languageKeys.put("it", new String[]{"TAROT_IT", "general_it", "romance_it", "money_it", "work_it"});
        languageKeys.put("de", new String[]{"TAROT_DE", "meaning_de", "romance_de", "meaning_de", "work_de"});
        languageKeys.put("pl", new String[]{"TAROT_PL", "general_pl", "love_pl", "money_pl", "general_pl"});
        // Japanese keys use the jp suffix rather than the ja code that maps to them, so the
        // strings cannot be built from the language code.
        languageKeys.put("ja", new String[]{"TAROT_JP", "meaning_jp", "love_jp", "money_jp", "work_jp"});
    }

    /**
     * Two hops, Spanish to English to Russian. If the first table misses, HashMap.get(null)
     * returns null rather than throwing, so any unknown name gives null. Example: Sota de Oros,
     * then Page of Pentacles, then Паж Пентаклей.
     */
    public static String spanishTarotToRu(String name) {
        String nameEng = tarotEsToEn.get(name);
        return tarotEnToRu.get(nameEng);
    }

    /**
     * Russian to English to Spanish, used for es by localizeTarotCards, toLocalTarotCards and
     * translateCard. Example: Колесо Фортуны gives The Wheel of Fortune and then La Rueda de la
     * Fortuna.
     */
    public static String russianTarotToEs(String name) {
        String nameEng = tarotRuToEn.get(name);
        return tarotEnToEs.get(nameEng);
    }


    /**
     * One direct lookup. It is the first hop of the German, Italian, Japanese and Polish
     * conversions and the English result in the default branches. A Lenormand-only name such as
     * Якорь returns null.
     */
    public static String tarotRuToEnName(String cardName) {
        return tarotRuToEn.get(cardName);
    }

    /**
     * Example: Сила gives Strength and then Kraft. A null from the first hop passes through as
     * null.
     */
    public static String tarotRuToDe(String cardRu) {
        String engName = tarotRuToEnName(cardRu);
        return tarotEnToDe.get(engName);
    }

    /**
     * Example: Отшельник gives The Hermit and then Eremita.
     */
    public static String tarotRuToIt(String cardRu) {
        String engName = tarotRuToEnName(cardRu);
        return tarotEnToIt.get(engName);
    }


    /**
     * Example: Башня gives The Tower and then the Japanese value stored for The Tower in
     * tarotEnToJa.
     */
    public static String tarotRuToJa(String cardRu) {
        String engName = tarotRuToEnName(cardRu);
        return tarotEnToJa.get(engName);
    }

    /**
     * Example: Der Tod gives Death and then Смерть. The German string must match a tarotDeToEn key
     * exactly, article included.
     */
    public static String tarotDeToRu(String cardDe) {
        String engName = tarotDeToEn.get(cardDe);
        return tarotEnToRu.get(engName);
    }

    /**
     * Example: Papa gives The Hierophant and then Жрец.
     */
    public static String tarotItToRu(String cardIt) {
        String engName = tarotItToEn.get(cardIt);
        return tarotEnToRu.get(engName);
    }

    /**
     * The Japanese name must match a tarotJaToEn key exactly, including the digit on the aces and
     * the full-width parentheses.
     */
    public static String tarotJaToRu(String cardJa) {
        String engName = tarotJaToEn.get(cardJa);
        return tarotEnToRu.get(engName);
    }

    /**
     * A single lookup is enough because Lenormand has a direct Russian-to-English table, with no
     * pivot. Example: Всадник gives The Rider.
     */
    public static String lenormandRuToEnName(String cardName) {
        return lenormandRuToEn.get(cardName);
    }

    /**
     * Inverse of lenormandRuToEnName. An English name not among the 36 gives null.
     */
    public static String lenormandEnToRuName(String cardName) {
        return lenormandEnToRu.get(cardName);
    }

    /**
     * Direct lookup in the table that ends every tarot conversion back to Russian.
     * toRussianTarotCards uses it for en.
     */
    public static String tarotEnToRuName(String cardName) {
        return tarotEnToRu.get(cardName);
    }

    /**
     * Example: Queen of Spades gives Дама пик. Only the 36 ranks six to ace are known.
     */
    public static String playingEnToRuName(String cardName) {
        return playingEnToRu.get(cardName);
    }


    /**
     * Example: Paź Denarów gives Page of Pentacles and then Паж Пентаклей.
     */
    public static String tarotPlToRu(String tarotPlName) {
        String engName = tarotPlToEn.get(tarotPlName);
        return tarotEnToRu.get(engName);
    }

    /**
     * Russian to English to Polish. localizeTarotCards and translateCard use it for pl.
     */
    public static String tarotRuToPl(String cardRu) {
        String engName = tarotRuToEnName(cardRu);
        return tarotEnToPl.get(engName);
    }


    /**
     * Also the fallback for every code other than ru and en in the Lenormand methods. Example: Дом
     * gives Casa.
     */
    public static String lenormandRuToPtName(String cardName) {
        return lenormandRuToPt.get(cardName);
    }

    /**
     * Reads tarotRuToEn directly instead of going through tarotRuToEnName, with the same result.
     * Example: Пятерка Пентаклей gives Five of Pentacles and then Cinco de Ouro.
     */
    public static String tarotRuToPt(String tarotRuName) {
        String engName = tarotRuToEn.get(tarotRuName);
        return tarotEnToPt.get(engName);
    }

    /**
     * Example: Encruzilhada gives Развилка. Lookups are case-sensitive, so Livro misses while
     * livro is found.
     */
    public static String lenormandPtToRuName(String cardName) {
        return lenormandPtToRu.get(cardName);
    }

    /**
     * Example: O Mundo (Universo) gives The World and then Мир. The parenthesised part is part of
     * the key. toRussianTarotCards uses this for pt.
     */
    public static String tarotPtToRu(String ptName) {
        String engName = tarotPtToEn.get(ptName);
        return tarotEnToRu.get(engName);
    }

    /**
     * Example: Валет треф gives Jack of Clubs.
     */
    public static String playingRuToEnName(String cardName) {
        return playingRuToEn.get(cardName);
    }

    /**
     * Example: Валет треф gives Valete de Paus.
     */
    public static String playingRuToPtName(String cardName) {
        return playingRuToPt.get(cardName);
    }

    /**
     * Example: Rei de Copas gives Король червей, the king of hearts, not the tarot King of Cups.
     */
    public static String playingPtToRuName(String cardName) {
        return playingPtToRu.get(cardName);
    }

    /**
     * Accepts Raido, Naudiz, Ihwa and Sowilō. The alternative spellings return null here.
     */
    public static String runeEnToRuName(String cardName) {
        return runeEnToRu.get(cardName);
    }

    /**
     * Accepts Raidho, Nauthiz, Eihwaz and Sowilo. The spellings from runeEnToRu for those four
     * runes return null here.
     */
    public static String runeEnToRuAltName(String cardName) {
        return runeEnToRuAlt.get(cardName);
    }


    /**
     * Turns the stored LANGUAGE value into a code that always names a language, which applyLocale
     * needs in order to build a Locale.
     */
    public static String currentLanguageCode(Context context) {
        String lang = AppPrefs.getString(context, "LANGUAGE");
        // A stored single space is the unset marker, also tested by initLanguage,
        // localizeLenormand, localizePlaying and translateCard. Here it becomes en, so applyLocale
        // selects English before any choice exists.
        if (lang.equals(" ")) {
            return "en";
        }
        // Any other stored value is returned unchanged, including a code no localize method
        // handles, which then reaches that method's default branch.
        return lang;
    }


    /**
     * Sets each card's subtitle from its title, which must be a prefixed Russian rune name. The
     * list is changed in place and titles stay as they are. Example: Руна Эйваз gets Руна Эйваз
     * for ru, Ihwa for de and Eihwaz for any other code. A title missing from the table gives a
     * null subtitle.
     */
    public static void localizeRunes(ArrayList<CardItem> cards, String lang) {
        if (lang.equals("ru")) {
            for (int i = 0; i < cards.size(); i++) {
                // Titles are already Russian, so the subtitle simply repeats the title.
                cards.get(i).setSubtitle(cards.get(i).getTitle());
            }
        } else if (lang.equals("de")) {
            for (int i = 0; i < cards.size(); i++) {
                // German reads runeRuToEn, the spelling set with Raido, Naudiz, Ihwa and Sowilō.
                cards.get(i).setSubtitle(runeRuToEn.get(cards.get(i).getTitle()));
            }
        } else {
            for (int i = 0; i < cards.size(); i++) {
                // Every other code, English included, reads runeRuToEnAlt.
                cards.get(i).setSubtitle(runeRuToEnAlt.get(cards.get(i).getTitle()));
            }
        }
    }

    /**
     * Writes a translated subtitle for each card and keeps the Russian title. Every branch except
     * ru goes through tarotRuToEn to English and then to the target table. Example: Туз Мечей
     * yields Asso di Spade for it and Ace of Swords for en. A title that is not a Russian tarot
     * name yields a null subtitle.
     */
    public static void localizeTarotCards(ArrayList<CardItem> cards, String lang) {
        if (lang.equals("ru")) {
            for (int i = 0; i < cards.size(); i++) {
                cards.get(i).setSubtitle(cards.get(i).getTitle());
            }
        } else if (lang.equals("pt")) {
            for (int i = 0; i < cards.size(); i++) {
                // For pt, Пятерка Пентаклей becomes Cinco de Ouro by way of Five of Pentacles.
                cards.get(i).setSubtitle(tarotRuToPt(cards.get(i).getTitle()));
            }
        } else if (lang.equals("es")) {
            for (int i = 0; i < cards.size(); i++) {
                cards.get(i).setSubtitle(russianTarotToEs(cards.get(i).getTitle()));
            }
        } else if (lang.equals("de")) {
            for (int i = 0; i < cards.size(); i++) {
                cards.get(i).setSubtitle(tarotRuToDe(cards.get(i).getTitle()));
            }

        } else if (lang.equals("ja")) {
            for (int i = 0; i < cards.size(); i++) {
                cards.get(i).setSubtitle(tarotRuToJa(cards.get(i).getTitle()));
            }
        } else if (lang.equals("pl")) {
            for (int i = 0; i < cards.size(); i++) {
                cards.get(i).setSubtitle(tarotRuToPl(cards.get(i).getTitle()));
            }
        } else if (lang.equals("it")) {
            for (int i = 0; i < cards.size(); i++) {
                cards.get(i).setSubtitle(tarotRuToIt(cards.get(i).getTitle()));
            }
        } else {
            for (int i = 0; i < cards.size(); i++) {
                // The default branch covers en and any unlisted code, such as the unset single
                // space, and produces English.
                cards.get(i).setSubtitle(tarotRuToEnName(cards.get(i).getTitle()));
            }
        }
    }

    /**
     * Only three outcomes: ru copies the title, en maps to English, and any other code, including
     * de, es, it, pl and ja, receives the Portuguese name, because Portuguese is the only other
     * Lenormand language in this class.
     */
    public static void localizeLenormandCards(ArrayList<CardItem> cards, String lang) {
        if (lang.equals("ru")) {
            for (int i = 0; i < cards.size(); i++) {
                cards.get(i).setSubtitle(cards.get(i).getTitle());
            }
        } else if (lang.equals("en")) {
            for (int i = 0; i < cards.size(); i++) {
                // Example: Коса gives The Scythe.
                cards.get(i).setSubtitle(lenormandRuToEnName(cards.get(i).getTitle()));
            }
        } else {
            for (int i = 0; i < cards.size(); i++) {
                // Example: Якорь gives Âncora for pt and equally for de or ja.
                cards.get(i).setSubtitle(lenormandRuToPtName(cards.get(i).getTitle()));
            }
        }
    }

    /**
     * Same three-way split as localizeLenormandCards, applied to playing-card titles. Each
     * subtitle is replaced in place and titles are left Russian.
     */
    public static void localizePlayingCards(ArrayList<CardItem> cards, String lang) {
        if (lang.equals("ru")) {
            for (int i = 0; i < cards.size(); i++) {
                cards.get(i).setSubtitle(cards.get(i).getTitle());
            }
        } else if (lang.equals("en")) {
            for (int i = 0; i < cards.size(); i++) {
                // Example: Туз бубен gives Ace of Diamonds.
                cards.get(i).setSubtitle(playingRuToEnName(cards.get(i).getTitle()));
            }
        } else {
            for (int i = 0; i < cards.size(); i++) {
                // Example: Десятка пик gives Dez de Espadas for every code other than ru and en.
                cards.get(i).setSubtitle(playingRuToPtName(cards.get(i).getTitle()));
            }
        }
    }

    /**
     * Translates one category title rather than a list, with the same three-way split. Example:
     * Игральные Карты gives Playing Cards for en and Cartas de jogar for de. A title outside the
     * three known categories gives null for any code but ru.
     */
    public static String localizeCategory(String categoryName, String lang) {
        if (lang.equals("ru")) {
            return categoryName;
        } else if (lang.equals("en")) {
            return categoryRuToEn.get(categoryName);
        } else {
            // Portuguese is the answer for every remaining code, including es and it.
            return categoryRuToPt.get(categoryName);
        }
    }

    /**
     * Single-card form of localizeLenormandCards that reads the language itself instead of taking
     * it as an argument. Here the unset single space counts as Russian, while currentLanguageCode
     * would report en for the same stored value.
     */
    public static String localizeLenormand(String cardName, Context context) {
        String lang = AppPrefs.getString(context, "LANGUAGE");
        if (lang.equals(" ") || lang.equals("ru")) {
            return cardName;
        } else if (lang.equals("en")) {
            return lenormandRuToEnName(cardName);
        } else {
            // Any other stored code, for example ja, returns the Portuguese name.
            return lenormandRuToPtName(cardName);
        }

    }

    /**
     * Single-card form of localizePlayingCards that reads LANGUAGE itself. The single space and ru
     * both return the Russian name unchanged.
     */
    public static String localizePlaying(String cardName, Context context) {
        String lang = AppPrefs.getString(context, "LANGUAGE");
        if (lang.equals(" ") || lang.equals("ru")) {
            return cardName;
        } else if (lang.equals("en")) {
            return playingRuToEnName(cardName);
        } else {
            // Example: with LANGUAGE set to it, Дама червей gives Dama de Copas.
            return playingRuToPtName(cardName);
        }

    }


    /**
     * Replaces titles in place, turning Russian tarot names into en, pt or es names. Any other
     * code, ru included, leaves titles untouched, unlike localizeTarotCards, which also covers de,
     * it, ja and pl. An unknown title becomes null. Example with es: Дьявол gives The Devil and
     * then El Diablo.
     */
    public static ArrayList<CardItem> toLocalTarotCards(ArrayList<CardItem> cards, String lang) {
        for (int i = 0; i < cards.size(); i++) {
            // The Russian title is read before setTitle overwrites it, because the lookup needs
            // the old value.
            String cardNameRu = cards.get(i).getTitle();
            if (lang.equals("en")) {
                cards.get(i).setTitle(tarotRuToEnName(cardNameRu));
            } else if (lang.equals("pt")) {
                cards.get(i).setTitle(tarotRuToPt(cardNameRu));
            } else if (lang.equals("es")) {
                cards.get(i).setTitle(russianTarotToEs(cardNameRu));
            }
        }
        // The list passed in and the list returned are the same object, so its titles are changed
        // wherever that list is referenced.
        return cards;
    }

    /**
     * Reverse of toLocalTarotCards for en, pt and es. A title produced by it maps back, e.g. Туз
     * Чаш sent to es as As de Copas returns as Туз Чаш. Titles in other languages stay as they
     * are, and an unknown title becomes null.
     */
    public static ArrayList<CardItem> toRussianTarotCards(ArrayList<CardItem> cards, String lang) {
        for (int i = 0; i < cards.size(); i++) {
            // The title is read before it is replaced, so each card goes through exactly one
            // conversion per call. Calling twice would look up an already Russian title in a
            // foreign table.
            String cardNameOther = cards.get(i).getTitle();
            if (lang.equals("en")) {
                cards.get(i).setTitle(tarotEnToRuName(cardNameOther));
            } else if (lang.equals("pt")) {
                cards.get(i).setTitle(tarotPtToRu(cardNameOther));
            } else if (lang.equals("es")) {
                cards.get(i).setTitle(spanishTarotToRu(cardNameOther));
            }
        }
        // Returns the same list object it changed.
        return cards;
    }

    /**
     * Translates one Russian tarot name into the stored language. It returns the name unchanged
     * for ru and the unset single space, and returns English for en and any code not listed.
     * Example: with LANGUAGE set to de, Умеренность gives Temperance and then Die Mäßigkeit.
     */
    public static String translateCard(String cardNameRu, Context context) {

        // Reads the preference on every call, so a setLanguage call takes effect on the next
        // translation even before applyLocale runs.
        String lang = AppPrefs.getString(context, "LANGUAGE");
        // A String switch compares with equals, so codes match only in the lowercase form the
        // setLanguage methods store.
        switch (lang) {
            case "es":
                return russianTarotToEs(cardNameRu);
            case "it":
                return tarotRuToIt(cardNameRu);
            case "ja":
                return tarotRuToJa(cardNameRu);
            case "de":
                return tarotRuToDe(cardNameRu);
            case "pl":
                return tarotRuToPl(cardNameRu);
            case "pt":
                return tarotRuToPt(cardNameRu);
            case "ru":
            // The single-space case shares the ru return, so an unset preference shows Russian
            // here and not English.
            case " ":
                return cardNameRu;
        }
        // Reached for en and for any code without a case.
        return tarotRuToEnName(cardNameRu);
    }

    /**
     * Stores the code only. Resources keep their old locale until applyLocale runs, while methods
     * that read LANGUAGE see en on their next call.
     */
    public static void setLanguageEnglish(Context context) {
        AppPrefs.putString(context, "LANGUAGE", "en");
    }

    /**
     * With pt stored, the Lenormand, playing-card and category methods return Portuguese, as they
     * also do for any code other than ru and en.
     */
    public static void setLanguagePortuguese(Context context) {
        AppPrefs.putString(context, "LANGUAGE", "pt");
    }

    /**
     * initLanguage also calls this whenever the device language is Russian.
     */
    public static void setLanguageRussian(Context context) {
        AppPrefs.putString(context, "LANGUAGE", "ru");
    }

    /**
     * es is one of the three codes that toLocalTarotCards and toRussianTarotCards convert.
     */
    public static void setLanguageSpanish(Context context) {
        AppPrefs.putString(context, "LANGUAGE", "es");
    }

    /**
     * it has tarot tables in both directions, but toLocalTarotCards and toRussianTarotCards leave
     * Italian titles unchanged. Lenormand and playing cards fall back to Portuguese.
     */
    public static void setLanguageItalian(Context context) {
        AppPrefs.putString(context, "LANGUAGE", "it");
    }

    /**
     * Pushes the stored language into the app resources and the process default Locale. A stored
     * single space becomes en through currentLanguageCode. It must run after a setLanguage call
     * for the new choice to reach string resources.
     */
    public static void applyLocale(Context context) {

        String lang = currentLanguageCode(context);
        // Lowercasing makes a stored code in upper case produce the same Locale as its lowercase
        // form.
        lang = lang.toLowerCase();

        Locale locale = new Locale(lang.toLowerCase());
        // Locale.setDefault changes the default for the whole process. After this call,
        // Locale.getDefault() returns the app language, not the device language.
        Locale.setDefault(locale);
        // A fresh Configuration carries only the locale set below. It is passed with the current
        // display metrics so that later resource lookups resolve against that locale.
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config,
                context.getResources().getDisplayMetrics());
    }


    /**
     * de is handled by localizeRunes, localizeTarotCards and translateCard. The Lenormand,
     * playing-card and category methods return Portuguese for it.
     */
    public static void setLanguageGerman(Context context) {
        AppPrefs.putString(context, "LANGUAGE", "de");
    }

    /**
     * ja translates tarot names. Runes fall back to the alternative English spelling, and
     * Lenormand and playing cards fall back to Portuguese.
     */
    public static void setLanguageJapanese(Context context) {
        AppPrefs.putString(context, "LANGUAGE", "ja");
    }

    /**
     * pl translates tarot names through English. toLocalTarotCards and toRussianTarotCards leave
     * Polish titles unchanged.
     */
    public static void setLanguagePolish(Context context) {
        AppPrefs.putString(context, "LANGUAGE", "pl");
    }

    /**
     * Decides the first-run language. If nothing is stored and the device locale is not Russian,
     * a LanguageDialog is shown. If the device locale is Russian, Russian is saved on every call,
     * replacing any stored choice.
     */
    public static void initLanguage(Context context) {
        // This reads the device's locale: the process default Locale holds the app language once
        // applyLocale has run.
        String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
        // Both conditions must hold for the dialog: the preference holds the unset single space
        // and the device language is not ru, e.g. a device in de with nothing chosen yet. Nothing
        // in this method writes LANGUAGE on that path.
        if (AppPrefs.getString(context, "LANGUAGE").equals(" ") && !lang.equals("ru")) {
            // The dialog receives the context and the flag true. Only the dialog can store a
            // choice on this path, since this method does not.
            LanguageDialog languageDialog = new LanguageDialog(context, true);
            languageDialog.show();

        }

        // Checked after the dialog branch, which cannot have run when the device is ru, so the two
        // branches never both act on one call.
        if (lang.equals("ru")) {
            setLanguageRussian(context);
        }
    }
}
