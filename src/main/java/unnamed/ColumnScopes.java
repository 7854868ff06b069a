package unnamed;

/** The receiver of a column's content lambdas (ColumnScope), which they read as a ColumnLayoutScope. */
public final class ColumnScopes implements ColumnLayoutScope, SectionScope, ListItemScope {
    public static final ColumnScopes instance = new ColumnScopes();

    private ColumnScopes() {
    }
}
