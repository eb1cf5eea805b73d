/*
 * Maps each of 64 named constants to a display caption and a drawable resource id. The caption
 * doubles as a lookup key: fromText turns a stored or displayed caption back into its constant.
 * randomConstant picks a constant at random from any enum class passed to it, and the getters
 * expose the caption and image for showing the result. The enum holds no mutable state beyond what
 * its constructor sets.
 */
package calvivan.dailymistika.ru.calvivan.divination;

import calvivan.dailymistika.ru.calvivan.R;

import java.util.Random;

/**
 * Constants run B1 through B64 in declaration order, so ordinal() equals the number in the name
 * minus one (B1 is 0, B64 is 63), and values() returns them in that order.
 */
public enum Hexagram {
    B1("Цянь. Творчество", R.drawable.b1),
    B2("Кунь. Исполнение.", R.drawable.b2),
    B3("Чжунь. Начальная трудность", R.drawable.b3),
    B4("Мэн. Ошибки молодости", R.drawable.b4),
    B5("Сюй. Необходимость ждать (Ожидание).", R.drawable.b5),
    B6("Сун. Тяжба (Конфликт).", R.drawable.b6),
    B7("Ши.Войско.", R.drawable.b7),
    B8("Би.Сближение (Приближение).", R.drawable.b8),
    B9("Сяо-чу. Воспитание малым", R.drawable.b9),
    B10("Ли. Наступление.", R.drawable.b10),
    B11("Тай. Расцвет.", R.drawable.b11),
    B12("Пи. Упадок", R.drawable.b12),
    B13("Тун-жэнь. Родня (Единомышленники).", R.drawable.b13),
    B14("Да-ю. Владение многим (Обладание великим).", R.drawable.b14),
    B15("Цянь. Смирение.", R.drawable.b15),
    B16("Юй. Вольность.", R.drawable.b16),
    B17("Суй. Следование (Последование).", R.drawable.b17),
    B18("Гу. Исправление испорченного.", R.drawable.b18),
    B19("Линь. Посещение (Приближение).", R.drawable.b19),
    B20("Гуань. Созерцание.", R.drawable.b20),
    B21("Ши-хо. Стиснутые зубы.", R.drawable.b21),
    B22("Би. Украшение (Убранство).", R.drawable.b22),
    B23("Бо. Разрушение (Разорение).", R.drawable.b23),
    B24("Фу. Возвращение (Возврат).", R.drawable.b24),
    B25("У-ван. Беспорочность.", R.drawable.b25),
    B26("Да-чу. Воспитание великим.", R.drawable.b26),
    B27("И. Питание.", R.drawable.b27),
    B28("Да-го. Превосходство великого.", R.drawable.b28),
    B29("Си-кань. Повторная опасность.", R.drawable.b29),
    B30("Ли. Сияние.", R.drawable.b30),
    B31("Сянь. Взаимодействие", R.drawable.b31),
    B32("Хэн. Постоянство.", R.drawable.b32),
    B33("Дунь. Бегство.", R.drawable.b33),
    B34("Да-чжуань. Мощь великого.", R.drawable.b34),
    B35("Цзинь. Восход.", R.drawable.b35),
    B36("Мин-и. Затмение света.", R.drawable.b36),
    B37("Цзя-жэнь. Семья (Домашние).", R.drawable.b37),
    B38("Куй. Разлад.", R.drawable.b38),
    B39("Цзянь. Препятствие.", R.drawable.b39),
    B40("Цзе. Освобождение (Разрешение).", R.drawable.b40),
    B41("Сунь. Уменьшение (Убыль).", R.drawable.b41),
    B42("И. Увеличение (Приумножение).", R.drawable.b42),
    B43("Гуай. Прорыв (Выход).", R.drawable.b43),
    B44("Гоу. Приход на встречу (Перечение).", R.drawable.b44),
    B45("Цуй. Воссоединение.", R.drawable.b45),
    B46("Шэн. Подъем.", R.drawable.b46),
    B47("Кунь. Истощение.", R.drawable.b47),
    B48("Цзин. Колодец.", R.drawable.b48),
    B49("Гэ. Смена.", R.drawable.b49),
    B50("Дин.Жертвенник.", R.drawable.b50),
    B51("Чжэнь. Пробуждение (возбуждение, молния, гром)", R.drawable.b51),
    B52("Гэнь. Сосредоточенность.", R.drawable.b52),
    B53("Цзянь. Развитие (Течение).", R.drawable.b53),
    B54("Гуй-мэй. Невеста.", R.drawable.b54),
    B55("Фян.Изобилие.", R.drawable.b55),
    B56("Люй.Странствие.", R.drawable.b56),
    B57("Сунь. Проникновение.", R.drawable.b57),
    B58("Дуй. Радость.", R.drawable.b58),
    B59("Хуань.Раздробление.", R.drawable.b59),
    B60("Цзе.Ограничение.", R.drawable.b60),
    B61("Чжун-фу.Тайная истина.", R.drawable.b61),
    B62("Сяо-го. Превосходство малого.", R.drawable.b62),
    B63("Цзи-цзи.Законченность (Уже конец).", R.drawable.b63),
    B64("Вэй-цзи. Незаконченность (Еще не конец).", R.drawable.b64);

    /**
     * The caption shown to the user and also the exact key that fromText compares against.
     */
    private String text;
    private int imageId;

    Hexagram(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose caption equals the
     * argument exactly, so punctuation and spacing count. "Кунь. Исполнение." returns B2, but the
     * same text without the final period matches nothing. A null argument also matches nothing,
     * because equals is called on the stored caption.
     */
    public static Hexagram fromText(String text) {
        for (Hexagram hexagram : Hexagram.values()) {
            if (hexagram.text.equals(text)) {
                return hexagram;
            }
        }
        // Any unmatched input falls back to B1 rather than null, so callers cannot tell a real B1
        // from a failed lookup.
        return B1;
    }

    /**
     * Picks one constant uniformly at random from the given enum class; it is generic, so
     * `randomConstant(Hexagram.class)` yields any of the 64 with equal chance. A new Random is
     * created on every call.
     */
    public static <T extends Enum<?>> T randomConstant(Class<T> enumType) {
        Random generator = new Random();
        // nextInt(n) returns a value in 0..n-1, so the index always fits the array read on the
        // next line. An enum with no constants gives n = 0, and nextInt throws
        // IllegalArgumentException.
        int randomIndex = generator.nextInt(enumType.getEnumConstants().length);
        return enumType.getEnumConstants()[randomIndex];
    }

    public int getImageId() {
        return this.imageId;
    }

    public String getText() {
        return this.text;
    }
}
