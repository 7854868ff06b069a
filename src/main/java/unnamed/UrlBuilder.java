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
}
