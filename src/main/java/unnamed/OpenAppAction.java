package unnamed;

/**
 * Kind 0: the click of an app card in "my apps" (ComposeContent kind 7) opens the release through
 * the row's click handler. Not reached: nothing builds a NostrUiState or that content kind.
 */
public final class OpenAppAction implements Function0 {
    public final NostrUiState clickHandler;
    public final AppRelease release;
    public final int kind;

    public OpenAppAction(NostrUiState clickHandler, AppRelease release, int kind) {
        this.clickHandler = clickHandler;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("OpenAppAction kind " + kind + " is not reached: nothing builds a NostrUiState or AppHeaderSlot's catalog variant (ComposeContent kind 7)");
    }
}
