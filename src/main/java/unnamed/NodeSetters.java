/*
 * Exposes the shared layout-node constructor and setters from ComposeNodeNames as static fields
 * with getters, so every caller reaches the same instances.
 */
package unnamed;

/** Constructor and setters of layout nodes with getters, and the short forms of NodeUpdater.set (l) and reconcile (k). */
public final class NodeSetters {
    public static final NodeFactory constructor = ComposeNodeNames.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = ComposeNodeNames.SET_MEASURE_POLICY,
            setModifier = ComposeNodeNames.SET_MODIFIER, setLocals = ComposeNodeNames.SET_LOCALS,
            setKeyHash = ComposeNodeNames.SET_COMPOSITE_KEY_HASH, applyHash = ComposeNodeNames.APPLY_HOOK;

    private NodeSetters() {
    }

    public static NodeFactory getConstructor() {
        return constructor;
    }

    public static NodeSetter getSetMeasurePolicy() {
        return setMeasurePolicy;
    }

    public static NodeSetter getSetModifier() {
        return setModifier;
    }

    public static NodeSetter getSetLocals() {
        return setLocals;
    }

    public static NodeSetter getSetKeyHash() {
        return setKeyHash;
    }

    public static NodeSetter getApplyHash() {
        return applyHash;
    }

    /**
     * Passes straight to NodeUpdater.set: setter runs only while the group is being inserted or
     * when value differs from the remembered one, so setting the same modifier twice applies it
     * once.
     */
    public static void l(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /**
     * Passes straight to NodeUpdater.reconcile, so hook runs on the node on every composition,
     * with no comparison.
     */
    public static void k(Composer composer, Function1 hook) {
        NodeUpdater.reconcile(composer, hook);
    }
}
