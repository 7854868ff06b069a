package unnamed;

/**
 * Node of a layout node's modifier chain, made by a ModifierNodeElement. Its kind bits come from
 * the node interfaces it implements (NodeKinds); childKindSet adds the kinds of the nodes after it.
 * Short names: h, node and nodeRef are this node's head (itself unless delegated), j and kinds the kind
 * set, aggregateKinds the child kind set, m the child, u and attached isAttached.
 */
public abstract class ModifierNode implements ki0 {
    public ModifierNode node = this;
    public ModifierNode h = this;
    public ModifierNode nodeRef = this;
    public int kindSet = NodeKinds.of(this);
    public int kinds = kindSet;
    public int j = kindSet;
    public int childKindSet;
    public int aggregateKinds;
    public ModifierNode parent;
    public ModifierNode child;
    public ModifierNode m;
    public boolean isAttached;
    public boolean u;
    public boolean attached;
    /** Coordinator that measures (layout node) or draws (draw node) this node. */
    public NodeCoordinator o;
    private kotlinx.coroutines.CoroutineScope scope;

    /** Links child after this node. */
    public final void setChild(ModifierNode child) {
        this.child = m = child;
        if (child != null) {
            child.parent = this;
        }
    }

    public final void setChildKindSet(int childKindSet) {
        this.childKindSet = aggregateKinds = childKindSet;
    }

    /** Makes this node the delegate of head: it then reports head as its node. */
    public final void setNode(ModifierNode head) {
        node = h = nodeRef = head;
    }

    public final void markAsAttached() {
        if (isAttached) {
            throw new IllegalStateException("node attached multiple times");
        }
        isAttached = u = attached = true;
        onAttach();
    }

    public final void markAsDetached() {
        if (!isAttached) {
            throw new IllegalStateException("Cannot detach a node that is not attached");
        }
        onDetach();
        isAttached = u = attached = false;
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    /** Scope of coroutines that live while the node is attached: it is cancelled on detach. */
    public final kotlinx.coroutines.CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.Dispatchers.getMain().plus(kotlinx.coroutines.JobKt.Job(null)));
        }
        return scope;
    }

    /** Lifecycle hooks; subclasses override one name of each (E0 attach, F0 detach, B0 auto invalidate). */
    public void onAttach() {
        E0();
    }

    public void E0() {
    }

    public void onDetach() {
        F0();
    }

    public void F0() {
    }

    public void onReset() {
    }

    public boolean shouldAutoInvalidate() {
        return B0();
    }

    public boolean B0() {
        return true;
    }

    /** coroutineScope under the property name Kotlin files read. */
    public final kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        return coroutineScope();
    }

    /** The scope under which an observer node's reads are observed (UtilityHelpers.observeSnapshot). */
    public ObserverScope ownerScope;
}
