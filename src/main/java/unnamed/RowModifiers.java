package unnamed;

/** RowScope.weight(1f): the row's space left over, filled (see WeightElement). */
public final class RowModifiers {
    private RowModifiers() {
    }

    public static Modifier weightOne() {
        return new WeightElement(1.0f, true);
    }

    public static Modifier fill() {
        return weightOne();
    }
}
