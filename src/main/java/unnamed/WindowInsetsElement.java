/*
 * Builds a padding node whose padding comes from the insets function applied to the holder of its
 * owner view; create makes the Node, update hands it a new function, and equality compares that
 * function by identity.
 */
package unnamed;

import android.view.View;

/** Modifier.windowInsetsPadding with insets picked from the holder (xy3) of the view that the node is attached in. */
public final class WindowInsetsElement extends ModifierNodeElement {
    public final Function1 insets;

    public WindowInsetsElement(Function1 insets) {
        this.insets = insets;
    }

    @Override
    public ModifierNode create() {
        return new Node(insets);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).insets = insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsElement && ((WindowInsetsElement) other).insets == insets;
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }

    static final class Node extends PaddingModifier {
        Function1 insets;

        Node(Function1 insets) {
            super(he1.NONE);
            this.insets = insets;
        }

        @Override
        public void onAttach() {
            // Padding is resolved here, before super.onAttach, because the owner view exists only
            // once attached; update swaps insets without re-resolving, so a new function applies
            // from the next attach.
            padding = (Paddings) insets.invoke(xy3.of((View) NodeKit.requireOwner(this)));
            super.onAttach();
        }
    }
}
