package unnamed;

/**
 * The flow row content of an app card's flags (ComposeBlock kind 3): the security report's flags
 * and, when the app is unverified, that flag too. It waits for the flag badge that it shows.
 */
public final class FlagsContent implements TriFunction {
    public final java.util.List flags;
    public final boolean unverified;

    public FlagsContent(java.util.List flags, boolean unverified) {
        this.flags = flags;
        this.unverified = unverified;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("FlagsContent has no body yet");
    }
}
