package unnamed;

/** Static helpers merged from several libraries. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** An iterator over the values that block yields, run step by step as it is read. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static BuilderIterator createCallHolder(kotlin.jvm.functions.Function2 block) {
        return new BuilderIterator(block);
    }

    /**
     * Stage 3's filters of an app row (StageContinuation): its address (author key, app id) and author key; the author is
     * the developer's proven key, else the app event's signer (the event's own address); none without either.
     */
    public static ReleaseFilters buildFilters(AppRelease release) {
        String pubkey = CommentsPendingKt.getAddressKey(release);
        if (pubkey == null) {
            return new ReleaseFilters(java.util.List.of(), java.util.List.of(), java.util.List.of());
        }
        return new ReleaseFilters(java.util.List.of(new StringPair2(pubkey, release.appId)), java.util.List.of(pubkey), java.util.List.of());
    }

    /**
     * A catalog bundle's trust member as a trust list: the entries of its one line, split at commas
     * and blanks; null when the text is blank or holds more than one line (DispatchLambda).
     */
    public static java.util.List<String> parseTrustList(String text) {
        String line = text.trim();
        if (line.isEmpty() || line.indexOf('\n') >= 0 || line.indexOf('\r') >= 0) {
            return null;
        }
        java.util.List<String> entries = new java.util.ArrayList<>();
        for (String entry : line.split("[,\\s]+")) {
            if (!entry.isEmpty()) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
