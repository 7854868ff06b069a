package unnamed;

import java.util.Map;

/** The table that QueryDispatcher kind 6 resolves a match's first group in; nothing builds kind 6 and no file shows the table. */
public final class TagLookup {
    public static final kotlin.Lazy<Map<String, String>> matchResolvedValue = kotlin.LazyKt.lazy(() -> {
        throw new IllegalStateException("TagLookup.matchResolvedValue is reached by no file: nothing builds QueryDispatcher kind 6");
    });

    private TagLookup() {
    }
}
