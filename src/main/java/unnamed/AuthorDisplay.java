package unnamed;

/** The avatar under the name its callers use. */
public final class AuthorDisplay extends Avatars {
    private AuthorDisplay() {
    }

    public static void render(String pubkey, String pictureUrl, String contentDescription, Modifier modifier, String name, Composer composer,
            int changed) {
        Avatar(pubkey, pictureUrl, contentDescription, modifier, name, composer, changed);
    }
}
