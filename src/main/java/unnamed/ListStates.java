package unnamed;

import java.util.List;

/** The remembered scroll state of a lazy list, kept across saved instance state. */
public final class ListStates {
    /** Saves the first visible item and its scroll offset; restores them as a new state. */
    public static final StateSaver SAVER = new StateSaver(
            (registry, value) -> List.of(((ListState) value).e.index.getIntValue(), ((ListState) value).e.offset.getIntValue()),
            saved -> new ListState(((Number) ((List) saved).get(0)).intValue(), ((Number) ((List) saved).get(1)).intValue()));

    private ListStates() {
    }

    /** A list state at the top, or the one saved before. */
    public static ListState remember(Composer composer) {
        return (ListState) StateSaver.rememberSaveable(new Object[0], SAVER, () -> new ListState(0, 0), composer);
    }
}
