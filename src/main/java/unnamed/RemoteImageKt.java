package unnamed;

/** The avatar under the name the release screen's author row uses. */
public final class RemoteImageKt extends Avatars {
    private RemoteImageKt() {
    }

    public static void RemoteImage(String pubkey, String pictureUrl, String contentDescription, Modifier modifier, String name, Composer composer,
            int changed) {
        Avatar(pubkey, pictureUrl, contentDescription, modifier, name, composer, changed);
    }
}
