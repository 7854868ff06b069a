package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Node of the UI tree that composables emit: children, a measure policy, and a modifier whose
 * nodes form a chain; layout modifier nodes each get a NodeCoordinator that wraps the next one
 * in, and the innermost coordinator measures the children with the policy. Draw nodes draw in the
 * coordinator of the next layout node in.
 */
public final class LayoutNode {
    /** Policy of a node that got none: measuring it is an error. */
    static final MeasurePolicy NO_POLICY = (scope, measurables, constraints) -> {
        throw new IllegalStateException("Undefined measure and it is required");
    };

    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public MeasurePolicy measurePolicy = NO_POLICY;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public Density density = DrawSettings.DEFAULT_DENSITY;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public CompositionLocalMap compositionLocalMap;
    public int compositeKeyHash;
    public Object viewConfiguration;
    public Object compositionContext;
    public boolean attached;
    /** Set on a root by its owner: run when the applier has changed the tree. */
    public Runnable onTreeChanged;
    public final NodeCoordinator innerCoordinator = new NodeCoordinator(this, null, null);
    public NodeCoordinator outerCoordinator = innerCoordinator;
    /** The owner of the tree (its view), handed down from the root on attach. */
    public cg2 u;
    /** Semantics id (also i); z: deactivated for reuse, which these nodes never are. */
    public final int id = SemanticsIds.counter.incrementAndGet();
    public final int i = id;
    public boolean z;
    /** A subcomposition's slot node (fo1): never measured or placed itself, so a hit test goes through it to its children. */
    public boolean isVirtual;
    private final ArrayList<ModifierNodeElement> elements = new ArrayList<>();
    public final CoordinatorChain nodes = new CoordinatorChain();
    public final CoordinatorChain L = nodes;

    {
        nodes.outerCoordinator = nodes.d = innerCoordinator;
        nodes.tail = innerCoordinator.tailNode;
    }

    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parent = this;
        children.add(index, child);
        if (attached) {
            child.attach();
        }
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = children.remove(i);
            if (attached) {
                child.detach();
            }
            child.parent = null;
        }
    }

    /** Moves count children from from to to, to counted before the move. */
    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        List<LayoutNode> range = children.subList(from, from + count);
        ArrayList<LayoutNode> moved = new ArrayList<>(range);
        range.clear();
        children.addAll(from > to ? to : to - count, moved);
    }

    public void removeAll() {
        removeAt(0, children.size());
    }

    public void attach() {
        if (parent != null) {
            u = parent.u;
        }
        attached = true;
        if (!innerCoordinator.tailNode.isAttached) {
            innerCoordinator.tailNode.markAsAttached();
        }
        for (ModifierNode node : nodes) {
            node.markAsAttached();
        }
        for (LayoutNode child : children) {
            child.attach();
        }
    }

    public void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        for (ModifierNode node : nodes) {
            node.markAsDetached();
        }
        if (innerCoordinator.tailNode.isAttached) {
            innerCoordinator.tailNode.markAsDetached();
        }
        attached = false;
    }

    public LayoutNode parent() {
        return parent;
    }

    public boolean isAttached() {
        return attached;
    }

    public void setMeasurePolicy(MeasurePolicy measurePolicy) {
        this.measurePolicy = C = measurePolicy;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
        F = layoutDirection;
    }

    /**
     * Updates the node chain: an element at the same position and of the same class as before
     * updates the old node (when not equal to the old element); other elements create new nodes
     * and the old ones left over are detached.
     */
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        ArrayList<ModifierNodeElement> newElements = new ArrayList<>();
        modifier.foldIn(newElements, (list, element) -> {
            if (element instanceof ModifierNodeElement) {
                ((ArrayList) list).add(element);
            }
            return list;
        });
        ArrayList<ModifierNode> newNodes = new ArrayList<>();
        for (int i = 0; i < newElements.size(); i++) {
            ModifierNodeElement element = newElements.get(i);
            ModifierNodeElement old = i < elements.size() ? elements.get(i) : null;
            if (old != null && old.getClass() == element.getClass()) {
                ModifierNode node = nodes.get(i);
                if (!old.equals(element)) {
                    element.update(node);
                }
                newNodes.add(node);
            } else {
                newNodes.add(element.create());
            }
        }
        for (ModifierNode node : nodes) {
            if (attached && !newNodes.contains(node)) {
                node.markAsDetached();
            }
        }
        int childKinds = 0;
        NodeCoordinator current = innerCoordinator;
        current.drawNodes.clear();
        for (int i = newNodes.size() - 1; i >= 0; i--) {
            ModifierNode node = newNodes.get(i);
            node.setChild(i + 1 < newNodes.size() ? newNodes.get(i + 1) : null);
            node.setChildKindSet(childKinds |= node.kindSet);
            if (node instanceof DrawModifierNode) {
                current.drawNodes.add(0, (DrawModifierNode) node);
            }
            if (node instanceof LayoutModifierNode) {
                current = new NodeCoordinator(this, (LayoutModifierNode) node, current);
            }
            node.o = current;
        }
        if (!newNodes.isEmpty()) {
            newNodes.get(0).parent = null;
        }
        outerCoordinator = current;
        M.p = current;
        for (ModifierNode node : newNodes) {
            if (attached && !node.isAttached) {
                node.markAsAttached();
            }
        }
        elements.clear();
        elements.addAll(newElements);
        nodes.clear();
        nodes.addAll(newNodes);
        nodes.f = nodes.head = newNodes.isEmpty() ? null : newNodes.get(0);
        nodes.outerCoordinator = current;
    }

    /** The semantics of this node's semantics modifiers, outer ones first; null when it has none. */
    public SemanticsSettings collapsedSemantics() {
        SemanticsSettings collapsed = null;
        for (ModifierNode node : nodes) {
            SemanticsSettings peer;
            if (node instanceof SemanticsModifiers.Node) {
                peer = ((SemanticsModifiers.Node) node).config;
            } else if (node instanceof w40) {
                // A clickable merges what its descendants say into its own semantics.
                peer = new SemanticsSettings();
                peer.isMergingDescendants = true;
                ((w40) node).applySemantics(peer);
            } else {
                continue;
            }
            if (collapsed == null) {
                collapsed = new SemanticsSettings();
            }
            collapsed.collapsePeer(peer);
        }
        return collapsed;
    }

    /** Data for the parent's policy: the parent data nodes modify it from the innermost out. */
    public Object parentData() {
        Object data = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i) instanceof ParentDataNode) {
                data = ((ParentDataNode) nodes.get(i)).modifyParentData(density, data);
            }
        }
        return data;
    }

    /** The children as the measurables of the policy (their outer coordinators). */
    public List<Measurable> childMeasurables() {
        ArrayList<Measurable> list = new ArrayList<>(children.size());
        for (LayoutNode child : children) {
            list.add(child.outerCoordinator);
        }
        return list;
    }

    public nk2 measure(long constraints) {
        return outerCoordinator.e(constraints);
    }

    /** Places the node at x, y of its parent. */
    public void place(int x, int y) {
        outerCoordinator.i0((long) x << 32 | (y & 0xFFFFFFFFL), 0.0f, null);
    }

    public void draw(DrawCommands canvas) {
        outerCoordinator.draw(canvas);
    }

    public int getWidth() {
        return outerCoordinator.width;
    }

    public int getHeight() {
        return outerCoordinator.height;
    }

    /** Subcompositions of a SubcomposeLayout's node. */
    public fo1 N;

    public void c0(MeasurePolicy measurePolicy) {
        setMeasurePolicy(measurePolicy);
    }

    /** Asks for a new measure of node (through its owner). */
    public static void V(LayoutNode node, boolean forceRequest, int mask) {
        AndroidComposeView.invalidateTree(node);
    }

    /** The children as a vector (size j, items h). */
    public ItemVector y() {
        ItemVector vector = new ItemVector(children.toArray());
        vector.setSize(children.size());
        return vector;
    }

    /** Measuring and placing state; its p is the outer coordinator. */
    public final wn1 M = new wn1();

    {
        M.p = outerCoordinator;
        M.q = new lx1(this, M);
    }

    /** The measure policy (kept with measurePolicy) and the policy of its intrinsics. */
    public MeasurePolicy C = NO_POLICY;
    private final pm2 intrinsicsPolicy = new pm2(this, null);

    public pm2 t() {
        return intrinsicsPolicy;
    }

    /** The children as the measurables of a lookahead pass. */
    public List<Measurable> l() {
        ArrayList<Measurable> list = new ArrayList<>(children.size());
        for (LayoutNode child : children) {
            list.add(child.M.q);
        }
        return list;
    }

    /** The node's semantics as autofill reads them: its collapsed configuration, or null. */
    public SemanticsSettings semanticsConfig() {
        return collapsedSemantics();
    }

    public int getSemanticsId() {
        return id;
    }

    /** The children as a list over a vector of them. */
    public NodeChildren children() {
        return new NodeChildren(y());
    }

    /** The unmerged semantics of this node, as view translation reads them. */
    public SemanticsSettings getConfig() {
        return collapsedSemantics();
    }

    /** The layout direction under its short name (set with layoutDirection). */
    public LayoutDirection F = LayoutDirection.Ltr;

    /** The root of this node's lookahead scope: none, nothing here lays out in a lookahead pass. */
    public LayoutNode lookaheadRoot;

    public final wn1 layoutDelegate = M;

    /** Whether the owner keeps this node's bounds in its rectangle list. */
    public boolean tracked;

    /** Measures the node again (forceRemeasure). */
    public void k() {
        V(this, false, 0);
    }
}
