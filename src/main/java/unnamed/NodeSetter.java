package unnamed;

/**
 * Setter of one LayoutNode property (a Function2 of node and value, applied by NodeUpdater.set), or
 * a hook run on the node (a Function1, applied by NodeUpdater.init/reconcile).
 */
public final class NodeSetter implements Function1, Function2 {
    public static final int MEASURE_POLICY = 0, MODIFIER = 1, LOCALS = 2, KEY_HASH = 3, DENSITY = 4,
            LAYOUT_DIRECTION = 5, VIEW_CONFIG = 6, COMPOSITION_CONTEXT = 7, HOOK = 8;
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (kind) {
            case MEASURE_POLICY:
                layoutNode.setMeasurePolicy((MeasurePolicy) value);
                break;
            case MODIFIER:
                layoutNode.setModifier((Modifier) value);
                break;
            case LOCALS:
                layoutNode.compositionLocalMap = (CompositionLocalMap) value;
                // The node measures with the density that composition reads (LocalDensity), where one is provided.
                if (((CompositionLocalMap) value).containsKey(CompositionLocals.LOCAL_DENSITY)) {
                    layoutNode.setDensity((Density) ((CompositionLocalMap) value).read(CompositionLocals.LOCAL_DENSITY));
                }
                break;
            case KEY_HASH:
                layoutNode.compositeKeyHash = (Integer) value;
                break;
            case DENSITY:
                layoutNode.setDensity((Density) value);
                break;
            case LAYOUT_DIRECTION:
                layoutNode.setLayoutDirection((LayoutDirection) value);
                break;
            case VIEW_CONFIG:
                layoutNode.viewConfiguration = value;
                break;
            case COMPOSITION_CONTEXT:
                layoutNode.compositionContext = value;
                break;
            default:
                invoke(node);
        }
        return Unit.INSTANCE;
    }

    /** The hook: the nodes here are never kept deactivated for reuse, so it has nothing to apply. */
    @Override
    public Object invoke(Object node) {
        return Unit.INSTANCE;
    }
}
