package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Measure policy of animated content (ContentCarousel): every child, the outgoing and the
 * incoming content, is measured under the same constraints; the layout takes the largest width
 * and height and places each child by the scope's content alignment.
 */
public final class ContentCarouselCallback implements MeasurePolicy {
    public final CarouselScope scope;

    public ContentCarouselCallback(CarouselScope scope) {
        this.scope = scope;
    }

    @Override
    public PagedSource measure(MeasureScope measureScope, List measurables, long constraints) {
        List<nk2> placeables = new ArrayList<>(measurables.size());
        int width = 0;
        int height = 0;
        for (Object measurable : measurables) {
            nk2 placeable = ((Measurable) measurable).measure(constraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        long space = RangePacker.pack(width, height);
        return measureScope.layout(width, height, Collections.emptyMap(), placer -> {
            for (nk2 placeable : placeables) {
                long size = RangePacker.pack(placeable.width, placeable.height);
                long offset = scope.b.align(size, space, scope.c);
                ((Placer) placer).place(placeable, (int) (offset >> 32), (int) offset, 0.0f);
            }
            return Unit.INSTANCE;
        });
    }
}
