package unnamed;

import android.graphics.PathMeasure;

/**
 * Constructors called with no arguments: INSTANCE (also NODE_FACTORY) makes the layout nodes that
 * the composer creates in createNode; pathMeasureFactory makes path measures for trimmed paths.
 */
public final class NodeFactory implements Function0 {
    public static final NodeFactory INSTANCE = new NodeFactory(0);
    public static final NodeFactory NODE_FACTORY = INSTANCE;
    public static final NodeFactory pathMeasureFactory = new NodeFactory(1);
    /** The companion object of the layout node type. */
    public static final ComposeUiNode companion = ComposeUiNode.Companion;
    public final int kind;

    private NodeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? new LayoutNode() : new PathMeasureWrapper(new PathMeasure());
    }
}
