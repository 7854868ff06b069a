package unnamed;

/**
 * The offset of a full slide into (kinds 0-3) or out of (kinds 4-7) the container, towards the
 * left, right, top or bottom; takes the full width or height and hands the offset to the given
 * initial or target offset lambda (a Function1).
 */
public final class SlideOffsetLambda implements Function1 {
    public final Object offset;
    public final TransitionScope scope;
    public final int kind;

    public SlideOffsetLambda(Object offset, TransitionScope scope, int kind) {
        this.offset = offset;
        this.scope = scope;
        this.kind = kind;
    }

    public SlideOffsetLambda(TransitionScope scope, Object offset, int kind) {
        this(offset, scope, kind);
    }

    @Override
    public Object invoke(Object fullSize) {
        int size = ((Number) fullSize).intValue();
        int towards = kind % 4;
        // Entering towards the left or top starts a full size after; leaving ends a full size before.
        int full = towards == 0 || towards == 2 ? size : -size;
        return ((Function1) offset).invoke(kind < 4 ? full : -full);
    }
}
