package app.collections;

final class IterablesKt {
    /** The element at index i, read as an int; IndexOutOfBoundsException when there is none. */
    static <T> int getElementAt(Iterable<? extends T> iterable, int i) {
        int index = 0;
        for (T element : iterable) {
            if (index++ == i) {
                return (Integer) element;
            }
        }
        throw new IndexOutOfBoundsException("Index " + i + " is out of range");
    }
}
