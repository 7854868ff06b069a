/*
 * Passes outcome to ResultKt.throwOnFailure, which rethrows a failure's exception and returns
 * otherwise.
 */
package unnamed;

/** Another name of ResultKt.throwOnFailure. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object outcome) {
        ResultKt.throwOnFailure(outcome);
    }
}
