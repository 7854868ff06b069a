package unnamed;

/** Modifier node of a row child's own vertical alignment (box), given to the row as parent data. */
public final class FloatBoxNode extends ModifierNode implements ParentDataNode {
    public BiasAlignment.Vertical box;

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        PlaceholderSize data = parentData instanceof PlaceholderSize ? (PlaceholderSize) parentData : new PlaceholderSize();
        data.crossAlignment = box;
        return data;
    }
}
