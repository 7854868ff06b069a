/*
 * Holds a single kf2 and passes delegateLayout's four arguments straight to its Y method.
 */
package unnamed;

public final class LayoutDelegate extends oq3 {
    public final kf2 layoutState = new kf2();

    public final void delegateLayout(NodeApplier owner, SlotEditor state, RememberTracker node, ItemProvider provider) {
        layoutState.Y(owner, state, node, provider);
    }
}
