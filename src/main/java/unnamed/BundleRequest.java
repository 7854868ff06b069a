package unnamed;

import java.io.UnsupportedEncodingException;

/** The bundle request of a catalog relay: its URL for the epochs after from (Pairs.buildBundleUrl). */
public final class BundleRequest {
    private BundleRequest() {
    }

    public static String of(long from, String relayUrl, String version) throws UnsupportedEncodingException {
        return Pairs.buildBundleUrl(from, relayUrl, version);
    }
}
