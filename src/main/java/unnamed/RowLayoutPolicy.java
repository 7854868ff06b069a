package unnamed;

/** The measure policy of a row, as RowMeasurePolicy makes it. */
public interface RowLayoutPolicy extends MeasurePolicy {
}
