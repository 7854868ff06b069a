package unnamed;

/** The header of one store's group in the store list (StoreSectionRenderer): the store's name and its apps' count, as the updates tab's section headers. */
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
        Composer composer = (Composer) b;
        if (composer.shouldExecute((Integer) c & 1, ((Integer) c & 17) != 16)) {
            AppComponentsKt.GroupRow(store, SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "storeGroup:" + store), apps.size(), null, null, null, null,
                    composer, 0, 248);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
