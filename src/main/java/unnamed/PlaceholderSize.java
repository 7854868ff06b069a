package unnamed;

/**
 * Row/column data of a child: its weight (0 = none), whether it must fill its share, and its own
 * alignment across a row (null: the row's), or the alignment line it lines up on with its siblings
 * across a row (null: none).
 */
public final class PlaceholderSize {
    public float weight;
    public boolean fill = true;
    public VerticalAlignment crossAlignment;
    public AlignmentLine alignmentLine;
}
