package unnamed;

/** The confirm dialogs' default key; SourceLabel reads it and uses no member. */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    public static final RouteKey defaults = new RouteKey();
}
