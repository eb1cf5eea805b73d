/*
 * Turns iterables into text, lists and sets. joinToText first replaces the masked parameters with
 * their defaults, then writes the prefix, the elements with separators between them (each through
 * AppendableKt.appendElement), an optional truncation mark and the postfix. The copy methods fill
 * a fresh collection through CollectionMutations.addAllTo.
 */
package app.collections;

import app.jvm.functions.Function1;
import app.strings.AppendableKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CollectionsBase {
    /**
     * Bit n of mask set gives the n-th parameter after the iterable its default: separator ", ",
     * prefix and postfix "", limit -1 (none), truncated "...", transform none. marker is unused.
     */
    public static String joinToText(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) throws IOException {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder text = new StringBuilder(prefix);
        int count = 0;
        for (Object element : iterable) {
            // count++ is tested before it rises, so the separator goes before every element except
            // the first.
            if (count++ > 0) {
                text.append(separator);
            }
            // Example: a, b, c with limit 2 gives "a, b, ..."; the separator is written before the
            // truncation mark, and limit 0 gives only the mark.
            if (limit >= 0 && count > limit) {
                text.append(truncated);
                break;
            }
            AppendableKt.appendElement(text, element, transform);
        }
        return text.append(postfix).toString();
    }

    /**
     * Order and duplicates are kept; toSetOf below drops repeats instead.
     */
    public static <T> List<T> copyToList(Iterable<? extends T> iterable) {
        List<T> list = new ArrayList<>();
        CollectionMutations.addAllTo(list, iterable);
        return list;
    }

    /** Keeps the first-seen order. */
    public static <T> Set<T> toSetOf(Iterable<? extends T> iterable) {
        Set<T> set = new LinkedHashSet<>();
        CollectionMutations.addAllTo(set, iterable);
        return set;
    }
}
