/*
 * TarotCard maps each of 78 card constants to a display name and a drawable id, following the same
 * pattern as the rune enum. Its static helpers build lists in declaration order, so
 * getNames().get(i) and getDrawableIds().get(i) describe the same card, namely the constant whose
 * ordinal is i. fromName turns a stored display name back into a constant and falls back to
 * ACE_OF_CUPS when nothing matches. randomValue uses only the class it is given, so it draws from
 * any enum, not just this one.
 */
package calvivan.dailymistika.ru.calvivan.divination;

import calvivan.dailymistika.ru.calvivan.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * The order of declaration sets each card's ordinal and its index in both lists. The first 22
 * constants, FOOL through WORLD, have ordinals 0 to 21. After them come four suits of 14 cards
 * each, in the order wands, cups, swords, pentacles, and each suit runs from ace to king.
 * Inserting or moving a constant shifts every later index.
 */
public enum TarotCard {
    FOOL("Шут", R.drawable.thefool),
    MAGICIAN("Маг", R.drawable.themagician),
    HIGHPRIESTESS("Жрица", R.drawable.thehighpriestess),
    EMPRESS("Императрица", R.drawable.theempress),
    EMPEROR("Император", R.drawable.theemperor),
    HEIROPHANT("Жрец", R.drawable.theheirophant1),
    LOVERS("Влюбленные", R.drawable.thelovers),
    CHARIOT("Колесница", R.drawable.thechariot),
    JUSTICE("Справедливость", R.drawable.justice),
    HERMIT("Отшельник", R.drawable.thehermit),
    WHEEL_FORTUNE("Колесо Фортуны", R.drawable.wheeloffortune),
    STRENGTH("Сила", R.drawable.strength),
    HANGMAN("Повешенный", R.drawable.thehangedman),
    DEATH("Смерть", R.drawable.death),
    TEMPERANCE("Умеренность", R.drawable.temperance),
    DEVIL("Дьявол", R.drawable.thedevil1),
    TOWER("Башня", R.drawable.thetower),
    STAR("Звезда", R.drawable.thestar),
    MOON("Луна", R.drawable.themoon),
    SUN("Солнце", R.drawable.thesun),
    JUDGEMENT("Суд", R.drawable.judgement),
    WORLD("Мир", R.drawable.theworld),
    /**
     * Wands take ordinals 22 to 35, so ACE_OF_CUPS is ordinal 36 (22 + 14) and KING_OF_PENTACLES
     * is 77.
     */
    ACE_OF_WANDS("Туз Жезлов", R.drawable.aceofwands),
    TWO_OF_WANDS("Двойка Жезлов", R.drawable.twoofwands),
    THREE_OF_WANDS("Тройка Жезлов", R.drawable.threeofwands),
    FOUR_OF_WANDS("Четверка Жезлов", R.drawable.fourofwands),
    FIVE_OF_WANDS("Пятерка Жезлов", R.drawable.fiveofwands),
    SIX_OF_WANDS("Шестерка Жезлов", R.drawable.sixofwands),
    SEVEN_OF_WANDS("Семерка Жезлов", R.drawable.sevenofwands),
    EIGHT_OF_WANDS("Восьмерка Жезлов", R.drawable.eightofwands),
    NINE_OF_WANDS("Девятка Жезлов", R.drawable.nineofwands),
    TEN_OF_WANDS("Десятка Жезлов", R.drawable.tenofwands),
    PAGE_OF_WANDS("Паж Жезлов", R.drawable.pageofwands),
    KNIGHT_OF_WANDS("Рыцарь Жезлов", R.drawable.knightofwands),
    QUEEN_OF_WANDS("Дама Жезлов", R.drawable.queenofwands),
    KING_OF_WANDS("Король Жезлов", R.drawable.kingofwands),
    ACE_OF_CUPS("Туз Чаш", R.drawable.aceofcups),
    TWO_OF_CUPS("Двойка Чаш", R.drawable.twoofcups),
    THREE_OF_CUPS("Тройка Чаш", R.drawable.threeofcups),
    FOUR_OF_CUPS("Четверка Чаш", R.drawable.fourofcups),
    FIVE_OF_CUPS("Пятерка Чаш", R.drawable.fiveofcups),
    SIX_OF_CUPS("Шестерка Чаш", R.drawable.sixofcups1),
    SEVEN_OF_CUPS("Семерка Чаш", R.drawable.sevenofcups),
    EIGHT_OF_CUPS("Восьмерка Чаш", R.drawable.eightofcups),
    NINE_OF_CUPS("Девятка Чаш", R.drawable.nineofcups),
    TEN_OF_CUPS("Десятка Чаш", R.drawable.tenofcups),
    PAGE_OF_CUPS("Паж Чаш", R.drawable.pageofcups),
    KNIGHT_OF_CUPS("Рыцарь Чаш", R.drawable.knightofcups),
    QUEEN_OF_CUPS("Дама Чаш", R.drawable.queenofcups),
    KING_OF_CUPS("Король Чаш", R.drawable.kingofcups),
    ACE_OF_SWORDS("Туз Мечей", R.drawable.aceofswords),
    TWO_OF_SWORDS("Двойка Мечей", R.drawable.twoofswords),
    THREE_OF_SWORDS("Тройка Мечей", R.drawable.threeofswords),
    FOUR_OF_SWORDS("Четверка Мечей", R.drawable.fourofswords),
    FIVE_OF_SWORDS("Пятерка Мечей", R.drawable.fiveofswords),
    SIX_OF_SWORDS("Шестерка Мечей", R.drawable.sixofswords),
    SEVEN_OF_SWORDS("Семерка Мечей", R.drawable.sevenofswords),
    EIGHT_OF_SWORDS("Восьмерка Мечей", R.drawable.eightofswords),
    NINE_OF_SWORDS("Девятка Мечей", R.drawable.nineofswords),
    TEN_OF_SWORDS("Десятка Мечей", R.drawable.tenofswords),
    PAGE_OF_SWORDS("Паж Мечей", R.drawable.pageofswords),
    KNIGHT_OF_SWORDS("Рыцарь Мечей", R.drawable.knightofswords),
    QUEEN_OF_SWORDS("Дама Мечей", R.drawable.queenofswords),
    KING_OF_SWORDS("Король Мечей", R.drawable.kingofswords),
    ACE_OF_PENTACLES("Туз Пентаклей", R.drawable.aceofpentacles),
    TWO_OF_PENTACLES("Двойка Пентаклей", R.drawable.twoofpentacles),
    THREE_OF_PENTACLES("Тройка Пентаклей", R.drawable.threeofpentacles),
    FOUR_OF_PENTACLES("Четверка Пентаклей", R.drawable.fourofpentacles),
    FIVE_OF_PENTACLES("Пятерка Пентаклей", R.drawable.fiveofpentacles),
    SIX_OF_PENTACLES("Шестерка Пентаклей", R.drawable.sixofpentacles),
    SEVEN_OF_PENTACLES("Семерка Пентаклей", R.drawable.sevenofpentacles),
    EIGHT_OF_PENTACLES("Восьмерка Пентаклей", R.drawable.eightofpentacles),
    NINE_OF_PENTACLES("Девятка Пентаклей", R.drawable.nineofpentacles),
    TEN_OF_PENTACLES("Десятка Пентаклей", R.drawable.tenofpentacles),
    PAGE_OF_PENTACLES("Паж Пентаклей", R.drawable.pageofpentacles),
    KNIGHT_OF_PENTACLES("Рыцарь Пентаклей", R.drawable.knightofpentacles),
    QUEEN_OF_PENTACLES("Дама Пентаклей", R.drawable.queenofpentacles),
    KING_OF_PENTACLES("Король Пентаклей", R.drawable.kingofpentacles);

    /**
     * Holds the display name that fromName compares with the equals call. Two constants sharing a
     * name would make only the first one reachable.
     */
    private String name;
    private int drawableId;

    TarotCard(String name, int drawableId) {
        this.name = name;
        this.drawableId = drawableId;
    }

    /**
     * The list has 78 entries, one per constant in ordinal order, and a new list is built on every
     * call.
     */
    public static ArrayList<Integer> getDrawableIds() {
        ArrayList<Integer> drawableIds = new ArrayList<>();
        for (TarotCard r : TarotCard.values()) {
            drawableIds.add(r.getDrawableId());
        }
        return drawableIds;
    }

    /**
     * The names come out in the same order as the ids from getDrawableIds, so the two lists can be
     * zipped by index.
     */
    public static ArrayList<String> getNames() {
        ArrayList<String> names = new ArrayList<>();
        for (TarotCard r : TarotCard.values()) {
            names.add(r.getName());
        }
        return names;
    }

    /**
     * Returns the first constant whose display name is exactly equal to the argument. Unknown
     * names and null both return ACE_OF_CUPS, so callers cannot distinguish a miss from a real
     * ACE_OF_CUPS.
     */
    public static TarotCard fromName(String name) {
        for (TarotCard r : TarotCard.values()) {
            if (r.name.equals(name)) {
                return r;
            }
        }
        return ACE_OF_CUPS;
    }

    /**
     * The method reads getEnumConstants twice and picks an index from 0 to length-1, which is 0 to
     * 77 for TarotCard.class. Passing another enum class, such as Rune.class, returns a constant
     * of that enum instead.
     */
    public static <T extends Enum<?>> T randomValue(Class<T> clazz) {
        Random random = new Random();
        int indexValue = random.nextInt(clazz.getEnumConstants().length);
        return clazz.getEnumConstants()[indexValue];
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getName() {
        return name;
    }
}
