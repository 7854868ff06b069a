package unnamed;

/**
 * Padding at the end of a row of the app header (its title row 16 dp, its author row 64 dp), so
 * the text stops short of the header's end. Its node is the padding node ig2. Equal for equal dp.
 */
public final class PaddingElement extends ModifierNodeElement {
    public final float end;

    public PaddingElement(float end) {
        this.end = end;
    }

    @Override
    public ModifierNode f() {
        ig2 node = new ig2();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ig2 padding = (ig2) node;
        padding.x = end;
        padding.z = true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingElement && ((PaddingElement) other).end == end;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(end);
    }
}
