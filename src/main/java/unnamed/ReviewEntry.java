package unnamed;

import java.util.Objects;

/** A review, by author (null for a system review): the package screen's comments are these (CommentEntry). */
public class ReviewEntry {
    public final String authorId;

    public ReviewEntry(String authorId) {
        this.authorId = authorId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewEntry)) {
            return false;
        }
        ReviewEntry o = (ReviewEntry) other;
        return Objects.equals(authorId, o.authorId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(authorId);
    }

    @Override
    public String toString() {
        return "ReviewEntry(authorId=" + authorId + ")";
    }
}
