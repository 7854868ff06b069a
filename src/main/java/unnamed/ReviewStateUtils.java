package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Helpers of an app's review state (UpdateStateContinuation kind 0, the package screen's state). */
public final class ReviewStateUtils {
    /** The relay failure reasons that count as a timeout. */
    public static final Set<String> timeoutReasons = Collections.singleton("timeout");

    private ReviewStateUtils() {
    }

    /** The cursor of the page after reviews (the zaps, newest first): the time of its oldest entry; null when it is empty. */
    public static String nextCursor(PageList reviews) {
        List items = (List) reviews.items;
        if (items == null || items.isEmpty()) {
            return null;
        }
        return String.valueOf(((ZapEntry) items.get(items.size() - 1)).createdAt);
    }

    /** The rows of a review list: each entry as it is, in order. */
    public static ArrayList toUiItems(List reviews) {
        return new ArrayList(reviews);
    }
}
