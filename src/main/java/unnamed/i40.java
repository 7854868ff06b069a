package unnamed;

/**
 * Child semantics element: its node carries the properties that the block sets, without merging
 * its descendants'. Elements with the same block are equal.
 */
public final class i40 extends ModifierNodeElement {
    public final Function1 properties;

    public i40(Function1 properties) {
        this.properties = properties;
    }

    @Override
    public ModifierNode create() {
        SemanticsModifiers.Node node = new SemanticsModifiers.Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        SemanticsSettings config = new SemanticsSettings();
        properties.invoke(config);
        ((SemanticsModifiers.Node) node).config = config;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i40 && ((i40) other).properties == properties;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(properties);
    }
}
