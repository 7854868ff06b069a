package unnamed;

/** Deep link to a search on the home screen; an empty query only opens home. */
public final class SearchLink implements DeepLink {
    public final String query;

    public SearchLink(String query) {
        this.query = query;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SearchLink && query.equals(((SearchLink) other).query);
    }

    @Override
    public int hashCode() {
        return query.hashCode();
    }
}
