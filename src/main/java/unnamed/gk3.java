package unnamed;

/** A separator between groups of text context-menu items. */
public final class gk3 extends ValueHolder {
    public gk3(Object key) {
        super(key);
    }

    @Override
    public String toString() {
        return "TextContextMenuSeparator(key=" + key + ')';
    }
}
