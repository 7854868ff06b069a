/*
 * Holds the two strings that name a linked stack and compares links by their value.
 */
package unnamed;

import java.util.Objects;

/** Deep link to a stack, by its author's key and its identifier. */
public final class StackLink implements DeepLink {
    public final String author;
    public final String identifier;

    public StackLink(String author, String identifier) {
        this.author = author;
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another StackLink whose author and identifier both match; hashCode hashes
        // the same pair, so equal links hash alike.
        return other instanceof StackLink && author.equals(((StackLink) other).author)
                && identifier.equals(((StackLink) other).identifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(author, identifier);
    }
}
