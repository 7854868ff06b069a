package unnamed;

/** Holds the empty-slot marker that rememberedValue returns, under the names callers use. */
public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    public static final EmptyMarker empty = EMPTY, Empty = EMPTY, a = EMPTY, marker = EMPTY, value = EMPTY,
            VALUE = EMPTY, INSTANCE = EMPTY;

    private ComposerEmpty() {
    }
}
