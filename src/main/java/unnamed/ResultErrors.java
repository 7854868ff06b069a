/*
 * All three methods return the same thing: the exception held by a failed outcome, or null when
 * outcome is a successful value.
 */
package unnamed;

/** Other names of ResultKt.exceptionOrNull. */
public final class ResultErrors {
    private ResultErrors() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return ResultKt.exceptionOrNull(outcome);
    }

    public static Throwable exceptionOf(Object outcome) {
        return ResultKt.exceptionOrNull(outcome);
    }

    public static Throwable a(Object outcome) {
        return ResultKt.exceptionOrNull(outcome);
    }
}
