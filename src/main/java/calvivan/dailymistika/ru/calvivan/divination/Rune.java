/*
 * Rune gives each of 25 enum constants a display name and a drawable id, and exposes them as lists
 * for the app to use. getNames and getDrawableIds both walk values() in declaration order, so the
 * same index in each list refers to the same rune. fromName maps a display name back to its
 * constant. randomValue returns a random constant of any enum class passed in.
 */
package calvivan.dailymistika.ru.calvivan.divination;

import calvivan.dailymistika.ru.calvivan.R;

import java.util.ArrayList;
import java.util.Random;

public enum Rune {
    FEU("Руна Феу", R.drawable.fehu),
    URUZ("Руна Уруз", R.drawable.urus),
    TURISAZ("Руна Турисаз", R.drawable.turisaz),
    ANSUZ("Руна Ансуз", R.drawable.ansuz),
    RAJDO("Руна Райдо", R.drawable.rajdo),
    KENAZ("Руна Кеназ", R.drawable.kauna),
    GEBO("Руна Гебо", R.drawable.gebo),
    VUNJO("Руна Вуньо", R.drawable.vunya),
    HAKALAZ("Руна Хагалаз", R.drawable.hagalaz),
    NAUTIZ("Руна Наутиз", R.drawable.nautiz),
    ISA("Руна Иса", R.drawable.isa),
    JER("Руна Йер", R.drawable.jera),
    HEJVAZ("Руна Эйваз", R.drawable.eyvaz),
    PERT("Руна Перт", R.drawable.pert),
    ALGIZ("Руна Альгиз", R.drawable.algiz),
    SOULU("Руна Соулу", R.drawable.solu),
    TEJVAZ("Руна Тейваз", R.drawable.teivaz),
    BERKANA("Руна Беркана", R.drawable.berkana),
    EVAZ("Руна Эваз", R.drawable.evaz),
    MANNAZ("Руна Манназ", R.drawable.eivi),
    LAGUZ("Руна Лагуз", R.drawable.lagus),
    INGUZ("Руна Ингуз", R.drawable.inguz),
    ODAL("Руна Одал", R.drawable.opilla),
    DAGAZ("Руна Дагаз", R.drawable.dagaz),
    ODIN("Руна Один", R.drawable.odin);

    /**
     * Display text set by the constructor; fromName matches against this field, not against the
     * constant identifier.
     */
    private String name;
    private int drawableId;

    Rune(String name, int drawableId) {
        this.name = name;
        this.drawableId = drawableId;
    }

    /**
     * Builds a new list on each call, with one entry per constant (25 for this enum).
     */
    public static ArrayList<Integer> getDrawableIds() {
        ArrayList<Integer> drawableIds = new ArrayList<>();
        for (Rune r : Rune.values()) {
            drawableIds.add(r.getDrawableId());
        }
        return drawableIds;
    }

    public static ArrayList<String> getNames() {
        ArrayList<String> names = new ArrayList<>();
        for (Rune r : Rune.values()) {
            names.add(r.getName());
        }
        return names;
    }

    /**
     * Any name that matches no constant, including null (equals(null) is false), returns FEU, so a
     * miss looks the same as a real FEU.
     */
    public static Rune fromName(String name) {
        for (Rune r : Rune.values()) {
            if (r.name.equals(name)) {
                return r;
            }
        }
        return FEU;
    }

    /**
     * nextInt(n) yields 0 to n-1, so Rune.class picks from indices 0 to 24; an enum with no
     * constants would make nextInt(0) throw IllegalArgumentException.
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
