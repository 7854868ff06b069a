/*
 * Modifier element holding one Function1. f creates a cd2 node carrying it, and h copies it into
 * an existing cd2 node.
 */
package unnamed;

final class NodeElementWrapper extends ModifierNodeElement
{
    public final Function1 key;

    public NodeElementWrapper(final Function1 key) {
        this.key = key;
    }

    @Override
    public final ModifierNode f() {
        final cd2 nodeImpl = new cd2();
        nodeImpl.v = this.key;
        return nodeImpl;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NodeElementWrapper)) {
            return false;
        }
        final Function1 key = ((NodeElementWrapper)o).key;
        // Equality is reference identity of the key. This agrees with hashCode, since one object
        // has one hash, but two distinct keys that equals would accept still compare unequal.
        return this.key == key;
    }

    @Override
    public final int hashCode() {
        // A null key makes hashCode throw NullPointerException, while equals tolerates it.
        return this.key.hashCode();
    }

    @Override
    public final void h(final ModifierNode modifierNode) {
        ((cd2)modifierNode).v = this.key;
    }
}
