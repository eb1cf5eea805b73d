/*
 * Static entry points for list creation, iteration, mutation and conversion, each forwarding its
 * arguments unchanged to a helper class and returning that helper's result. No state is kept here,
 * so calls can happen in any order.
 */
package app.collections;

import app.jvm.functions.Function1;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionsKt extends CollectionsBase {
    public static <T> List<T> listOfElement(T element) {
        return SingletonListKt.listOfElement(element);
    }

    public static <T> List<T> noElements() {
        return EmptyListKt.noElements();
    }

    public static <T> List<T> listOfElements(T... elements) {
        return EmptyListKt.listOfElements(elements);
    }

    public static <T> List<T> copyOfList(List<? extends T> listToCopy) {
        return EmptyListKt.copyOfList(listToCopy);
    }

    /**
     * A trailing throw null would raise a NullPointerException if the delegate ever returned, so
     * this method never completes normally.
     */
    public static void throwIndexOverflow() {
        EmptyListKt.throwIndexOverflow();
        throw null;
    }

    public static <T> int getElementAt(Iterable<? extends T> iterable, int i) {
        return IterablesKt.getElementAt(iterable, i);
    }

    public static <T> boolean addAllTo(Collection<? super T> collection, Iterable<? extends T> iterable) {
        return CollectionMutations.addAllTo(collection, iterable);
    }

    /**
     * All nine arguments, including mask and marker, go to the base class unchanged, and so does
     * any IOException it throws.
     */
    public static String joinToText(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) throws IOException {
        return CollectionsBase.joinToText(iterable, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static <T> List<T> copyToList(Iterable<? extends T> iterable) {
        return CollectionsBase.copyToList(iterable);
    }

    public static <T> Set<T> toSetOf(Iterable<? extends T> iterable) {
        return CollectionsBase.toSetOf(iterable);
    }
}
