package unnamed;

/** Flags read before the framework call; none is set. */
public final class KeyEventHooks {
    public static int flags;

    private KeyEventHooks() {
    }
}
