package unnamed;

/**
 * Kind 9: the trailing slot of an app row in "my apps" (ComposeContent kind 7), over the app id,
 * the release, the click handler and the author's profile. It waits: no file shows the slot.
 */
public final class HelperLambda implements Function2 {
    public final String appId;
    public final AppRelease release;
    public final NostrUiState clickHandler;
    public final Object profile;
    public final int kind;

    public HelperLambda(String appId, AppRelease release, NostrUiState clickHandler, Object profile, int kind) {
        this.appId = appId;
        this.release = release;
        this.clickHandler = clickHandler;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("HelperLambda kind " + kind + " is reached by no file: nothing builds AppHeaderSlot, whose list builds ComposeContent kind 7");
    }
}
