package unnamed;

/**
 * The trust options that the profile page (SettingsPage, which nothing builds yet) reads from a
 * trust summary (Schema): active when the summary names anyone, enforced and scoped flags.
 */
public abstract class TrustOptions {
    public boolean enforced;
    public boolean scoped;

    public abstract boolean isActive();

    public static TrustOptions withDefaults(TrustOptions options) {
        throw new IllegalStateException("TrustOptions.withDefaults waits for the trust settings");
    }
}
