package unnamed;

/** The empty modifier: no elements; d (then) gives the other chain itself. */
public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    /** Other names callers use for INSTANCE. */
    public static final ModifierCompanion b = INSTANCE, Empty = INSTANCE, EMPTY = INSTANCE, DEFAULT = INSTANCE,
            Default = INSTANCE, instance = INSTANCE, defaultModifier = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public Modifier d(Modifier other) {
        return other;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public String toString() {
        return "Modifier";
    }

    public static final ModifierCompanion empty = INSTANCE;
}
