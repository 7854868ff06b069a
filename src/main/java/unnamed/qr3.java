package unnamed;

/**
 * Modifier.consumeWindowInsets(insets): its node (rr3) marks the insets as consumed for the nodes
 * inside, on top of what the nodes around consumed. Equal for equal insets.
 */
public final class qr3 extends ModifierNodeElement {
    public final Paddings insets;

    public qr3(Paddings insets) {
        this.insets = insets;
    }

    @Override
    public ModifierNode f() {
        rr3 node = new rr3();
        node.x = insets;
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        rr3 consumer = (rr3) node;
        if (!java.util.Objects.equals(consumer.x, insets)) {
            consumer.x = insets;
            if (consumer.attached) {
                consumer.updateInsets();
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qr3 && java.util.Objects.equals(((qr3) other).insets, insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
