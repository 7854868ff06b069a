package unnamed;

/**
 * A profile page's loaded details: the profile, its description text and its status (null until known).
 * ProfileListContent hands the profile screen's Profile to SettingsPage as one (no profile row keeps an about text).
 */
public final class ProfileDetails extends Profile {
    public String description;
    public Object status;

    public ProfileDetails(Profile profile) {
        super(profile.name, profile.displayName, profile.pictureUrl, profile.fallbackLabel);
    }
}
