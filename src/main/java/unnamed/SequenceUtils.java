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

    /** seed, then next of it, and so on up to the first null (generateSequence); empty for a null seed. */
    public static LazySequence mapSequence(Object seed, Function1 next) {
        return new FileTreeIterable((Function0) () -> seed, next, 2);
    }

    public static LazySequence generate(Object seed, Function1 next) {
        return mapSequence(seed, next);
    }
}
