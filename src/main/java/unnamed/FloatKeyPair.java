package unnamed;

/**
 * Pairs a Float with an EasingCurve. Equality uses Float.equals on size and ih1.r on key.
 */
public final class FloatKeyPair {

    public final Float size;
    /**
     * Not final, and hashCode depends on it, so reassigning key changes the hash of an object that
     * may already be stored as a hash key.
     */
    public EasingCurve key;

    public FloatKeyPair(Float size, EasingCurve key) {
        this.size = size;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (obj instanceof FloatKeyPair) {
            final FloatKeyPair floatKeyPair = (FloatKeyPair) obj;
            if (floatKeyPair.size.equals(size) &&
                    ih1.r(floatKeyPair.key,
                            key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (key.hashCode()) + Helpers.hashIntMix(0, (size.hashCode()) * 31, 31);
    }
}
