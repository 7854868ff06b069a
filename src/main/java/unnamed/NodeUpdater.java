package unnamed;

/** Updates the node of the current node group from inside its group, as Updater does. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Runs setter on the node when inserting or when value differs from the last one set. */
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Runs block on the node every time. */
    public static void reconcile(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> block.invoke(node));
    }

    /** Runs block on the node only when it was just created. */
    public static void init(Composer composer, Function1 block) {
        if (composer.inserting) {
            reconcile(composer, block);
        }
    }

    public static void runBlock(Composer composer, Function1 block) {
        reconcile(composer, block);
    }

    public static void setBlock(Composer composer, Function1 block) {
        reconcile(composer, block);
    }

    public static void apply(Composer composer, Function1 block) {
        reconcile(composer, block);
    }

    public static void update(Composer composer, Function1 block) {
        reconcile(composer, block);
    }

    /** Sets the composer's compound key hash on the node. */
    public static void applyHash(Composer composer, Function2 setter) {
        set(setter, composer, Long.hashCode(composer.compoundKeyHash));
    }

    /** Sets hash on the node with setter when it changed, then runs hook on the node. */
    public static void setHash(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 hook) {
        set(setter, composer, hash);
        reconcile(nodeComposer, hook);
    }

    /** The short names that some callers use. */
    public static void update(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 hook) {
        setHash(hash, composer, setter, nodeComposer, hook);
    }

    public static void setHash(Composer composer, Function1 hook) {
        reconcile(composer, hook);
    }

    public static void setHashAndInit(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 hook) {
        setHash(hash, composer, setter, nodeComposer, hook);
    }

    public static void setKeyHashAndInit(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 hook) {
        setHash(hash, composer, setter, nodeComposer, hook);
    }

    public static void setHashAndApply(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 hook) {
        setHash(hash, composer, setter, nodeComposer, hook);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 hook) {
        setHash(hash, composer, setter, nodeComposer, hook);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 hook) {
        setHash(hash, composer, setter, nodeComposer, hook);
    }

    public static void l(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void updateNode(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void applyCallback(Composer composer, Function1 block) {
        reconcile(composer, block);
    }

    public static void k(Composer composer, Function1 block) {
        reconcile(composer, block);
    }
}
