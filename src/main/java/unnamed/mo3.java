package unnamed;

/**
 * The certificate pinner handed to ComposeUtils2.buildHttpClient (with the authenticator, in a
 * po3). No caller names pins, so it holds none and pins nothing.
 */
public final class mo3 {
}
