package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Measure policies of text: d lays out inline content, each child at the top left of the placeholder. */
public final class ga {
    /** Every child measured with the placeholder's constraints; the layout takes their maximum size. */
    public static final MeasurePolicy d = (scope, measurables, constraints) -> {
        List<nk2> placeables = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            placeables.add(((Measurable) measurable).measure(constraints));
        }
        return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints),
                java.util.Collections.emptyMap(), placer -> {
                    for (nk2 placeable : placeables) {
                        ((Placer) placer).placeRelative(placeable, 0, 0, 0.0f);
                    }
                    return Unit.INSTANCE;
                });
    };

    private ga() {
    }
}
