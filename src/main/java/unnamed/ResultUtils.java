package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Result helpers: throwOnFailure (ResultKt's), and the cancellable resume of a continuation. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object outcome) {
        ResultKt.throwOnFailure(outcome);
    }

    /**
     * Resumes an intercepted continuation with result (a value or a failure) in cancellable
     * mode: a frame whose job was cancelled meanwhile gets the cancellation instead.
     */
    @SuppressWarnings("unchecked")
    public static void resumeCancellable(kotlin.coroutines.Continuation continuation, Object result) {
        if (continuation instanceof DispatchedResumable) {
            ((DispatchedResumable) continuation).resumeCancellableWith(result);
        } else {
            DispatchedContinuationKt.resumeCancellableWith(continuation, result);
        }
    }

    public static Modifier clip(Modifier modifier, OutlineShape shape) {
        return ClipElement.clip(modifier, shape);
    }

    /** Each row of statement as mapper reads it, in order (a built list). */
    public static ListBuilder mapRows(SqliteStatement statement, Function1 mapper) {
        ListBuilder rows = CollectionUtils.A();
        while (statement.step()) {
            rows.add(mapper.invoke(statement));
        }
        return CollectionUtils.build(rows);
    }

    /** Restarted by SwitchableLambda kind 0, which nothing builds; no file shows its body. */
    public static void ToggleItem(boolean checked, boolean enabled, Function0 onClick, Composer composer, int changed) {
        throw new IllegalStateException("ResultUtils.ToggleItem is not called: SwitchableLambda, its only caller, is not created by any file");
    }

    /** The release composable that SyncJobRunner2 restarts; nothing builds that restart and no file shows the composable. */
    public static void render(AppRelease release, Function0 onClick, ComposableLambdaImpl content, Modifier modifier, Composer composer, int changed) {
        throw new IllegalStateException("ResultUtils.render is not called: SyncJobRunner2, its only caller, is not created by any file");
    }
}
