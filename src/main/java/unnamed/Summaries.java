package unnamed;

import java.util.List;

/** A stack page's load error and comment summaries (PageLoader kind 1). */
public final class Summaries {
    private Summaries() {
    }

    /** The reason of the first failed relay when every relay failed; null otherwise. */
    public static String errorMessage(PageList page) {
        if (!page.hasFailed()) {
            return null;
        }
        for (Object result : page.relayResults.values()) {
            return ((FailedRelayResult) result).reason;
        }
        return null;
    }

    /** The page's comment list: its keyed entries in the page's order (no file shows more of a summary). */
    public static List summarize(List items) {
        return new java.util.ArrayList(items);
    }
}
