package unnamed;

/**
 * The root of a vector image (VectorComponent): handler is its root group, drawn scaled by
 * transformX and transformY; a change below it marks it dirty and tells onInvalidate
 * (DragProcessingLambda kind 0).
 */
public final class VectorComponent extends VectorNode {
    public final VectorNode handler;
    public boolean dirty = true;
    public Function0 onInvalidate = () -> Unit.INSTANCE;
    public float transformX = 1.0F;
    public float transformY = 1.0F;

    public VectorComponent(VectorNode root) {
        this.handler = root;
    }

    @Override
    public void draw(DrawScope scope) {
        DrawState state = scope.getDrawState();
        DrawCommands canvas = state.getCanvas();
        canvas.save();
        try {
            state.scale(transformX, transformY, 0L);
            handler.draw(scope);
        } finally {
            canvas.restore();
        }
        dirty = false;
    }
}
