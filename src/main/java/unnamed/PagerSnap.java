package unnamed;

/**
 * How far a pager scrolls to bring a page into view (its bring-into-view spec): nothing when the
 * item already shows, or when it is larger than the viewport and covers it; else the smaller move
 * that lines up its leading or its trailing edge.
 */
public final class PagerSnap implements rw {
    @Override
    public float a(float offset, float size, float containerSize) {
        return defaultDistance(offset, size, containerSize);
    }

    public static float defaultDistance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0.0f && trailing <= containerSize || offset < 0.0f && trailing > containerSize) {
            return 0.0f;
        }
        float toTrailing = trailing - containerSize;
        return Math.abs(offset) < Math.abs(toTrailing) ? offset : toTrailing;
    }
}
