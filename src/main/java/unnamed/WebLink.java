package unnamed;

/** Deep link that is a plain web URL: it is opened outside the app. */
public final class WebLink implements DeepLink {
    public final String url;

    public WebLink(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WebLink && url.equals(((WebLink) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
