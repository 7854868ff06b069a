package unnamed;

/**
 * Kind 0: the click of an app card in "my apps" (ComposeContent kind 7) opens the release through
 * the row's click handler. It waits for the handler's open call (NostrUiState's callbacks show
 * no argument form).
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
        throw new IllegalStateException("OpenAppAction kind " + kind + " has no body yet");
    }
}
