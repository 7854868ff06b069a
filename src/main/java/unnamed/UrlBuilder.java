package unnamed;

import java.net.URI;

/**
 * Builds a ParsedUrl from text, resolved against a base URL when one is given. An input that is
 * no absolute http(s) URL throws IllegalArgumentException (in parse or in build).
 */
public final class UrlBuilder {
    private String url;

    public UrlBuilder parse(ParsedUrl base, String input) {
        String text = input.trim();
        url = base == null ? text : URI.create(base.url).resolve(text).toString();
        return this;
    }

    public ParsedUrl build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new ParsedUrl(url);
    }

    /** Appends name=value to the query, both percent-encoded (a space as %20). */
    public UrlBuilder addQueryParameter(String name, String value) {
        int fragment = url.indexOf('#');
        String head = fragment < 0 ? url : url.substring(0, fragment);
        String pair = encodeQuery(name) + "=" + encodeQuery(value);
        url = head + (head.indexOf('?') < 0 ? "?" : "&") + pair + (fragment < 0 ? "" : url.substring(fragment));
        return this;
    }

    private static String encodeQuery(String text) {
        return java.net.URLEncoder.encode(text, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
    }
}
