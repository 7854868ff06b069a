package unnamed;

/** Store list items over one list (StoreSectionRenderer: 3 the catalog epochs, 4 the stores header); their bodies wait for the app's components (AppComponentsKt). */
public final class IndexedRenderer implements TriFunction {
    public final int kind;
    public final java.util.List items;

    public IndexedRenderer(int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        throw new IllegalStateException("IndexedRenderer kind " + kind + " has no body yet");
    }
}
