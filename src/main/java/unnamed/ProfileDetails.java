package unnamed;

/**
 * A profile page's loaded details: the profile, its description text (a stored profile's kind 0 about) and its status
 * (null until known). ProfileListContent hands the profile screen's Profile to SettingsPage as one.
 */
public final class ProfileDetails extends Profile {
    public String description;
    public Object status;

    public ProfileDetails(Profile profile) {
        super(profile.name, profile.displayName, profile.pictureUrl, profile.fallbackLabel);
        description = profile instanceof Shape ? ((Shape) profile).about : null;
    }
}
