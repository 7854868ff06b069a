package unnamed;

/**
 * The clips of a scrolled container (clipScrollableContainer): its bounds along the scroll axis,
 * and 30 dp more on each side across it, so the shadows of its children still show.
 */
public final class ScrollClipShapes {
    private static final float INFLATE_DP = 30.0f;

    public static final OutlineShape vertical = (size, layoutDirection, density) -> {
        float inflate = density.toPx(INFLATE_DP);
        return new ImageBrush(new FloatRect(-inflate, 0.0f, PackedOffset.xOf(size) + inflate, PackedOffset.yOf(size)));
    };

    public static final OutlineShape horizontal = (size, layoutDirection, density) -> {
        float inflate = density.toPx(INFLATE_DP);
        return new ImageBrush(new FloatRect(0.0f, -inflate, PackedOffset.xOf(size), PackedOffset.yOf(size) + inflate));
    };

    private ScrollClipShapes() {
    }
}
