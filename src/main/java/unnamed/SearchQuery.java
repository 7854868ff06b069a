package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/** A search as submitted, with the facts (ServiceType) its results must have; searches start from two characters. */
public final class SearchQuery {
    public final String text;
    public final Set facts;

    public SearchQuery(String text) {
        this(text, Collections.emptySet());
    }

    public SearchQuery(String text, Set facts) {
        this.text = text;
        this.facts = facts;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SearchQuery && Objects.equals(text, ((SearchQuery) other).text)
                && Objects.equals(facts, ((SearchQuery) other).facts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, facts);
    }
}
