package app.strings;

final class NumberParsing {
    /** null for text that is not a decimal int. */
    static Integer parseIntOrNull(String str) {
        try {
            return Integer.valueOf(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** null for text that is not a decimal long. */
    static Long parseLongOrNull(String str) {
        try {
            return Long.valueOf(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
