package unnamed;

/** Text unit helpers: n packs a value with a unit type, j gives whole sp. */
public final class m23 {
    private m23() {
    }

    public static long n(float value, long type) {
        return TextUnits.pack(type, value);
    }

    public static long j(int value) {
        return TextUnits.sp(value);
    }
}
