package unnamed;

/** The modifier of a context menu's anchor (AnchoredOffsetProvider; nothing builds one). Its body waits: no first-commit file holds its body. */
public final class ContextMenuModifiers {
    private ContextMenuModifiers() {
    }

    public static vj3 create(Object anchor) {
        throw new IllegalStateException("ContextMenuModifiers.create waits for its body");
    }
}
