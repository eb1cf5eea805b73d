/*
 * Adds each element of the iterable to the collection in turn, OR-ing the add results so that a
 * single accepted element reports a change.
 */
package app.collections;

import java.util.Collection;

final class CollectionMutations {
    /** Returns whether the collection changed. */
    static <T> boolean addAllTo(Collection<? super T> collection, Iterable<? extends T> iterable) {
        boolean changed = false;
        for (T element : iterable) {
            changed |= collection.add(element);
        }
        return changed;
    }
}
