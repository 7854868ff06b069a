package unnamed;

/** The layout node constructor and setters under the names some layouts use (see ComposeNodeNames). */
public final class ComposeNodeCompanion {
    public static final NodeFactory CONSTRUCTOR = ComposeNodeNames.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = ComposeNodeNames.SET_MEASURE_POLICY,
            SET_MODIFIER = ComposeNodeNames.SET_MODIFIER, SET_LOCALS = ComposeNodeNames.SET_LOCALS,
            SET_LOCAL_MAP = SET_LOCALS, SET_KEY_HASH = ComposeNodeNames.SET_COMPOSITE_KEY_HASH,
            KEY_HASH_UPDATE = ComposeNodeNames.APPLY_HOOK, UPDATE_NODE = KEY_HASH_UPDATE;
    /** The companion instance itself. */
    public static final ComposeNodeCompanion c = new ComposeNodeCompanion(), INSTANCE = c;
    /** Other names callers give the companion. */
    public static final ComposeNodeCompanion Companion = c, Instance = c, companion = c, instance = c;

    private ComposeNodeCompanion() {
    }
}
