package unnamed;

/** The header of one store's group in the store list (StoreSectionRenderer), with the group's position; its body waits for the app's components (AppComponentsKt). */
public final class StoreHeaderRenderer implements TriFunction {
    public final java.util.List apps;
    public final String store;
    public final int index;

    public StoreHeaderRenderer(java.util.List apps, String store, int index) {
        this.apps = apps;
        this.store = store;
        this.index = index;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        throw new IllegalStateException("StoreHeaderRenderer has no body yet");
    }
}
