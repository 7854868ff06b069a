package unnamed;

import java.util.Set;

/** The stack identifiers the app keeps its own lists under (bookmarks, update-ignore; the lists store reads them). */
public final class ReservedNames {
    private ReservedNames() {
    }

    public static final Set<String> values = Set.of("welsalio-bookmarks", "welsalio-update-ignore");
}
