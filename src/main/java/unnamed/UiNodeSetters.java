/*
 * Gives second names to ComposeNodeNames' node factory and its setters. Each field holds the same
 * object as its source, so callers under either name get the same behaviour.
 */
package unnamed;

/** The layout node constructor and setters under these names (see ComposeNodeNames). */
public final class UiNodeSetters {
    public static final NodeFactory constructor = ComposeNodeNames.CONSTRUCTOR;
    public static final NodeSetter setPolicy = ComposeNodeNames.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = ComposeNodeNames.SET_LOCALS;
    public static final NodeSetter setHash = ComposeNodeNames.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter applyHash = ComposeNodeNames.APPLY_HOOK;
    public static final NodeSetter setModifier = ComposeNodeNames.SET_MODIFIER;

    private UiNodeSetters() {
    }
}
