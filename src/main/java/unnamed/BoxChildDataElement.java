/*
 * Carries a Box child's own alignment and matchParentSize flag. create builds a Node and fills it
 * through update, and the Node writes both values into the child's parent data as a Data object,
 * which BoxMeasurePolicy reads while measuring and placing.
 */
package unnamed;

import java.util.Objects;

/**
 * A Box child's own alignment, or its sizing to the Box (matchParentSize): given to the Box's
 * measure policy as the child's parent data (BoxChildDataElement.Data).
 */
public final class BoxChildDataElement extends ModifierNodeElement {
    public final Alignment alignment;
    public final boolean matchParentSize;

    public BoxChildDataElement(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).alignment = alignment;
        ((Node) node).matchParentSize = matchParentSize;
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode cover the same two fields that update copies.
        return other instanceof BoxChildDataElement && Objects.equals(alignment, ((BoxChildDataElement) other).alignment)
                && matchParentSize == ((BoxChildDataElement) other).matchParentSize;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(alignment) * 31 + Boolean.hashCode(matchParentSize);
    }

    /** What the Box reads of a child. */
    public static final class Data {
        /**
         * A null alignment makes BoxMeasurePolicy fall back to its own alignment.
         */
        public Alignment alignment;
        public boolean matchParentSize;
    }

    static final class Node extends ModifierNode implements ParentDataNode {
        Alignment alignment;
        boolean matchParentSize;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            // An existing Data in the parent data is reused with both fields overwritten; anything
            // else is replaced by a new Data.
            Data data = parentData instanceof Data ? (Data) parentData : new Data();
            data.alignment = alignment;
            data.matchParentSize = matchParentSize;
            return data;
        }
    }
}
