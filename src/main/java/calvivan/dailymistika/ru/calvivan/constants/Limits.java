package calvivan.dailymistika.ru.calvivan.constants;

public class Limits {
    /** Duration of LayoutHelper's list animations, in milliseconds. */
    public static final long LIMIT = 500;
}
