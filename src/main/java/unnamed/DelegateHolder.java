/*
 * Implements cn2 by holding a single final MutableTimestamp reference.
 */
package unnamed;

public final class DelegateHolder implements cn2 {
    public final MutableTimestamp delegate;

    public DelegateHolder(MutableTimestamp mutableTimestamp) {
        this.delegate = mutableTimestamp;
    }
}
