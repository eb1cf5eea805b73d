package app.strings;

final class CharSequences {
    /** True when every char is whitespace, so also for empty text. */
    static boolean isBlankChars(CharSequence charSequence) {
        for (int i = 0; i < charSequence.length(); i++) {
            if (!Character.isWhitespace(charSequence.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Bit 1 of mask set leaves ignoreCase at its default, false. */
    static boolean startsWithOption(String str, String prefix, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return str.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
