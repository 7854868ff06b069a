package unnamed;

/** An author's name: the profile's display name, or the shortened key. */
public final class AuthorComposables {
    private AuthorComposables() {
    }

    public static String formatProfileName(String pubkey, Profile profile) {
        return ComposeUtils2.displayNameOrTruncated(pubkey, profile);
    }
}
