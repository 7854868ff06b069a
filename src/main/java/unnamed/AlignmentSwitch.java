package unnamed;

/** The branch of each table cell alignment, by ordinal (left, center, right): 1, 2 and 3. */
public final class AlignmentSwitch {
    public static final int[] MAP = {1, 2, 3};

    private AlignmentSwitch() {
    }
}
