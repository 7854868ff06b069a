package unnamed;

/**
 * Draws a radio button (kind 23): a 2dp ring of radius 10dp in the animated colour and, while
 * the animated dot radius is above zero, a filled dot of that radius inside it.
 */
public final class PaddingLambda implements Function1 {
    public final State color;
    public final State dotRadius;
    public final int kind;

    public PaddingLambda(State color, State dotRadius, int kind) {
        this.color = color;
        this.dotRadius = dotRadius;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        long ringColor = ((ColorValue) color.getValue()).value;
        float stroke = draw.toPx(2.0f);
        draw.drawCircle(ringColor, draw.toPx(10.0f) - stroke / 2.0f, draw.getCenter(), new StrokeStyle(stroke, 0.0f, 0, 0, 14));
        float dot = ((DpValue) dotRadius.getValue()).value;
        if (dot > 0.0f) {
            draw.drawCircle(ringColor, draw.toPx(dot) - stroke / 2.0f, draw.getCenter(), f34.FILL);
        }
        return Unit.INSTANCE;
    }
}
