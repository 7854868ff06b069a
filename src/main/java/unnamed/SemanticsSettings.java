package unnamed;

/**
 * The semantics of one node: its properties and actions by key, and whether it merges its
 * descendants' semantics or clears them.
 */
public final class SemanticsSettings implements SemanticsReceiver {
    public final SetStorage props = new SetStorage();
    public boolean isMergingDescendants;
    public boolean isClearingSemantics;

    @Override
    public void set(SemanticsKey key, Object value) {
        props.put(key, value);
    }

    public SemanticsSettings copy() {
        SemanticsSettings copy = new SemanticsSettings();
        copy.isMergingDescendants = isMergingDescendants;
        copy.isClearingSemantics = isClearingSemantics;
        copy.putAll(this);
        return copy;
    }

    /** Takes in a child's properties; each key's merge policy combines the two values. */
    public void mergeChild(SemanticsSettings child) {
        SetStorage childProps = child.props;
        for (int i = 0; i < childProps.capacity; i++) {
            if (childProps.control(i) < 0x80L) {
                SemanticsKey key = (SemanticsKey) childProps.keys[i];
                Object merged = key.merge(props.get(key), childProps.values[i]);
                if (merged != null) {
                    props.put(key, merged);
                }
            }
        }
    }

    /** Takes in a peer's (an inner node's of the same layout node): keys set here win; the flags add up. */
    public void collapsePeer(SemanticsSettings peer) {
        isMergingDescendants |= peer.isMergingDescendants;
        isClearingSemantics |= peer.isClearingSemantics;
        SetStorage from = peer.props;
        for (int i = 0; i < from.capacity; i++) {
            if (from.control(i) < 0x80L && !props.b(from.keys[i])) {
                props.put(from.keys[i], from.values[i]);
            }
        }
    }

    private void putAll(SemanticsSettings other) {
        SetStorage from = other.props;
        for (int i = 0; i < from.capacity; i++) {
            if (from.control(i) < 0x80L) {
                props.put(from.keys[i], from.values[i]);
            }
        }
    }
}
