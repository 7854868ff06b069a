package unnamed;

/**
 * An ordered chain of modifier elements; d (then) joins two chains, outer first. foldIn walks the
 * elements from the outermost in, any tells whether one of them matches.
 */
public interface Modifier {
    default Modifier d(Modifier other) {
        return other == ModifierCompanion.INSTANCE ? this : new CombinedModifier(this, other);
    }

    default Modifier then(Modifier other) {
        return d(other);
    }

    /** Folds acc through every element, outermost first. */
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    default boolean any(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
