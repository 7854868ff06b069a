package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers over sequences.
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** Every element of the sequence, in order, in a new list. */
    public static List toList(LazySequence sequence) {
        ArrayList list = new ArrayList();
        for (Iterator it = sequence.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
