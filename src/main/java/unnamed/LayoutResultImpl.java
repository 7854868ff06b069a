package unnamed;

import java.util.Map;

/**
 * Measure result of an intrinsic measurement scope: its size and alignment lines. Such a result is
 * only measured, never placed, so refresh (placing the children) does nothing.
 */
public final class LayoutResultImpl implements PagedSource {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placement;

    public LayoutResultImpl(int width, int height, Map alignmentLines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    @Override
    public Map getAttributes() {
        return alignmentLines;
    }

    @Override
    public int getCount() {
        return width;
    }

    @Override
    public int getIndex() {
        return height;
    }

    @Override
    public void refresh() {
    }
}
