package unnamed;

import java.util.Collections;

/**
 * Holds the empty sequence.
 */
public final class kr0 {
    public static final LazySequence a = Collections::emptyIterator;

    private kr0() {
    }
}
