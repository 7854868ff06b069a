package unnamed;

/**
 * Helpers of outcomes that are either a plain value or a ResultFailure; the other Result helper
 * names delegate here.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /**
     * Rethrows the exception of a failed outcome (a ResultFailure, or the failed result a resumed
     * frame receives); a successful one passes.
     */
    public static void throwOnFailure(Object outcome) {
        Throwable exception = exceptionOrNull(outcome);
        if (exception != null) {
            throw Intrinsics.sneakyThrow(exception);
        }
    }

    /** The exception of a failed outcome, or null for a successful one. */
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof ResultFailure ? ((ResultFailure) outcome).exception : CoroutineMarkers.exceptionOf(outcome);
    }

    public static Modifier clip(Modifier modifier, OutlineShape shape) {
        return ClipElement.clip(modifier, shape);
    }

    public static Modifier ensureTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }
}
