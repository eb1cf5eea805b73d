/*
 * List helpers. listOfElements returns the shared empty list when given no arguments, and
 * otherwise a fixed-size view over the array; copyOfList makes a separate, modifiable ArrayList.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class EmptyListKt {
    static <T> List<T> noElements() {
        return Collections.emptyList();
    }

    static <T> List<T> listOfElements(T... elements) {
        return elements.length == 0 ? noElements() : Arrays.asList(elements);
    }

    static <T> List<T> copyOfList(List<? extends T> listToCopy) {
        return new ArrayList<>(listToCopy);
    }

    static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow");
    }
}
