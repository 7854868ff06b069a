package unnamed;

/** Holds the empty-slot marker that rememberedValue returns, under the names callers use. */
public final class ComposerEmpty {
    public static final PlatformHelper EMPTY = new PlatformHelper(16);
    public static final PlatformHelper empty = EMPTY, Empty = EMPTY, a = EMPTY, marker = EMPTY, value = EMPTY,
            VALUE = EMPTY, INSTANCE = EMPTY;

    private ComposerEmpty() {
    }
}
