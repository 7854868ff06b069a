/*
 * A corner size expressed as a percentage of a size's minimum dimension. The constructor reports a
 * percentage outside 0 to 100 through Logger2.report but still keeps the value.
 */
package unnamed;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
        boolean z = false;
        if (f < 0.0f || f > 100.0f) {
            z = true;
        }
        if (z) {
            Logger2.report("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float toPx(long j, Density density) {
        // Density is not used. For example, 25 percent of a minimum dimension of 200 gives 50.
        return (this.percent / 100.0f) * SizeMath.minDimension(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
