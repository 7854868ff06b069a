/*
 * Function object whose behaviour depends on index. Index 0 marks the VectorComponent dirty and
 * fires its onInvalidate callback. Any other index draws the component's handler into a DrawScope,
 * scaled by transformX and transformY.
 */
package unnamed;

public final class DragProcessingLambda extends Lambda implements Function1 {
    public final int index;
    public final VectorComponent state;

    public DragProcessingLambda(VectorComponent state2, int index) {
        super(1);
        this.index = index;
        this.state = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VectorComponent target = this.state;
        switch (this.index) {
            case 0: {
                VectorNode notice = (VectorNode) obj;
                target.dirty = true;
                target.onInvalidate.fire();
                return unit;
            }
            default: {
                DrawScope scope = (DrawScope) obj;
                VectorNode handler = target.handler;
                float x = target.transformX;
                float y = target.transformY;
                DrawState session = scope.getDrawState();
                // The draw state is saved before scaling and restored in finally, so the scale
                // does not carry into later drawing even if the handler throws.
                long savedState = session.saveState();
                session.canvas().save();
                try {
                    session.transform.scale(x, y, 0L);
                    handler.handle(scope);
                } finally {
                    Helpers.resetAndSetLong(session, savedState);
                }
                return unit;
            }
        }
    }
}
