/*
 * Returns the exception a Result value holds, or null when it succeeded.
 */
package unnamed;

/** Short name of ResultKt.exceptionOrNull. */
public final class yu2 {
    private yu2() {
    }

    public static Throwable a(Object outcome) {
        return ResultKt.exceptionOrNull(outcome);
    }
}
