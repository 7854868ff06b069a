package unnamed;

/** Modifier node holding the value its StateValueAdapter gives it; a new value asks for a new layout. */
public final class WrappingScope extends ModifierNode {
    public StateValue value;

    public void invalidateNode() {
        rz1.D(this);
    }
}
