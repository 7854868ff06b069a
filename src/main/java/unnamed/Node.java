package unnamed;

/** A markdown tree node: linked to its parent, its siblings and its first and last child. */
public abstract class Node {
    public Node parent;
    public Node firstChild;
    public Node lastChild;
    public Node previous;
    public Node next;

    /** Detaches this node (with its children) from its parent and siblings. */
    public final void unlink() {
        if (previous != null) {
            previous.next = next;
        } else if (parent != null) {
            parent.firstChild = next;
        }
        if (next != null) {
            next.previous = previous;
        } else if (parent != null) {
            parent.lastChild = previous;
        }
        parent = null;
        next = null;
        previous = null;
    }

    /** Accepts a visitor: a node without its own visit method has its children visited. */
    public void a(RememberHelper visitor) {
        visitor.visitChildren(this);
    }

    /** Sets the parent (f in the node classes). */
    public void f(Node parent) {
        this.parent = parent;
    }

    /** The node's own attributes for toString, empty by default. */
    public String h() {
        return "";
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + h() + "}";
    }

    /** Adds child as the last child of this node, detaching it from where it was. */
    public final void appendChild(Node child) {
        child.unlink();
        child.parent = this;
        if (lastChild != null) {
            lastChild.next = child;
            child.previous = lastChild;
            lastChild = child;
        } else {
            firstChild = lastChild = child;
        }
    }

    /** Inserts sibling right after this node, under the same parent. */
    public final void insertAfter(Node sibling) {
        sibling.unlink();
        sibling.next = next;
        if (next != null) {
            next.previous = sibling;
        }
        sibling.previous = this;
        next = sibling;
        sibling.parent = parent;
        if (parent != null && sibling.next == null) {
            parent.lastChild = sibling;
        }
    }
}
