package unnamed;

/**
 * Measures one child under the given constraints and returns its size.
 */
public interface LayoutMeasurer extends NodeBase {
    SizeResult measure(MeasureContext scope, MeasuredChild measurable, long constraints);
}
