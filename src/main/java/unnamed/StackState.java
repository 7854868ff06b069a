package unnamed;

/** A stack being edited: selected is the app whose removal runs (ComposeBlock kind 8 shows a spinner in its place). */
public final class StackState {
    public final AppItem selected;

    public StackState(AppItem selected) {
        this.selected = selected;
    }
}
