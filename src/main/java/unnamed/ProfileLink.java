package unnamed;

/** Deep link to a profile, by its public key. */
public final class ProfileLink implements DeepLink {
    public final String profileId;

    public ProfileLink(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProfileLink && profileId.equals(((ProfileLink) other).profileId);
    }

    @Override
    public int hashCode() {
        return profileId.hashCode();
    }
}
