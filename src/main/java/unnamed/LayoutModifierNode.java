package unnamed;

/** Modifier node that measures and places the layout it wraps. */
public interface LayoutModifierNode {
    PagedSource measure(MeasureScope scope, Measurable measurable, long constraints);
}
