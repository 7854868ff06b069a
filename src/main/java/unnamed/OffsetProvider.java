package unnamed;

/**
 * What a text context menu needs from its anchor (TextContextMenuDataProvider): the position it
 * opens at and the content bounds, both in the given coordinates, and the menu's items.
 */
public interface OffsetProvider {
    long offsetFor(dn1 coordinates);

    FloatRect clipFor(dn1 coordinates);

    vj3 modifierFor();

    /** The menu's items as the context menu popup reads them (TextContextMenuSource's data). */
    default ContextMenuData data() {
        return new ContextMenuData(modifierFor().a);
    }

    /** offsetFor under the short name (wj3.h). */
    default long h(dn1 coordinates) {
        return offsetFor(coordinates);
    }
}
