package unnamed;

/** The receiver of a row's content lambdas (RowScope); its modifiers are in RowModifiers. */
public final class RowScopes {
    public static final RowScopes instance = new RowScopes();

    private RowScopes() {
    }
}
