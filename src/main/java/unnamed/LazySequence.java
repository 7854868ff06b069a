package unnamed;

import java.util.Iterator;

/**
 * A sequence: its elements are produced one by one, each time it is iterated.
 */
public interface LazySequence {
    Iterator iterator();
}
