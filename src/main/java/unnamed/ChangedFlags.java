package unnamed;

/**
 * The changed flags of a composable call: bit 0 forces the call to run, then three bits per
 * parameter, the low two saying whether the caller knew it to be the same or different.
 */
public final class ChangedFlags {
    /** The third bit of every parameter's three. */
    static final int THIRD_BITS = 0x49249248;

    private ChangedFlags() {
    }

    /**
     * The flags for a rerun of a call with flags: a parameter known to be different is the same now
     * (the run saw it), same and static stay, so the call asks of its slots what it asked before;
     * the force bit and the third bits stay.
     */
    public static int update(int flags) {
        int low = flags & 0x12492492, high = flags & 0x24924924;
        return flags & ~(low | high) | low | high >>> 1 | low << 1 & high;
    }

    /** The short name callers use. */
    public static int U(int flags) {
        return update(flags);
    }
}
