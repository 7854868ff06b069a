package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

/**
 * A sequence of given elements. Kind 0: the elements of an Object array; kind 4: one element.
 */
public final class SourceSequence implements LazySequence {
    public final int kind;
    public final Object source;

    public SourceSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (kind == 0) {
            return Arrays.asList((Object[]) source).iterator();
        }
        return Collections.singletonList(source).iterator();
    }
}
