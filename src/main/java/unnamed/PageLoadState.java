/*
 * Immutable value holder for the inputs of a stack page load, compared and hashed by all five
 * fields, so an unchanged set of inputs counts as equal.
 */
package unnamed;

import java.util.Objects;

/** Inputs of a stack page load: the stack page, its releases, their install states, whether it is expanded, and the selection. */
public final class PageLoadState {
    public final Object stack;
    public final Object releases;
    public final Object releaseStates;
    public final boolean expanded;
    public final Object selection;

    public PageLoadState(Object stack, Object releases, Object releaseStates, boolean expanded, Object selection) {
        this.stack = stack;
        this.releases = releases;
        this.releaseStates = releaseStates;
        this.expanded = expanded;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut; otherwise the fields are compared one by one.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageLoadState)) {
            return false;
        }
        PageLoadState o = (PageLoadState) other;
        // Objects.equals makes the four object fields null-safe: two null stacks count as equal.
        return Objects.equals(stack, o.stack)
                && Objects.equals(releases, o.releases)
                && Objects.equals(releaseStates, o.releaseStates)
                && expanded == o.expanded
                && Objects.equals(selection, o.selection);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal states give equal hash codes;
        // expanded is boxed to Boolean.
        return Objects.hash(stack, releases, releaseStates, expanded, selection);
    }

    @Override
    public String toString() {
        return "PageLoadState(stack=" + stack + ", releases=" + releases + ", releaseStates=" + releaseStates + ", expanded=" + expanded + ", selection=" + selection + ")";
    }
}
