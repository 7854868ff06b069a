package unnamed;

/** Modifier node that measures and places the layout it wraps. */
public interface LayoutModifierNode {
    PagedSource measure(MeasureScope scope, Measurable measurable, long constraints);

    /** Whether the node's measure result may be reused between passes; no measure pass reads it yet. */
    default boolean usesLayoutCache() {
        return true;
    }
}
