package unnamed;

/** Other names of ScrollClipShapes' clips: c across a horizontal scroll, d across a vertical one. */
public final class AxisConstraints {
    public static final OutlineShape c = ScrollClipShapes.horizontal;
    public static final OutlineShape d = ScrollClipShapes.vertical;

    private AxisConstraints() {
    }
}
