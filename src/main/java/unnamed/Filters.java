package unnamed;

import java.util.List;

/** Image request filters: DEFAULT, the empty list of transformations a request starts with. */
public final class Filters {
    public static final List DEFAULT = EmptyList.INSTANCE;

    private Filters() {
    }
}
