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
     * The flags for a rerun of a call with flags: what the caller knew of each parameter no
     * longer holds, so each becomes uncertain; the force bit and the third bits stay.
     */
    public static int update(int flags) {
        return flags & (1 | THIRD_BITS);
    }

    /** The short name callers use. */
    public static int U(int flags) {
        return update(flags);
    }
}
