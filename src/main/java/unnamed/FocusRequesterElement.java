/*
 * Modifier element that binds a FocusRequesterNode to a FocusRequester: f builds a node pointing
 * at this element's requester, and h repoints an existing node, calling k on its old requester's a
 * and b on the new one.
 */
package unnamed;

final class FocusRequesterElement extends ModifierNodeElement {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    /**
     * Equality and hashCode both depend only on focusRequester, so two elements holding the same
     * requester compare equal and hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequesterElement focusRequesterElement = (FocusRequesterElement) o;
        if (!SignatureUtils.equalsNullSafe(this.focusRequester, focusRequesterElement.focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode f() {
        FocusRequesterNode focusRequesterNode = new FocusRequesterNode();
        focusRequesterNode.v = this.focusRequester;
        return focusRequesterNode;
    }

    @Override
    public final void h(ModifierNode modifierNode) {
        FocusRequesterNode focusRequesterNode = (FocusRequesterNode) modifierNode;
        // Must run before v is reassigned, because it needs the node's previous requester.
        focusRequesterNode.v.a.k(focusRequesterNode);
        FocusRequester focusRequester = this.focusRequester;
        focusRequesterNode.v = focusRequester;
        focusRequester.a.b(focusRequesterNode);
    }

    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ")";
    }
}
