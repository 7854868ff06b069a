package unnamed;

/** RowScope.weight(1f) under this name (see RowModifiers). */
public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static Modifier weightFill() {
        return RowModifiers.weightOne();
    }
}
