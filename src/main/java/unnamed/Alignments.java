package unnamed;

/** The standard alignments (Alignment companion): corners, center, rows' vertical and columns' horizontal ones. */
public final class Alignments {
    public static final BiasAlignment topStart = new BiasAlignment(-1.0f, -1.0f), TOP_START = topStart;
    public static final BiasAlignment topCenter = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment centerStart = new BiasAlignment(-1.0f, 0.0f), CENTER_START = centerStart;
    public static final BiasAlignment center = new BiasAlignment(0.0f, 0.0f), boxAlignment = center;
    public static final BiasAlignment bottomEnd = new BiasAlignment(1.0f, 1.0f);
    public static final BiasAlignment.Vertical top = new BiasAlignment.Vertical(-1.0f), rowTop = top, rowAlignment = top;
    public static final BiasAlignment.Vertical centerVertically = new BiasAlignment.Vertical(0.0f),
            CENTER_VERTICALLY = centerVertically, rowCenter = centerVertically;
    public static final BiasAlignment.Horizontal start = new BiasAlignment.Horizontal(-1.0f), START = start,
            columnStart = start, columnAlignment = start;

    private Alignments() {
    }

    /** The receiver of a Box's content (BoxScope): a child's own alignment, or its sizing to the Box. */
    public static final Alignments boxScope = new Alignments();

    /** Places this child by alignment instead of the Box's own. */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new BoxChildDataElement(alignment, false));
    }

    /** Sizes this child to the Box once the other children have given it its size. */
    public Modifier matchParentSize() {
        return new BoxChildDataElement(center, true);
    }
}
