/*
 * String helpers: suffix removal, substrings around the first delimiter, trimming from both ends
 * and a forward search. The four substring methods share missing() for the case with no delimiter,
 * and the trim methods move start and end inward without letting them cross.
 */
package app.strings;

/**
 * In the masked methods, bit n of mask set gives the n-th parameter after the receiver its
 * default: missingValue is the string itself, startIndex 0, ignoreCase false. marker is unused.
 */
final class StringsImpl {
    static String removeSuffix(String str, CharSequence suffix) {
        // Example: "file.txt" with ".txt" gives "file"; the cut length comes from suffix.length(),
        // the match from its toString().
        return str.endsWith(suffix.toString()) ? str.substring(0, str.length() - suffix.length()) : str;
    }

    static String substringBeforeString(String str, String delimiter, String missingValue, int mask, Object marker) {
        int index = str.indexOf(delimiter);
        return index >= 0 ? str.substring(0, index) : missing(str, missingValue, mask);
    }

    static String substringBeforeChar(String str, char delimiter, String missingValue, int mask, Object marker) {
        int index = str.indexOf(delimiter);
        return index >= 0 ? str.substring(0, index) : missing(str, missingValue, mask);
    }

    static String substringAfterChar(String str, char delimiter, String missingValue, int mask, Object marker) {
        int index = str.indexOf(delimiter);
        // A char delimiter is one char long, so the rest starts at index + 1; "a=b" with '=' gives
        // "b".
        return index >= 0 ? str.substring(index + 1) : missing(str, missingValue, mask);
    }

    static String substringAfterString(String str, String delimiter, String missingValue, int mask, Object marker) {
        int index = str.indexOf(delimiter);
        // Skips the whole delimiter: "key=>value" with "=>" finds index 3 and returns from 5,
        // giving "value". An empty delimiter matches at 0, so the whole string comes back.
        return index >= 0 ? str.substring(index + delimiter.length()) : missing(str, missingValue, mask);
    }

    private static String missing(String str, String missingValue, int mask) {
        // With bit 2 clear, missingValue is returned exactly as given, even when null.
        return (mask & 2) != 0 ? str : missingValue;
    }

    /** Drops whitespace from both ends. */
    static CharSequence trimCharSequence(CharSequence charSequence) {
        int start = 0;
        int end = charSequence.length();
        while (start < end && Character.isWhitespace(charSequence.charAt(start))) {
            start++;
        }
        // Stopping at start means all-whitespace text ends with start equal to end and yields an
        // empty subsequence.
        while (end > start && Character.isWhitespace(charSequence.charAt(end - 1))) {
            end--;
        }
        return charSequence.subSequence(start, end);
    }

    /** Drops the given chars from both ends. */
    static String trimChars(String str, char... chars) {
        String set = new String(chars);
        int start = 0;
        int end = str.length();
        // Example: "--a-b--" with '-' gives "a-b"; chars inside are never touched.
        while (start < end && set.indexOf(str.charAt(start)) >= 0) {
            start++;
        }
        while (end > start && set.indexOf(str.charAt(end - 1)) >= 0) {
            end--;
        }
        return str.substring(start, end);
    }

    /** The first index at or after startIndex where str occurs, or -1. */
    static int indexOfString(CharSequence charSequence, String str, int startIndex, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        String text = charSequence.toString();
        // A negative startIndex counts as 0, and the loop ends once too few chars remain. Example:
        // "abcabc" with "bc" from 2 checks 2 and 3, then matches at 4.
        for (int i = Math.max(startIndex, 0); i + str.length() <= text.length(); i++) {
            if (text.regionMatches(ignoreCase, i, str, 0, str.length())) {
                return i;
            }
        }
        return -1;
    }
}
