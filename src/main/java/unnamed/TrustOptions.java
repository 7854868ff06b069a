package unnamed;

/**
 * The trust options that the profile page (SettingsPage, ProfileListContent's body) reads from a
 * trust summary (Schema): active when the summary names anyone, enforced and scoped flags.
 */
public abstract class TrustOptions {
    public boolean enforced;
    public boolean scoped;

    public abstract boolean isActive();

    public static TrustOptions withDefaults(TrustOptions options) {
        // SettingsPage asks for it while social features are off: the summary names no one, the flags stay.
        Schema defaults = new Schema(null, false, null, false, false, false, false, null, 255);
        defaults.enforced = options.enforced;
        defaults.scoped = options.scoped;
        return defaults;
    }
}
