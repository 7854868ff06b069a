package unnamed;

import java.util.List;

/**
 * One page of a sequence of pages (DragState's): f(steps, forward) is the page steps away,
 * forward in the sequence's order or back against it, or null past either end.
 */
public final class PageNode {
    public final List<PageNode> pages;
    public final int index;

    public PageNode(List<PageNode> pages, int index) {
        this.pages = pages;
        this.index = index;
    }

    public PageNode f(int steps, boolean forward) {
        int target = forward ? index + steps : index - steps;
        return target >= 0 && target < pages.size() ? pages.get(target) : null;
    }
}
