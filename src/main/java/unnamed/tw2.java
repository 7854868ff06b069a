package unnamed;

/** RowScope.weight(1f) under this name (see RowModifiers). */
public final class tw2 {
    private tw2() {
    }

    public static Modifier a() {
        return RowModifiers.weightOne();
    }
}
