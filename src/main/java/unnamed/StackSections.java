/*
 * Pairs two stack lists and compares, hashes and prints them by both fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** Stacks of a page in two sections: all of them, and the community's. */
public final class StackSections {
    public final List all;
    public final List community;

    public StackSections(List all, List community) {
        this.all = all;
        this.community = community;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StackSections)) {
            return false;
        }
        StackSections o = (StackSections) other;
        // Objects.equals allows either list to be null; two sections are equal when both lists are
        // equal element by element.
        return Objects.equals(all, o.all)
                && Objects.equals(community, o.community);
    }

    @Override
    public int hashCode() {
        return Objects.hash(all, community);
    }

    @Override
    public String toString() {
        // Prints, for example, StackSections(all=[a], community=[]) for a one-item list and an
        // empty one.
        return "StackSections(all=" + all + ", community=" + community + ")";
    }
}
