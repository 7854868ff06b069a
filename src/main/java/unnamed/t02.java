package unnamed;

/** The measure scope of an approach layout (ApproachMeasureScope): s() tells a lookahead pass. */
public interface t02 extends MeasureScope {
}
