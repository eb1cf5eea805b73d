/*
 * Holds fixed lookup tables that are built once when the class loads. They turn label keys into
 * display text in Russian, English, Portuguese, Italian, German, Spanish, Polish and Japanese,
 * turn deck ids into per-language deck identifier strings, and turn Russian symbol names into
 * numbers. Each static block fills one or more private HashMaps, and the public static methods
 * only read them. Every lookup returns either the stored string or null for a key that was never
 * put. Keys are case-sensitive, and several tables repeat a key with different text, so the method
 * a caller picks decides the wording.
 */
package calvivan.dailymistika.ru.calvivan.data;

import java.util.HashMap;
import java.util.Map;

public class CardStrings {

    /**
     * mainLabels is the only table created at its declaration. The static block below can fill it
     * because Java runs field initializers and static blocks in source order.
     */
    private static Map<String, String> mainLabels = new HashMap<>();
    private static Map<String, String> shortLabels;
    private static Map<String, String> allLabels;
    private static Map<String, String> sectionLabels;
    private static Map<Integer, String> deckNamesRu;
    private static Map<Integer, String> deckNamesEn;
    private static Map<Integer, String> deckNamesIt;
    private static Map<Integer, String> deckNamesEs;
    private static Map<Integer, String> deckNamesPl;
    private static Map<Integer, String> deckNamesDe;
    private static Map<Integer, String> deckNamesJp;
    private static Map<Integer, String> deckNamesPt;
    private static Map<Integer, String> cardNames;
    private static Map<String, Integer> symbolIds;

    static
    {
        mainLabels.put("DAY_CHARACTERISTICS","Описание Дня");
        mainLabels.put("BUSINESS","Профессиональная ситуация");
        mainLabels.put("RELATIONS","Личные отношения");
        mainLabels.put("HEALTH","Состояние здоровья");
        mainLabels.put("DAILY_SUGGESTION","Совет карты");
        // Through getMainLabel, MEANING gives "Ленорман как карта дня", while findLabel returns
        // "Значение" for the same key from allLabels.
        mainLabels.put("MEANING","Ленорман как карта дня");
        mainLabels.put("PEOPLE_DESCRIPTION","Описание Личности");
        mainLabels.put("GENERAL","Общее значение");

        // Lowercase keys such as "meaning" are separate entries from "MEANING", since HashMap
        // matches keys with String.equals.
        mainLabels.put("meaning", "Meaning");
        mainLabels.put("day", "Daily Reading");
        mainLabels.put("single_love_day", "Love Reading for Singles");
        mainLabels.put("relations_day", "Love Reading for Couples");
        mainLabels.put("health", "Health");
        mainLabels.put("prophesy", "Prophesy");
        mainLabels.put("yes_no", "Yes/No");
        mainLabels.put("work", "Work");
        mainLabels.put("love", "Love");
        // This key gives "Keywords" here, while allLabels gives "Key Words" for the same key.
        mainLabels.put("key_words", "Keywords");
        mainLabels.put("advice", "Daily Advice");

        mainLabels.put("key_words_port", "Palavras chave");
        mainLabels.put("advice_port", "Conselho");
        mainLabels.put("yes_no_port", "Sí / No");
        mainLabels.put("meaning_port", "O que significa");
    }

    static {
        // shortLabels holds six keys. IMAGE_DESCRIPTION reads "Описание картинки" here but
        // "Визуальное Описание" through findLabel.
        shortLabels = new HashMap<>();
        shortLabels.put("DESCRIPTION","Описание");
        shortLabels.put("WORK","Профессиональная ситуация");
        shortLabels.put("RELATIONS","Личные отношения");
        shortLabels.put("HEALTH","Состояние здоровья");
        shortLabels.put("PERSONE","Описание личности");
        shortLabels.put("IMAGE_DESCRIPTION","Описание картинки");
    }

    static {
        // allLabels is the widest table and the only one findLabel reads. Suffixes such as _scand,
        // _port, _it, _de, _esp, _pl, _jp and _ENG keep otherwise equal keys apart. A repeated put
        // with the same key would replace the earlier text.
        allLabels = new HashMap<>();
        allLabels.put("DAY_CHARACTERISTICS","Описание Дня");
        allLabels.put("BUSINESS","Профессиональная ситуация");
        allLabels.put("RELATIONS","Личные отношения");
        allLabels.put("HEALTH","Состояние здоровья");
        allLabels.put("DAILY_SUGGESTION","Совет карты");
        allLabels.put("MEANING","Значение");
        allLabels.put("PEOPLE_DESCRIPTION","Описание Личности");
        allLabels.put("IMAGE_DESCRIPTION","Визуальное Описание");
        // PERSONE and PEOPLE_DESCRIPTION map to the same text; values may repeat, only keys must
        // be unique.
        allLabels.put("PERSONE","Описание Личности");
        allLabels.put("GENERAL_CARD","Общее значение");
        allLabels.put("GENERAL","Общее значение");
        allLabels.put("PERSONAL_CONDITION","Личностное состояние");
        allLabels.put("DEEPER","На более глубоком уровне");
        allLabels.put("PROFESSIONAL","Профессиональная ситуация");
        allLabels.put("FINANCE","Финансовое положение");
        allLabels.put("ADVICE","Совет карты");
        allLabels.put("LOVE","Личные отношение");
        allLabels.put("WORK","Профессиональная ситуация");

        allLabels.put("meaning_scand", "Значение");
        allLabels.put("relations_scand", "Личные отношения");
        allLabels.put("work_scand", "Работа");
        allLabels.put("advice_scand", "Совет руны");
        allLabels.put("meaning_scand_flipped", "Значение - Перевёрнутое положение");
        allLabels.put("relations_scand_flipped", "Отношения - Перевёрнутое положение");
        allLabels.put("work_scand_flipped", "Работа - Перевёрнутое положение");
        allLabels.put("second_name", "Второе название");

        // These six entries repeat sectionLabels exactly, so findLabel and findSectionLabel agree
        // on them.
        allLabels.put("DESCRIPTION","Описание");
        allLabels.put("ANSWER","Ответ");
        allLabels.put("ASSOCIATION","Ассоциации");
        allLabels.put("WHISH","Желание");
        allLabels.put("SUGGESTION","Совет");
        allLabels.put("KEY_WORDS","Ключевые Слова");

        allLabels.put("meaning","Meaning");
        allLabels.put("day","Daily Reading");
        allLabels.put("single_love_day","Love Reading for Singles");
        allLabels.put("relations_day","Love Reading for Couples");
        allLabels.put("health","Health");
        allLabels.put("prophesy","Prophesy");
        allLabels.put("yes_no","Yes/No");
        allLabels.put("work","Work");
        allLabels.put("love","Love");
        allLabels.put("key_words","Key Words");
        allLabels.put("advice","Daily Advice");
        // The escaped backslash stores a single backslash, so the label reads Work\Education.
        // yes_no_eng below works the same way.
        allLabels.put("work_education","Work\\Education");
        allLabels.put("RELATIONS_ENG","Relations");
        allLabels.put("HEALTH_ENG","Health");
        allLabels.put("FINANCE_ENG","Finance");
        allLabels.put("spirit","Spirit");
        allLabels.put("DESCRIPTION_ENG","Description");
        allLabels.put("yes_no_eng","Yes\\No");
        allLabels.put("flipped","Flipped");
        allLabels.put("definition","Definition");
        allLabels.put("primary_definition","Primary Definition");
        allLabels.put("key_words_port","Palavras chave");
        allLabels.put("advice_port","Conselho");
        allLabels.put("yes_no_port","Sí / No");
        allLabels.put("meaning_port","O que significa");
        // The two literals are joined by +, so the stored label begins with a newline character
        // before its text.
        allLabels.put("detailed_description_port","\n" +
                "Descripción detallada");
        allLabels.put("negative_meaning_port","O Lado Negativo");
        allLabels.put("love_port","Amor");
        allLabels.put("health_port","Saúde");
        allLabels.put("work_money_port","Trabalho/Dinheiro");
        allLabels.put("description_port","O que significa");
        allLabels.put("key_sentence_it","Frase chiave");
        allLabels.put("reversed_it","Inversione");
        allLabels.put("general_it","Significato");
        allLabels.put("romance_it","Amore");
        allLabels.put("work_it","Lavoro");
        allLabels.put("money_it","Soldi");
        allLabels.put("advice_it","Consigli per una relazione");
        allLabels.put("image_description_de","Beschreibung");
        allLabels.put("meaning_de","Interpretation");
        allLabels.put("astrology_de","Astrologie");
        allLabels.put("claim_de","Bestätigung");
        allLabels.put("keywords_de","Schlüsselwörter");
        allLabels.put("advice_de","Kartenberatung");
        allLabels.put("romance_de","Liebe");
        allLabels.put("work_de","Beruf");
        allLabels.put("card_of_the_day_de","Tageskarte");

        allLabels.put("general_esp","Descripción");
        allLabels.put("love_esp","Amor");
        allLabels.put("work_esp","Trabajo");
        allLabels.put("health_esp","Salud");
        allLabels.put("money_esp","Dinero");
        allLabels.put("yesno_esp","Si o No");

        allLabels.put("general_pl","Ogólny opis");
        allLabels.put("love_pl","Miłość");
        allLabels.put("money_pl","Praca i pieniądze");
        allLabels.put("keywords_pl","Słowa kluczowe");

        allLabels.put("keywords_jp","キーワード");
        allLabels.put("meaning_jp","意味");
        allLabels.put("love_jp","恋愛");
        allLabels.put("work_jp","仕事");
        allLabels.put("money_jp","お金");
        allLabels.put("person_jp","人物像");

        allLabels.put("how_to_read_jp","カードを読み解くポイント");
        allLabels.put("deep_jp","カードの意味を更に深く考察");

    }

    static
    {
        // Only these six keys exist here, so findSectionLabel returns null for any other key, even
        // one that allLabels knows.
        sectionLabels=new HashMap<>();
        sectionLabels.put("DESCRIPTION","Описание");
        sectionLabels.put("ANSWER","Ответ");
        sectionLabels.put("ASSOCIATION","Ассоциации");
        sectionLabels.put("WHISH","Желание");
        sectionLabels.put("SUGGESTION","Совет");
        sectionLabels.put("KEY_WORDS","Ключевые Слова");
    }

    static{
        deckNamesRu = new HashMap<>();
        // Deck ids 0 to 6 are named once here and reused for every per-language map and for
        // cardNames, so one number means the same deck in each table.
        Integer idTarot=0;
        deckNamesRu.put(idTarot, "CARD_INFO_TAROT");
        Integer idLenorman=1;
        deckNamesRu.put(idLenorman, "LENORMAN_ONE_CARD");
        Integer idClassic=2;
        deckNamesRu.put(idClassic, "CLASSIC_CARDS");
        Integer idRunes=3;
        deckNamesRu.put(idRunes, "RUNES");
        Integer idMadgong=4;
        deckNamesRu.put(idMadgong, "MADGONG");
        Integer idDomino=5;
        deckNamesRu.put(idDomino, "DOMINO");
        Integer idOrakul=6;
        deckNamesRu.put(idOrakul, "ORAKUL");

        // The non-Russian maps hold only ids 0, 1 and 2; ids 3 to 6 exist only in deckNamesRu and
        // cardNames.
        deckNamesEn= new HashMap<>();
        deckNamesEn.put(idTarot, "TAROT_ENG");
        deckNamesEn.put(idLenorman, "LENORMAN_ENG");
        deckNamesEn.put(idClassic, "CLASSIC_CARDS_ENG");

        deckNamesIt= new HashMap<>();
        deckNamesIt.put(idTarot, "TAROT_IT");
        // Italian, Spanish, Polish, German and Japanese reuse the English Lenorman and classic
        // identifiers and differ only for tarot. Portuguese below has its own identifier for all
        // three.
        deckNamesIt.put(idLenorman, "LENORMAN_ENG");
        deckNamesIt.put(idClassic, "CLASSIC_CARDS_ENG");

        deckNamesEs= new HashMap<>();
        deckNamesEs.put(idTarot, "TAROT_ES");
        deckNamesEs.put(idLenorman, "LENORMAN_ENG");
        deckNamesEs.put(idClassic, "CLASSIC_CARDS_ENG");

        deckNamesPl= new HashMap<>();
        deckNamesPl.put(idTarot, "TAROT_PL");
        deckNamesPl.put(idLenorman, "LENORMAN_ENG");
        deckNamesPl.put(idClassic, "CLASSIC_CARDS_ENG");

        deckNamesDe = new HashMap<>();
        deckNamesDe.put(idTarot, "TAROT_DE");
        deckNamesDe.put(idLenorman, "LENORMAN_ENG");
        deckNamesDe.put(idClassic, "CLASSIC_CARDS_ENG");

        deckNamesJp= new HashMap<>();
        deckNamesJp.put(idTarot, "TAROT_JP");
        deckNamesJp.put(idLenorman, "LENORMAN_ENG");
        deckNamesJp.put(idClassic, "CLASSIC_CARDS_ENG");

        deckNamesPt=new HashMap<>();
        deckNamesPt.put(idTarot, "TAROT_PORT");
        deckNamesPt.put(idLenorman, "LENORMAN_PORT");
        deckNamesPt.put(idClassic, "CLASSIC_CARDS_PORT");

        // cardNames is not split by language. It gives one name identifier for each of the seven
        // deck ids.
        cardNames=new HashMap<Integer, String>();
        cardNames.put(idTarot,"CARD_NAME");
        cardNames.put(idLenorman,"NAME");
        cardNames.put(idClassic,"NAME");
        cardNames.put(idRunes,"name_scand");
        cardNames.put(idMadgong,"SYMBOL_NAME");
        cardNames.put(idDomino,"NAME");
        cardNames.put(idOrakul,"NAME");
    }

    static {
        // There are 36 names numbered 1 to 36, with no zero. Lookup needs the exact Russian
        // spelling, for example "Якорь" gives 35.
        symbolIds=new HashMap<>();
        symbolIds.put("Всадник", 1);
        symbolIds.put("Клевер", 2);
        symbolIds.put("Корабль", 3);
        symbolIds.put("Дом", 4);
        symbolIds.put("Дерево", 5);
        symbolIds.put("Тучи", 6);
        symbolIds.put("Змея", 7);
        symbolIds.put("Гроб", 8);
        symbolIds.put("Букет", 9);
        symbolIds.put("Коса", 10);
        symbolIds.put("Метла", 11);
        symbolIds.put("Совы", 12);
        symbolIds.put("Ребенок", 13);
        symbolIds.put("Лиса", 14);
        symbolIds.put("Медведь", 15);
        symbolIds.put("Звезды", 16);
        symbolIds.put("Аист", 17);
        symbolIds.put("Собака", 18);
        symbolIds.put("Башня", 19);
        symbolIds.put("Сад", 20);
        symbolIds.put("Гора", 21);
        symbolIds.put("Развилка", 22);
        symbolIds.put("Крысы", 23);
        symbolIds.put("Сердце", 24);
        symbolIds.put("Кольцо", 25);
        symbolIds.put("Книга", 26);
        symbolIds.put("Письмо", 27);
        symbolIds.put("Мужчина", 28);
        symbolIds.put("Женщина", 29);
        symbolIds.put("Лилия", 30);
        symbolIds.put("Солнце", 31);
        symbolIds.put("Луна", 32);
        symbolIds.put("Ключ", 33);
        symbolIds.put("Рыбы", 34);
        symbolIds.put("Якорь", 35);
        symbolIds.put("Крест", 36);
    }

    /**
     * Reads allLabels only; an unknown key or null gives null.
     */
    public static String findLabel(String id)
    {
        return allLabels.get(id);
    }
    /**
     * Any id outside 0 to 6, or null, gives null.
     */
    public static String getCardName(Integer id)
    {
        return cardNames.get(id);
    }
    public static String findSectionLabel(String id){
        return sectionLabels.get(id);
    }

    // Unknown languages fall back to the English deck names
    public static String getDeckName(Integer deckId,String lang)
    {
        // lang is compared with equals, so a null lang throws NullPointerException, and matching
        // is exact, so "RU" or "pt-BR" fall through to English. Japanese is matched by "ja". For
        // example, (1, "pt") returns "LENORMAN_PORT", (3, "ru") returns "RUNES", and (3, "en")
        // returns null because deckNamesEn has only ids 0 to 2.
        if (lang.equals("ru")) {
            return deckNamesRu.get(deckId);
        }
        else
        {
            if (lang.equals("it")) {
                return deckNamesIt.get(deckId);
            } else
            {
                if (lang.equals("ja")) {
                    return deckNamesJp.get(deckId);
                } else
                {
                    if (lang.equals("de")) {
                        return deckNamesDe.get(deckId);
                    } else
                    {
                        if (lang.equals("es")) {
                            return deckNamesEs.get(deckId);
                        } else
                        {
                            if (lang.equals("pl")) {
                                return deckNamesPl.get(deckId);
                            } else
                            {
                                if (lang.equals("pt")) {
                                    return deckNamesPt.get(deckId);
                                }
                            }
                        }
                    }
                }
            }
        }
         {
             // Reached only when none of the seven codes matched, since every matching branch has
             // already returned.
             return deckNamesEn.get(deckId);
        }
    }
    /**
     * mainLabels lacks many allLabels keys, so, for example, "DESCRIPTION" gives null here.
     */
    public static String getMainLabel(String name)
    {
        return mainLabels.get(name);
    }

    /**
     * Returns null for an unknown name; unboxing that result into an int would throw
     * NullPointerException.
     */
    public static Integer getSymbolId(String name)
    {
        return symbolIds.get(name);
    }
    /**
     * Reads only the six shortLabels keys; anything else gives null.
     */
    public static String getShortLabel(String id)
    {
        return shortLabels.get(id);
    }
}
