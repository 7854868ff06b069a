package unnamed;

import java.net.URI;
import java.util.Locale;

/** An absolute http(s) URL split into scheme, host and port (the scheme's default when absent). */
public final class ParsedUrl {
    public final String url;
    public final String scheme;
    public final String host;
    /** The host under the name routing reads. */
    public final String d;
    public final int port;

    public ParsedUrl(String url) {
        URI uri = URI.create(url);
        String scheme = uri.getScheme() == null ? null : uri.getScheme().toLowerCase(Locale.ROOT);
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
        }
        if (uri.getHost() == null) {
            throw new IllegalArgumentException("Invalid URL host: " + url);
        }
        this.url = url;
        this.scheme = scheme;
        this.host = uri.getHost().toLowerCase(Locale.ROOT);
        this.d = host;
        this.port = uri.getPort() != -1 ? uri.getPort() : scheme.equals("https") ? 443 : 80;
    }

    @Override
    public String toString() {
        return url;
    }

    /** A builder that starts from this URL. */
    public UrlBuilder newBuilder() {
        return new UrlBuilder().parse(null, url);
    }
}
