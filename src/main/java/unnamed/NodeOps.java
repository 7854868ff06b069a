package unnamed;

/** Constructor and setters of layout nodes under another set of names (see ComposeNodeNames). */
public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = ComposeNodeNames.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = ComposeNodeNames.SET_MEASURE_POLICY,
            SET_MODIFIER = ComposeNodeNames.SET_MODIFIER, SET_LOCALS = ComposeNodeNames.SET_LOCALS,
            SET_KEY_HASH = ComposeNodeNames.SET_COMPOSITE_KEY_HASH, UPDATE = ComposeNodeNames.APPLY_HOOK;

    private NodeOps() {
    }
}
