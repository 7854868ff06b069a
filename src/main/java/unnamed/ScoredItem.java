package unnamed;

import java.util.Objects;

/** A search result with its score and sort key (a Candidate is one: its key is the repository URL). */
public class ScoredItem {
    public final Object item;
    public final int score;
    public final String key;

    public ScoredItem(Object item, int score, String key) {
        this.item = item;
        this.score = score;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoredItem)) {
            return false;
        }
        ScoredItem o = (ScoredItem) other;
        return Objects.equals(item, o.item)
                && score == o.score
                && Objects.equals(key, o.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, score, key);
    }

    @Override
    public String toString() {
        return "ScoredItem(item=" + item + ", score=" + score + ", key=" + key + ")";
    }
}
