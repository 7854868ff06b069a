/*
 * Supplies a PlaceholderSize as parent data. It reuses the incoming object when that already is
 * one, otherwise creates one, and writes this node's weight and fill into it.
 */
package unnamed;

public final class SizeModifierNode extends ModifierNode implements ParentDataNode {
    public float weight;
    public boolean fill;

    @Override
    public final Object modifyParentData(Density density, Object obj) {
        PlaceholderSize placeholderSize;
        if (obj instanceof PlaceholderSize) {
            placeholderSize = (PlaceholderSize) obj;
        } else {
            placeholderSize = null;
        }
        // Because the object is reused, another such node writing into it overwrites weight and
        // fill.
        if (placeholderSize == null) {
            placeholderSize = new PlaceholderSize();
        }
        placeholderSize.weight = this.weight;
        placeholderSize.fill = this.fill;
        return placeholderSize;
    }
}
