package unnamed;

/**
 * Padding values in dp (start, top, end, bottom), as FloatSource gives them: left and right by
 * layout direction from the intrinsic widths, bottom from getMinWidth and top from getMaxWidth.
 */
public final class FillPageSize implements FloatSource {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public FillPageSize(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float minIntrinsicWidth(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? start : end;
    }

    @Override
    public float maxIntrinsicWidth(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? end : start;
    }

    @Override
    public float getMinWidth() {
        return bottom;
    }

    @Override
    public float getMaxWidth() {
        return top;
    }
}
