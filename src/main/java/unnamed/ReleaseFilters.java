package unnamed;

import java.util.List;

/** Stage 3's filters of an app row (SpanUtils.buildFilters): their string forms name the authors of user reviews. */
public final class ReleaseFilters {
    public final List items;

    public ReleaseFilters(List items) {
        this.items = items;
    }
}
