package unnamed;

/**
 * Store list items over one list (StoreSectionRenderer: 3 the catalog epochs, CatalogUi.EpochPills; 4 the stores header, whose
 * title no file or string shows).
 */
public final class IndexedRenderer implements TriFunction {
    public final int kind;
    public final java.util.List items;

    public IndexedRenderer(int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        if (kind != 3) {
            throw new IllegalStateException("IndexedRenderer kind " + kind + " (the stores header): no file or string shows its title, and "
                    + "StoreSectionRenderer, its only creator, is built only by MyAppsScreenContent, which no file creates");
        }
        Composer composer = (Composer) b;
        if (composer.shouldExecute((Integer) c & 1, ((Integer) c & 17) != 16)) {
            CatalogUi.EpochPills(items, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
