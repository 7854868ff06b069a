package unnamed;

/**
 * Scope of content laid out under known constraints (BoxWithConstraintsScope): the packed
 * constraints of the measure pass and the measure scope whose density turns them into dp.
 */
public final class ConstraintSet {
    public final MeasureScope measureScope;
    public final long constraints;

    public ConstraintSet(MeasureScope measureScope, long constraints) {
        this.measureScope = measureScope;
        this.constraints = constraints;
    }
}
