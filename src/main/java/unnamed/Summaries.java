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

    public static List summarize(List items) {
        throw new IllegalStateException("Summaries.summarize waits for its body");
    }
}
