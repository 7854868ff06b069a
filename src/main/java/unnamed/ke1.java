package unnamed;

/**
 * Modifier.windowInsetsPadding(insets): its node pads the content by the insets less what the
 * nodes around it consumed, and consumes them for the nodes inside. Equal for equal insets.
 */
public final class ke1 extends ModifierNodeElement {
    public final Paddings insets;

    public ke1(Paddings insets) {
        this.insets = insets;
    }

    @Override
    public ModifierNode create() {
        return new PaddingModifier(insets);
    }

    @Override
    public void update(ModifierNode node) {
        ((PaddingModifier) node).padding = insets;
        if (node.isAttached) {
            ((PaddingModifier) node).updateInsets();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ke1 && ((ke1) other).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
