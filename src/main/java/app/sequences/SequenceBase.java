/*
 * Drains a sequence into a new ArrayList in iteration order; the loop stops only once hasNext is
 * false, so the sequence must end.
 */
package app.sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequenceBase {
    public static <T> List<T> sequenceToList(Sequence<? extends T> sequence) {
        List<T> list = new ArrayList<>();
        for (Iterator<? extends T> it = sequence.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
