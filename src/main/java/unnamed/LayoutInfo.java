package unnamed;

import java.util.List;

/** The layout info that lazy list measuring makes; its other name is ListLayoutInfo. */
public class LayoutInfo extends ListLayoutInfo {
    public LayoutInfo(List visibleItems, int viewportStart, int viewportEnd, int totalCount, int spacing, int endPadding, int bufferCount) {
        super(visibleItems, viewportStart, viewportEnd, totalCount, spacing, endPadding, bufferCount);
    }
}
