package app.sequences;

import java.util.Iterator;

/** Values given one by one, each when the iterator asks for it. */
public interface Sequence<T> {
    Iterator<T> iterator();
}
