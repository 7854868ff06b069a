package unnamed;

/**
 * Applies node changes of a composition to a tree of nodes, at the current node that down and
 * up move between. Indexes count the children of the current node. An implementer overrides
 * either the long names or the short ones; each form defaults to the other.
 */
public interface NodeApplier {
    default Object getCurrent() {
        return i();
    }

    default void down(Object node) {
        d(node);
    }

    default void up() {
        s();
    }

    /** Inserts node as it is created, before its children. */
    default void insertTopDown(int index, Object node) {
        c(index, node);
    }

    /** Inserts node once its children are in place. */
    default void insertBottomUp(int index, Object node) {
        f(index, node);
    }

    default void remove(int index, int count) {
        j(index, count);
    }

    /** Moves count children from from to to, with to counted before the move. */
    default void move(int from, int to, int count) {
        h(from, to, count);
    }

    /** Removes every node under the root. */
    default void clear() {
        e();
    }

    default void apply(Function2 block, Object value) {
        block.invoke(getCurrent(), value);
    }

    default void onBeginChanges() {
    }

    default void onEndChanges() {
    }

    /** The short names that some callers use. */
    default Object i() {
        return getCurrent();
    }

    default void d(Object node) {
        down(node);
    }

    default void s() {
        up();
    }

    default void c(int index, Object node) {
        insertTopDown(index, node);
    }

    default void f(int index, Object node) {
        insertBottomUp(index, node);
    }

    default void j(int index, int count) {
        remove(index, count);
    }

    default void h(int from, int to, int count) {
        move(from, to, count);
    }

    default void e() {
        clear();
    }

    default void m(Function2 block, Object value) {
        apply(block, value);
    }
}
