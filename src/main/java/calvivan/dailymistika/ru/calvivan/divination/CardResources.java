/*
 * Pairs 36 labels with drawable ids in a fixed declaration order. It offers the same helpers as
 * the other card enums: parallel label and id lists, label-to-constant lookup with a default, and
 * a random pick.
 */
package calvivan.dailymistika.ru.calvivan.divination;

import calvivan.dailymistika.ru.calvivan.R;

import java.util.ArrayList;
import java.util.Random;

public enum CardResources {

    VSADNIK("Всадник", R.drawable.vsadnik),
    KLEVER("Клевер", R.drawable.klever),
    KORABL("Корабль", R.drawable.korabl),
    DOM("Дом", R.drawable.dom),
    DEREVO("Дерево", R.drawable.derevo),
    TUCHI("Тучи", R.drawable.tucha),
    ZMEJA("Змея", R.drawable.zmeja),
    GROB("Гроб", R.drawable.grob),
    BUKET("Букет", R.drawable.buket),
    KOSA("Коса", R.drawable.kosa),
    METLA("Метла", R.drawable.metla),
    SOVY("Совы", R.drawable.sovy),
    REBENOK("Ребенок", R.drawable.rebenok),
    LISA("Лиса", R.drawable.lisa),
    MEDVED("Медведь", R.drawable.medved),
    ZVEZDY("Звезды", R.drawable.zvezdy),
    AIST("Аист", R.drawable.aist),
    SOBAKA("Собака", R.drawable.sobaka),
    BASHNYA("Башня", R.drawable.bashnya),
    SAD("Сад", R.drawable.sad),
    GORA("Гора", R.drawable.gora),
    RAZVILKA("Развилка", R.drawable.razvilka),
    KRYSY("Крысы", R.drawable.krysy),
    SERDCE("Сердце", R.drawable.serdce),
    KOLCO("Кольцо", R.drawable.kolco),
    KNIGA("Книга", R.drawable.kniga),
    PISMO("Письмо", R.drawable.pismo),
    MUZHINA("Мужчина", R.drawable.muzhina),
    ZHENSHINA("Женщина", R.drawable.zhenshina),
    LILIA("Лилия", R.drawable.lilii),
    SOLNCE("Солнце", R.drawable.solnce),
    LUNA("Луна", R.drawable.luna),
    KLIUCH("Ключ", R.drawable.kliuch),
    RYBY("Рыбы", R.drawable.ryby),
    JAKOR("Якорь", R.drawable.jakor),
    KREST("Крест", R.drawable.krest),;

    /**
     * Both fields are written only by the constructor below and read through the getters.
     */
    private String text;
    private int imageId;

    CardResources(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    /**
     * Builds a new 36-element list on each call in values() order, so VSADNIK is at index 0 and
     * KREST at 35, matching getAllTexts position for position.
     */
    public static ArrayList<Integer> getAllImageIds() {
        ArrayList<Integer> result = new ArrayList<>();
        for (CardResources value : CardResources.values()) {
            result.add(value.getImageId());
        }
        return result;
    }

    public static ArrayList<String> getAllTexts() {
        ArrayList<String> result = new ArrayList<>();
        for (CardResources value : CardResources.values()) {
            result.add(value.getText());
        }
        return result;
    }

    /**
     * The first exact match wins. Each constant's text is compared against the argument, so a null
     * argument fails every comparison and returns VSADNIK, the same result as an unknown label.
     */
    public static CardResources fromText(String text) {
        for (CardResources value : CardResources.values()) {
            if (value.text.equals(text)) {
                return value;
            }
        }
        return VSADNIK;
    }

    public int getImageId() {
        return imageId;
    }

    public String getText() {
        return text;
    }

    /**
     * Picks from whichever enum class is passed, not necessarily this one. For example,
     * randomConstant(CardResources.class) draws an index in 0..35 from a new Random.
     */
    public static <T extends Enum<?>> T randomConstant(Class<T> clazz) {
        Random random = new Random();
        int nextInt = random.nextInt(clazz.getEnumConstants().length);
        return clazz.getEnumConstants()[nextInt];
    }


}
