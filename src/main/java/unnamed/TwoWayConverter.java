package unnamed;

/** Converts a value to the AnimationVector that animations work on (a), and back (b). */
public final class TwoWayConverter {
    public final Function1 a;
    public final Function1 b;
    /** The names other callers use for a. */
    public final Function1 toAnimatable;

    public TwoWayConverter(Function1 toVector, Function1 fromVector) {
        this.a = toVector;
        this.b = fromVector;
        this.toAnimatable = toVector;
    }

    public AnimationVector toVector(Object value) {
        return (AnimationVector) a.invoke(value);
    }

    public Object fromVector(AnimationVector vector) {
        return b.invoke(vector);
    }
}
