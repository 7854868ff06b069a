package unnamed;

/**
 * Modifier node that hands part of its work to other nodes (DelegatingNode): M0 adds a delegate,
 * which then reports this node as its node and is attached and detached with it; w is the first
 * delegate (also delegate, firstDelegate) and each delegate's m the next one.
 */
public abstract class li0 extends ModifierNode {
    public ModifierNode w;
    public ModifierNode delegate;
    public ModifierNode firstDelegate;

    /** Same as M0. */
    public final ki0 delegate(ki0 node) {
        return M0(node);
    }

    /** Adds node as a delegate of this one; returns it. */
    public final ki0 M0(ki0 node) {
        ModifierNode delegate = (ModifierNode) node;
        delegate.setNode(this);
        delegate.o = o;
        delegate.m = w;
        w = this.delegate = firstDelegate = delegate;
        if (isAttached && !delegate.isAttached) {
            delegate.markAsAttached();
        }
        return node;
    }

    /** Removes the delegate node (detaching it). */
    public final void N0(ki0 node) {
        ModifierNode previous = null;
        for (ModifierNode delegate = w; delegate != null; previous = delegate, delegate = delegate.m) {
            if (delegate == node) {
                if (previous == null) {
                    w = this.delegate = firstDelegate = delegate.m;
                } else {
                    previous.m = delegate.m;
                }
                delegate.m = null;
                if (delegate.isAttached) {
                    delegate.markAsDetached();
                }
                delegate.setNode(delegate);
                return;
            }
        }
        throw new IllegalStateException("Could not find delegate: " + node);
    }

    @Override
    public void onAttach() {
        for (ModifierNode delegate = w; delegate != null; delegate = delegate.m) {
            delegate.o = o;
            if (!delegate.isAttached) {
                delegate.markAsAttached();
            }
        }
        E0();
    }

    @Override
    public void onDetach() {
        F0();
        for (ModifierNode delegate = w; delegate != null; delegate = delegate.m) {
            if (delegate.isAttached) {
                delegate.markAsDetached();
            }
        }
    }
}
