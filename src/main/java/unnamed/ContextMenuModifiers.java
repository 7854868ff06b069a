package unnamed;

/**
 * The text context menu data of an anchor (AnchoredOffsetProvider.modifierFor; EventHandler case 11,
 * which nothing builds, makes the provider on a long press): the items that the text fields under it
 * add (StateLambda kind 28 fills a TextMenuBuilder).
 */
public final class ContextMenuModifiers {
    private ContextMenuModifiers() {
    }

    public static vj3 create(Object anchor) {
        throw new IllegalStateException("ContextMenuModifiers.create is not reached: nothing builds EventHandler kind 11 (its AnchoredOffsetProvider) or a SettingsScreenHost");
    }
}
