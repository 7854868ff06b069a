/*
 * Rethrows the exception of a failed outcome; a successful value returns normally.
 */
package unnamed;

/** Another name of ResultKt.throwOnFailure. */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    public static void throwOnFailure(Object outcome) {
        ResultKt.throwOnFailure(outcome);
    }
}
