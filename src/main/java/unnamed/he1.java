package unnamed;

/**
 * Modifier node that consumes window insets: v is what the nodes around it (earlier in its chain,
 * then its parents' chains) consumed, w what it consumes in turn, M0 / wrap of v. Both are
 * worked out when the node is attached.
 */
public abstract class he1 extends ModifierNode {
    static final Paddings NONE = new Paddings() {
        @Override
        public int getLeft(Density density, LayoutDirection direction) {
            return 0;
        }

        @Override
        public int getTop(Density density) {
            return 0;
        }

        @Override
        public int getRight(Density density, LayoutDirection direction) {
            return 0;
        }

        @Override
        public int getBottom(Density density) {
            return 0;
        }
    };

    public Paddings v = NONE;
    public Paddings w = NONE;

    /** Insets consumed from here in, given those consumed around (subclasses give one name). */
    public Paddings M0(Paddings ancestor) {
        return wrap(ancestor);
    }

    public Paddings wrap(Paddings ancestor) {
        return M0(ancestor);
    }

    @Override
    public void onAttach() {
        updateInsets();
        E0();
    }

    /** Works v and w out again (after the node's own insets changed). */
    final void updateInsets() {
        v = ancestorInsets();
        w = M0(v);
    }

    private Paddings ancestorInsets() {
        for (ModifierNode node = parent; node != null; node = node.parent) {
            if (node instanceof he1) {
                return ((he1) node).w;
            }
        }
        for (LayoutNode layout = o == null ? null : o.layoutNode.parent; layout != null; layout = layout.parent) {
            for (int i = layout.nodes.size() - 1; i >= 0; i--) {
                if (layout.nodes.get(i) instanceof he1) {
                    return ((he1) layout.nodes.get(i)).w;
                }
            }
        }
        return NONE;
    }
}
