package unnamed;

/** Two floats in one long: the first in the high 32 bits, the second in the low. */
public final class FloatPairs {
    private FloatPairs() {
    }

    public static long packFloatPair(float first, float second) {
        return OriginPacker.pack(first, second);
    }
}
