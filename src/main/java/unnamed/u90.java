package unnamed;

/** Short names of the layout node constructor and setters (see ComposeNodeNames). */
public final class u90 {
    public static final NodeFactory b = ComposeNodeNames.CONSTRUCTOR;
    public static final NodeSetter d = ComposeNodeNames.SET_MODIFIER, e = ComposeNodeNames.SET_LOCALS,
            f = ComposeNodeNames.SET_MEASURE_POLICY, g = ComposeNodeNames.SET_COMPOSITE_KEY_HASH, h = ComposeNodeNames.APPLY_HOOK;

    private u90() {
    }
}
