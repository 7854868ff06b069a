package unnamed;

/** The state of an app's action row: the status that ComposeBlock kind 1 hands to ActionRow. */
public final class ActionRowState {
    public final Object status;

    public ActionRowState(Object status) {
        this.status = status;
    }
}
