package unnamed;

/** The stack screen's state: the stack shown, or null while none is loaded; the loaded page (LoadedPage) is one. */
public class StackUiState {
    public final StackRecord stack;

    public StackUiState(StackRecord stack) {
        this.stack = stack;
    }
}
