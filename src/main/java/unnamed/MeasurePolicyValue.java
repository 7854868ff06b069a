package unnamed;

/** The measure policy of a box, as BoxMeasurePolicy makes it. */
public interface MeasurePolicyValue extends MeasurePolicy {
}
