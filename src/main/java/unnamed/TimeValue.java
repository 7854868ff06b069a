package unnamed;

/** A time amount in a long; DEFAULT_VALUE stands for "not given". */
public final class TimeValue {
    public static final long DEFAULT_VALUE = 0L;
    public final long value;

    public TimeValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeValue && ((TimeValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
