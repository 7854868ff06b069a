package unnamed;

/** The measure policy of a column, as ColumnMeasurePolicy makes it. */
public interface ColumnMeasure extends MeasurePolicy {
}
