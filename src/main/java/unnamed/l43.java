package unnamed;

/** Semantics action keys under short names: c is the long click (see SemanticsActions). */
public final class l43 {
    public static final SemanticsKey c = SemanticsActions.onLongClick;

    private l43() {
    }
}
