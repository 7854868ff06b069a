package unnamed;

/** Whether a context menu is shown: status holds the packed position it opened at, or null while closed. */
public final class ContextMenuState {
    public final MutableState status = new MutableState(null);
}
