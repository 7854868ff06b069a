package unnamed;

import java.util.AbstractSet;

/**
 * Base of mutable sets whose size comes from getSize. The kind argument of the constructor is not
 * used here.
 */
public abstract class BaseMutableSet extends AbstractSet implements MappedMarker {
    protected BaseMutableSet(int kind) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
