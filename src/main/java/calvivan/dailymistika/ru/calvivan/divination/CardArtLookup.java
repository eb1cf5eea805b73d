/*
 * Each constant below ties a display label to a drawable resource id. The static helpers expose
 * those pairs as lists, look a constant up by its label, or pick a random constant. Both list
 * builders walk values() in declaration order, so position i in the id list and position i in the
 * label list always belong to the same constant.
 */
package calvivan.dailymistika.ru.calvivan.divination;

import calvivan.dailymistika.ru.calvivan.R;

import java.util.ArrayList;
import java.util.Random;

public enum CardArtLookup {
    BOLEZN("Болезнь", R.drawable.bolezn_orakul),
    VDOVA("Вдова", R.drawable.vdova),
    VDOVEC("Вдовец", R.drawable.vdovets),
    VERNOST("Верность", R.drawable.vernost),
    VESELYE("Веселье", R.drawable.veselye),
    LOVER_W("Возлюбленная", R.drawable.vozlublennaya),
    LOVER("Возлюбленный", R.drawable.vozlublennij),
    VOR("Вор", R.drawable.vor),
    VRAG("Враг", R.drawable.vrag),
    VSTRECHA("Встреча", R.drawable.vstrecha),
    GNEV("Гнев", R.drawable.gnev),
    DENGI("Деньги", R.drawable.dengi),
    DOM("Дом", R.drawable.dom_orakul),
    ZHELANIE("Желание", R.drawable.zhelanie),
    LJUBOV("Любовь", R.drawable.lubov),
    MYSL("Мысль", R.drawable.misl),
    MADEZHDA("Надежда", R.drawable.nadezhda),
    NEISKR("Неискренность", R.drawable.neiskrennost),
    NEM_DENEG("Немного денег", R.drawable.nemnogodeneg),
    NEO_RAD("Неожиданная радость", R.drawable.radost),
    NESCH("Несчастье", R.drawable.neschastye),
    OFICCER("Офицер", R.drawable.oficer),
    PECHAL("Печаль", R.drawable.pechal),
    PISMO("Письмо", R.drawable.pismo_orakul),
    PODAROK("Подарок", R.drawable.podarok),
    CONST("Постоянство", R.drawable.postoyanstvo),
    LOSS("Потеря", R.drawable.poterya),
    JOURNEY("Путешествие", R.drawable.puteshestviye),
    CHILD("Ребенок", R.drawable.rebyonok),
    REVNOST("Ревность", R.drawable.revnost),
    SVADBA("Свадьба", R.drawable.svadba),
    SVYAZH("Священник", R.drawable.sveshennik),
    SMERT("Смерть", R.drawable.smert),
    SOOBSH("Сообщение", R.drawable.soobsheniye),
    SUDYA("Судья", R.drawable.sudya),
    UDACHA("Удача", R.drawable.udacha),;

    /**
     * Label used as the lookup key by fromText. It is set only by the constructor, and no code
     * shown changes it.
     */
    private String text;
    private int imageId;

    CardArtLookup(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    /**
     * Builds a fresh list on every call, so callers may change it without touching the enum. Its
     * size equals the number of constants, 36 here.
     */
    public static ArrayList<Integer> getAllImageIds() {
        ArrayList<Integer> result = new ArrayList<>();
        for (CardArtLookup value : CardArtLookup.values()) {
            result.add(value.getImageId());
        }
        return result;
    }

    public static ArrayList<String> getAllTexts() {
        ArrayList<String> result = new ArrayList<>();
        for (CardArtLookup value : CardArtLookup.values()) {
            result.add(value.getText());
        }
        return result;
    }

    /**
     * Linear scan using exact, case-sensitive String.equals, where the first matching constant
     * wins. A null or unknown label falls back to LJUBOV rather than throwing, so a miss cannot be
     * told apart from a real match on that constant's label.
     */
    public static CardArtLookup fromText(String text) {
        for (CardArtLookup value : CardArtLookup.values()) {
            if (value.text.equals(text)) {
                return value;
            }
        }
        return LJUBOV;
    }

    public int getImageId() {
        return imageId;
    }

    public String getText() {
        return text;
    }

    /**
     * Works on any enum class passed in, not only this one. It creates a new Random per call and
     * draws an index in 0..length-1, so an enum with no constants makes nextInt throw
     * IllegalArgumentException.
     */
    public static <T extends Enum<?>> T randomConstant(Class<T> clazz) {
        Random random = new Random();
        int nextInt = random.nextInt(clazz.getEnumConstants().length);
        return clazz.getEnumConstants()[nextInt];
    }

}
