/*
 * String and CharSequence helpers for trimming, suffix removal, substring extraction around a
 * delimiter, prefix and index searches, blank checks, number parsing and appending to an
 * Appendable. Every method forwards its arguments to StringsImpl, AppendableKt, NumberParsing or
 * CharSequences and returns that result unchanged. No state is kept, so the methods are
 * independent of one another.
 */
package app.strings;

import app.jvm.functions.Function1;

import java.io.IOException;

public final class StringsKt extends StringsBase {
    public static String removeSuffix(String str, CharSequence suffix) {
        return StringsImpl.removeSuffix(str, suffix);
    }

    /**
     * missingValue, mask and marker go to StringsImpl unchanged, and so do the same three
     * arguments in the other substring methods. How they combine is decided there.
     */
    public static String substringBeforeString(String str, String delimiter, String missingValue, int mask, Object marker) {
        return StringsImpl.substringBeforeString(str, delimiter, missingValue, mask, marker);
    }

    public static String substringBeforeChar(String str, char delimiter, String missingValue, int mask, Object marker) {
        return StringsImpl.substringBeforeChar(str, delimiter, missingValue, mask, marker);
    }

    public static String substringAfterChar(String str, char delimiter, String missingValue, int mask, Object marker) {
        return StringsImpl.substringAfterChar(str, delimiter, missingValue, mask, marker);
    }

    public static String substringAfterString(String str, String delimiter, String missingValue, int mask, Object marker) {
        return StringsImpl.substringAfterString(str, delimiter, missingValue, mask, marker);
    }

    public static CharSequence trimCharSequence(CharSequence charSequence) {
        return StringsImpl.trimCharSequence(charSequence);
    }

    public static String trimChars(String str, char... chars) {
        return StringsImpl.trimChars(str, chars);
    }

    /**
     * Declares IOException because appending to a general Appendable may fail, and this method
     * lets such a failure propagate.
     */
    public static <T> void appendElement(Appendable toAppendTo, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        AppendableKt.appendElement(toAppendTo, element, transform);
    }

    /**
     * The boxed return type lets the result be null, which the name ties to input that does not
     * parse.
     */
    public static Integer parseIntOrNull(String str) {
        return NumberParsing.parseIntOrNull(str);
    }

    public static Long parseLongOrNull(String str) {
        return NumberParsing.parseLongOrNull(str);
    }

    public static boolean isBlankChars(CharSequence charSequence) {
        return CharSequences.isBlankChars(charSequence);
    }

    public static boolean startsWithOption(String str, String prefix, boolean ignoreCase, int mask, Object marker) {
        return CharSequences.startsWithOption(str, prefix, ignoreCase, mask, marker);
    }

    /**
     * startIndex and ignoreCase are forwarded unchanged alongside mask and marker, so their range
     * handling belongs to StringsImpl.
     */
    public static int indexOfString(CharSequence charSequence, String str, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsImpl.indexOfString(charSequence, str, startIndex, ignoreCase, mask, marker);
    }
}
