/*
 * Modifier node whose draw passes the ContentDrawingScope straight to the stored callback and
 * exposes its active and reversed flags through CallbackNode.
 */
package unnamed;

public final class DrawCallbackNode extends ModifierNode implements CallbackNode {
    /**
     * active and callback can change after construction, but reversed is fixed.
     */
    public boolean active;
    public final boolean reversed;
    public Function1 callback;

    public DrawCallbackNode(boolean active, boolean reversed, Function1 callback) {
        this.active = active;
        this.reversed = reversed;
        this.callback = callback;
    }

    @Override
    public final void draw(ContentDrawingScope target) {
        this.callback.l(target);
    }

    @Override
    public final boolean getReversed() {
        return this.reversed;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }
}
