/*
 * Joins two modifier chains so that folds visit outer's elements before inner's, and any checks
 * outer first and stops at the first match. Equality and hash depend on both halves and on their
 * order.
 */
package unnamed;

/** Two modifier chains joined by Modifier.d: outer's elements come before inner's. */
public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        // Outer's fold result becomes inner's starting value, so inner's elements are applied
        // after outer's.
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return outer.any(predicate) || inner.any(predicate);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CombinedModifier && outer.equals(((CombinedModifier) obj).outer)
                && inner.equals(((CombinedModifier) obj).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        // A length of 1 means only "[" so far, so the first element gets no separator.
        foldIn(sb, (acc, element) -> ((StringBuilder) acc).append(((StringBuilder) acc).length() == 1 ? "" : ", ")
                .append(element));
        return sb.append(']').toString();
    }
}
