package unnamed;

/**
 * Modifier.pointerHoverIcon(icon): its node (n81) shows icon on the compose view when the icon
 * changes while attached (hover over the node is not tracked yet). Equal for equal icons.
 */
public final class pl2 extends ModifierNodeElement {
    public final hc icon;

    public pl2(hc icon) {
        this.icon = icon;
    }

    @Override
    public ModifierNode f() {
        return new Node(icon);
    }

    @Override
    public void h(ModifierNode node) {
        Node hover = (Node) node;
        if (!java.util.Objects.equals(hover.icon, icon)) {
            hover.icon = icon;
            if (hover.attached) {
                hover.O0();
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pl2 && java.util.Objects.equals(((pl2) other).icon, icon);
    }

    @Override
    public int hashCode() {
        return icon.hashCode();
    }

    static final class Node extends n81 {
        Node(hc icon) {
            super(icon, null);
        }
    }
}
