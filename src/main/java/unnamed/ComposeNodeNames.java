package unnamed;

/** The layout node constructor and setters under the names composables use (ComposeUiNode companion). */
public final class ComposeNodeNames {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE, Constructor = CONSTRUCTOR,
            constructor = CONSTRUCTOR, nodeFactory = CONSTRUCTOR, factory = CONSTRUCTOR, createNode = CONSTRUCTOR,
            b = CONSTRUCTOR, noop = CONSTRUCTOR, Default = CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(NodeSetter.MEASURE_POLICY),
            SetMeasurePolicy = SET_MEASURE_POLICY, setMeasurePolicy = SET_MEASURE_POLICY, setMeasure = SET_MEASURE_POLICY,
            Policy = SET_MEASURE_POLICY, f = SET_MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = new NodeSetter(NodeSetter.MODIFIER), SetModifier = SET_MODIFIER,
            setModifier = SET_MODIFIER, setModifierBlock = SET_MODIFIER, Modifier = SET_MODIFIER, d = SET_MODIFIER;
    public static final NodeSetter SET_LOCALS = new NodeSetter(NodeSetter.LOCALS), SetCompositionLocalMap = SET_LOCALS,
            setLocals = SET_LOCALS, setCompositionLocals = SET_LOCALS, setCompositionLocalMap = SET_LOCALS,
            setCompositionLocal = SET_LOCALS, SET_COMPOSITION_LOCALS = SET_LOCALS, e = SET_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter(NodeSetter.KEY_HASH),
            SetCompositeKeyHash = SET_COMPOSITE_KEY_HASH, setCompositeKeyHash = SET_COMPOSITE_KEY_HASH,
            SET_KEY_HASH = SET_COMPOSITE_KEY_HASH, setKeyHash = SET_COMPOSITE_KEY_HASH, setHash = SET_COMPOSITE_KEY_HASH,
            Hash = SET_COMPOSITE_KEY_HASH, setCompositionHash = SET_COMPOSITE_KEY_HASH, g = SET_COMPOSITE_KEY_HASH;
    /** AppComponentsKt's names for the locals and key hash setters (it hands them the locals map and the hash). */
    public static final NodeSetter SetDensity = SET_LOCALS, setDensity = SetDensity;
    public static final NodeSetter SetLayoutDirection = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SetViewConfig = new NodeSetter(NodeSetter.VIEW_CONFIG);
    public static final NodeSetter SetCompositionContext = new NodeSetter(NodeSetter.COMPOSITION_CONTEXT),
            setCompositionContext = SetCompositionContext, setContext = SetCompositionContext, Context = SetCompositionContext;
    public static final NodeSetter APPLY_HOOK = new NodeSetter(NodeSetter.HOOK), h = APPLY_HOOK, ApplyReuse = APPLY_HOOK,
            initNode = APPLY_HOOK, applyOnDeactivatedNodeAssertion = APPLY_HOOK, reconcileAction = APPLY_HOOK,
            keyHashReconciler = APPLY_HOOK, hashApplier = APPLY_HOOK, HashUpdate = APPLY_HOOK, setUpdateBlock = APPLY_HOOK,
            APPLY_DEFAULTS = APPLY_HOOK;

    private ComposeNodeNames() {
    }

    public static final NodeSetter UpdateNode = APPLY_HOOK;

    /** The apply hook under the name MainActivity's overlay box reads (NodeUpdater.applyCallback). */
    public static final NodeSetter applyNode = APPLY_HOOK;
}
