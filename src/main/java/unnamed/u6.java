package unnamed;

/** FirstBaseline: the horizontal line of a text's first baseline; several are merged to the smallest. */
public final class u6 {
    public static final AlignmentLine a = new uv3((first, second) -> Math.min(((Number) first).intValue(), ((Number) second).intValue()));

    private u6() {
    }
}
