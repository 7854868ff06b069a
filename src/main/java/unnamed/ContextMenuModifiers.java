package unnamed;

/**
 * The text context menu data of an anchor (AnchoredOffsetProvider.modifierFor; EventHandler case 11,
 * pending, builds the provider on a long press): the items that the text fields under it add
 * (StateLambda kind 28 fills a TextMenuBuilder). Its body waits for the node that holds that builder.
 */
public final class ContextMenuModifiers {
    private ContextMenuModifiers() {
    }

    public static vj3 create(Object anchor) {
        throw new IllegalStateException("ContextMenuModifiers.create waits for its body");
    }
}
