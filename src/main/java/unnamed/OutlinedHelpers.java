package unnamed;

/** Setting a node's composite key hash under this name (see NodeUpdater.setCompositeKeyHash). */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static void q(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 hook) {
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, nodeComposer, hook);
    }
}
