package unnamed;

/**
 * What SelectionHandleFunction kind 0 builds over a text field's selection manager (kind 7).
 * Nothing that uses it is in the build yet, so it only keeps its kind and the manager.
 */
public final class u3 {
    public final int kind;
    public final Object target;

    public u3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
