/*
 * Maps 28 constants to a label and a drawable id, one constant for every unordered pair of the
 * values zero to six, smaller value first. The helpers return the labels or ids as lists in
 * declaration order, resolve a label back to its constant, or choose a random constant.
 */
package calvivan.dailymistika.ru.calvivan.divination;

import calvivan.dailymistika.ru.calvivan.R;

import java.util.ArrayList;
import java.util.Random;

public enum CardImageResolver {

    ZEROZERO("Ноль-Ноль", R.drawable.zerozero),
    ZEROONE("Ноль-Один", R.drawable.zeroone),
    ZEROTWO("Ноль-Два", R.drawable.zerotwo),
    ZEROTHREE("Ноль-Три", R.drawable.zerothree),
    ZEROFOUR("Ноль-Четыре", R.drawable.zerofour),
    ZEROFIVE("Ноль-Пять", R.drawable.zerofive),
    ZEROSIX("Ноль-Шесть", R.drawable.zerosix),

    /**
     * Each row starts at its own value, so a pair already covered by an earlier row, such as
     * ZEROONE, never appears again in reverse. This gives 7+6+5+4+3+2+1 = 28 constants.
     */
    ONEONE("Один-Один", R.drawable.oneone),
    ONETWO("Один-Два", R.drawable.onetwo),
    ONETHREE("Один-Три", R.drawable.onethree),
    ONEFOUR("Один-Четыре", R.drawable.onefour),
    ONEFIVE("Один-Пять", R.drawable.onefive),
    ONESIX("Один-Шесть", R.drawable.onesix),

    TWOTWO("Два-Два", R.drawable.twotwo),
    TWOTHREE("Два-Три", R.drawable.twothree),
    TWOFOUR("Два-Четыре", R.drawable.twofour),
    TWOFIVE("Два-Пять", R.drawable.twofive),
    TWOSIX("Два-Шесть", R.drawable.twosix),

    THREETHREE("Три-Три", R.drawable.threethree),
    THREEFOUR("Три-Четыре", R.drawable.threefour),
    THREEFIVE("Три-Пять", R.drawable.threefive),
    THREESIX("Три-Шесть", R.drawable.threesix),

    FOURFOUR("Четыре-Четыре", R.drawable.fourfour),
    FOURFIVE("Четыре-Пять", R.drawable.fourfive),
    FOURSIX("Четыре-Шесть", R.drawable.foursix),

    FIVEFIVE("Пять-Пять", R.drawable.fivefive),
    FIVESIX("Пять-Шесть", R.drawable.fivesix),

    SIXSIX("Шесть-Шесть", R.drawable.sixsix),;

    private String text;
    private int imageId;

    CardImageResolver(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    /**
     * Index i of this list and of getAllTexts refer to the same constant because both loops go
     * over values(). ZEROZERO is at index 0 and SIXSIX at index 27.
     */
    public static ArrayList<Integer> getAllImageIds() {
        ArrayList<Integer> result = new ArrayList<>();
        for (CardImageResolver value : CardImageResolver.values()) {
            result.add(value.getImageId());
        }
        return result;
    }

    public static ArrayList<String> getAllTexts() {
        ArrayList<String> result = new ArrayList<>();
        for (CardImageResolver value : CardImageResolver.values()) {
            result.add(value.getText());
        }
        return result;
    }

    /**
     * Exact-match search. A null or unmatched label returns ZEROZERO, which is also a real entry,
     * so a miss looks the same as a hit on ZEROZERO's own label.
     */
    public static CardImageResolver fromText(String text) {
        for (CardImageResolver value : CardImageResolver.values()) {
            if (value.text.equals(text)) {
                return value;
            }
        }
        return ZEROZERO;
    }

    public int getImageId() {
        return imageId;
    }

    public String getText() {
        return text;
    }

    /**
     * Same generic picker as in the other card enums: it creates a new Random per call and draws a
     * uniform index into clazz's constants, for example 28 choices when given this class.
     */
    public static <T extends Enum<?>> T randomConstant(Class<T> clazz) {
        Random random = new Random();
        int nextInt = random.nextInt(clazz.getEnumConstants().length);
        return clazz.getEnumConstants()[nextInt];
    }


}
