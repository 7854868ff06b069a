package unnamed;

/** Failure of a when that should have matched every case. */
public final class Branches {
    private Branches() {
    }

    public static void noWhenBranchMatched() {
        Intrinsics.noWhenBranchMatched();
    }
}
