package unnamed;

/**
 * The scope of an activity line's row (ActivityItemContent's receiver; PageContent's CellScope).
 * Its cell modifier a(scope, index, width, maxWidth, mask) is not reached: no file shows the row
 * layout that provides the scope, and nothing builds the two lambdas that call it.
 */
public interface td2 {
    static Modifier a(td2 scope, int index, float width, DpValue maxWidth, int mask) {
        throw new IllegalStateException("td2.a: only ActivityItemContent and PageContent variant 0 (CellScope.cell) call it, and no file builds either");
    }
}
