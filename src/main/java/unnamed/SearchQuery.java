package unnamed;

import java.util.Objects;

/** A search as typed; searches start from two characters. */
public final class SearchQuery {
    public final String text;

    public SearchQuery(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SearchQuery && Objects.equals(text, ((SearchQuery) other).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
