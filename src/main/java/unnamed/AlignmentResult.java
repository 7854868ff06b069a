package unnamed;

/** The measure policy of a column, as the column helpers hand it out. */
public interface AlignmentResult extends MeasurePolicy {
}
