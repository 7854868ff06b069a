/*
 * Layout modifier node contract: measures one Measurable in a scope under packed constraints and
 * yields a PagedSource.
 */
package unnamed;

public interface LayoutMeasurer extends LayoutModifierNode {
    PagedSource measure(MeasureScope scope, Measurable measurable, long constraints);
}
