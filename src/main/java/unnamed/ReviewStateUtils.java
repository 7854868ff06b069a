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

    public static String nextCursor(PageList reviews) {
        throw new IllegalStateException("ReviewStateUtils.nextCursor waits for its body");
    }

    /** The rows of a review list: each entry as it is, in order. */
    public static ArrayList toUiItems(List reviews) {
        return new ArrayList(reviews);
    }
}
