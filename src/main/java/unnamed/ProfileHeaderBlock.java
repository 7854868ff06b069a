/*
 * Holds the five arguments of one ProfileHeader call so that invoke can repeat it on whatever
 * composer it is handed; the second argument of invoke is ignored.
 */
package unnamed;

/** Restart block that calls ProfileHeader again with the arguments of the first call. */
public final class ProfileHeaderBlock implements Function2 {
    public final String displayName;
    public final Profile profileData;
    public final float bannerHeight;
    public final int changed;
    public final int defaults;

    public ProfileHeaderBlock(String displayName, Profile profileData, float bannerHeight, int changed, int defaults) {
        this.displayName = displayName;
        this.profileData = profileData;
        this.bannerHeight = bannerHeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of changed is set before ChangedFlags.U reads it, defaults passes through
        // as stored, and the result of the call is dropped for Unit.
        ComposeUtils.ProfileHeader(displayName, profileData, bannerHeight, (Composer) composer, ChangedFlags.U(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
