package unnamed;

/** Marks a range of text to be replaced by the inline content with this id. */
public final class InlineContentTag {
    public final String id;

    public InlineContentTag(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InlineContentTag && id.equals(((InlineContentTag) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "InlineContentTag(id=" + id + ')';
    }
}
