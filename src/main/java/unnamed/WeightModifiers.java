package unnamed;

/** RowScope.weight(1f) under this name (see RowModifiers). */
public final class WeightModifiers {
    private WeightModifiers() {
    }

    public static Modifier defaultWeight() {
        return RowModifiers.weightOne();
    }
}
