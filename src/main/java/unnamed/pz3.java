package unnamed;

/**
 * RowScope.alignBy(line): the row child lines its alignment line (such as a text's first baseline)
 * up with those of its siblings that do the same. Equal for the same line.
 */
public final class pz3 extends ModifierNodeElement {
    public final AlignmentLine line;

    public pz3(AlignmentLine line) {
        this.line = line;
    }

    @Override
    public ModifierNode f() {
        Node node = new Node();
        node.line = line;
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).line = line;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pz3 && ((pz3) other).line == line;
    }

    @Override
    public int hashCode() {
        return line.hashCode();
    }

    static final class Node extends ModifierNode implements ParentDataNode {
        AlignmentLine line;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            PlaceholderSize data = parentData instanceof PlaceholderSize ? (PlaceholderSize) parentData : new PlaceholderSize();
            data.alignmentLine = line;
            return data;
        }
    }
}
