package unnamed;

/** Base of a text context-menu component: its key. */
public abstract class uj3 {
    public final Object a;

    public uj3(Object key) {
        this.a = key;
    }
}
