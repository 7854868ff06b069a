/*
 * Supplies the node already held in holder.c from f instead of building one, and h leaves that
 * node untouched. equals is identity while hashCode follows the node, so two adapters over one
 * holder hash alike but never compare equal.
 */
package unnamed;

public final class ViewStateAdapter extends ModifierNodeElement {
    public final ez0 holder;

    public ViewStateAdapter(ez0 holder) {
        this.holder = holder;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final ModifierNode f() {
        return this.holder.c;
    }

    @Override
    public final void h(ModifierNode node) {
        // the node keeps its state; nothing to update
    }

    @Override
    public final int hashCode() {
        return this.holder.c.hashCode();
    }
}
