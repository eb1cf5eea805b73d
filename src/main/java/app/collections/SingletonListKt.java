/*
 * Wraps one element in an immutable one-element list from Collections.singletonList.
 */
package app.collections;

import java.util.Collections;
import java.util.List;

final class SingletonListKt {
    static <T> List<T> listOfElement(T element) {
        return Collections.singletonList(element);
    }
}
