package unnamed;

/** td2, the row scope, under the name PageContent's activity row reads it. */
public interface CellScope extends td2 {
    static Modifier cell(CellScope scope, int index, float width, DpValue maxWidth, int mask) {
        return td2.a(scope, index, width, maxWidth, mask);
    }
}
