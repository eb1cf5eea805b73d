/*
 * Holds 42 constants, each with a display label and a drawable id: three nine-entry suits, four
 * winds, three dragons, four flowers and four seasons. The static helpers turn them into label or
 * id lists in declaration order, map a label back to its constant, and pick a random constant of
 * any enum.
 */
package calvivan.dailymistika.ru.calvivan.divination;

import calvivan.dailymistika.ru.calvivan.R;

import java.util.ArrayList;
import java.util.Random;

public enum CardImageResolver2 {
    ONE_BAMBOO("Единица Бамбуков", R.drawable.b_1),
    TWO_BAMBOO("Двойка Бамбуков", R.drawable.b_2),
    THREE_BAMBOO("Тройка Бамбуков", R.drawable.b_3),
    FOUR_BAMBOO("Четверка Бамбуков", R.drawable.b_4),
    FIVE_BAMBOO("Пятерка Бамбуков", R.drawable.b_5),
    SIX_BAMBOO("Шестерка Бамбуков", R.drawable.b_6),
    SEVEN_BAMBOO("Семерка Бамбуков", R.drawable.b_7),
    EIGHT_BAMBOO("Восьмерка Бамбуков", R.drawable.b_8),
    NINE_BAMBOO("Девятка Бамбуков", R.drawable.b_9),

    ONE_DOT("Единица Дотов", R.drawable.d_1),
    TWO_DOT("Двойка Дотов", R.drawable.d_2),
    THREE_DOT("Тройка Дотов", R.drawable.d_3),
    FOUR_DOT("Четверка Дотов", R.drawable.d_4),
    FIVE_DOT("Пятерка Дотов", R.drawable.d_5),
    SIX_DOT("Шестерка Дотов", R.drawable.d_6),
    SEVEN_DOT("Семерка Дотов", R.drawable.d_7),
    EIGHT_DOT("Восьмерка Дотов", R.drawable.d_8),
    NINE_DOT("Девятка Дотов", R.drawable.d_9),

    ONE_SYMBOL("Единица Символов", R.drawable.s_1),
    TWO_SYMBOL("Двойка Символов", R.drawable.s_2),
    THREE_SYMBOL("Тройка Символов", R.drawable.s_3),
    FOUR_SYMBOL("Четверка Символов", R.drawable.s_4),
    FIVE_SYMBOL("Пятерка Символов", R.drawable.s_5),
    SIX_SYMBOL("Шестерка Символов", R.drawable.s_6),
    SEVEN_SYMBOL("Семерка Символов", R.drawable.s_7),
    EIGHT_SYMBOL("Восьмерка Символов", R.drawable.s_8),
    NINE_SYMBOL("Девятка Символов", R.drawable.s_9),

    EAST("Восточный ветер", R.drawable.east),
    SOUTH("Южный ветер", R.drawable.south),
    WEST("Западный ветер", R.drawable.west),
    NORTH("Северный ветер", R.drawable.north),

    /**
     * The dragon entries are split: GREEN_DRAKON and WHITE_DRAKON sit here, while RED_DRAKON is
     * declared last. That gives RED_DRAKON the final index, 41, in both lists returned below.
     */
    GREEN_DRAKON("Зеленый дракон", R.drawable.black_dragon),
    WHITE_DRAKON("Белый дракон", R.drawable.white_dragon_1),

    PLUM("Сливовый Цвет", R.drawable.plum),
    ORCHIDEA("Орхидея", R.drawable.orchidea),
    HRIZ("Хризантема", R.drawable.chrisanteme),
    BAMBOO("Бамбук", R.drawable.bamboo),

    SPRING("Весна", R.drawable.spring),
    SUMMER("Лето", R.drawable.summer),
    FALL("Осень", R.drawable.fall),
    WINTER("Зима", R.drawable.winter),

    RED_DRAKON("Красный дракон", R.drawable.red_dragon),;

    /**
     * text and imageId are assigned only in the constructor, and no shown code changes them, so
     * each constant's pair stays fixed.
     */
    private String text;
    private int imageId;

    CardImageResolver2(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    /**
     * Returns a new list of 42 ids in values() order. Pairing it index by index with getAllTexts
     * relies on both loops using that same order, so reordering the constants shifts both lists
     * together.
     */
    public static ArrayList<Integer> getAllImageIds() {
        ArrayList<Integer> result = new ArrayList<>();
        for (CardImageResolver2 value : CardImageResolver2.values()) {
            result.add(value.getImageId());
        }
        return result;
    }

    public static ArrayList<String> getAllTexts() {
        ArrayList<String> result = new ArrayList<>();
        for (CardImageResolver2 value : CardImageResolver2.values()) {
            result.add(value.getText());
        }
        return result;
    }

    /**
     * Compares with String.equals, so matching is exact and case-sensitive. Null or unknown input
     * returns ONE_BAMBOO instead of throwing.
     */
    public static CardImageResolver2 fromText(String text) {
        for (CardImageResolver2 value : CardImageResolver2.values()) {
            if (value.text.equals(text)) {
                return value;
            }
        }
        return ONE_BAMBOO;
    }

    public int getImageId() {
        return imageId;
    }

    public String getText() {
        return text;
    }

    /**
     * Chooses uniformly among clazz's constants using a fresh Random. Passing an enum with no
     * constants makes nextInt(0) throw IllegalArgumentException.
     */
    public static <T extends Enum<?>> T randomConstant(Class<T> clazz) {
        Random random = new Random();
        int nextInt = random.nextInt(clazz.getEnumConstants().length);
        return clazz.getEnumConstants()[nextInt];
    }
}
