package unnamed;

/**
 * A merged lambda class (kind 9 is the default alignment of spacedBy, see ArrangementLambda)
 * that also holds the failing checks of several libraries: state checks throw
 * IllegalStateException, argument checks IllegalArgumentException, and a when without a
 * matching branch NoWhenBranchMatchedException.
 */
public final class ErrorLogger extends ArrangementLambda {
    public ErrorLogger(int kind) {
        super(kind);
    }

    public static void illegalState(String message) {
        Checks.throwIllegalState(message);
    }

    public static void q(String message) {
        illegalState(message);
    }

    public static void illegalArgument(String message) {
        Checks.illegalArgument(message);
    }

    public static void fail(String message) {
        illegalArgument(message);
    }

    public static void raise(String message) {
        illegalArgument(message);
    }

    public static void report(String message) {
        illegalArgument(message);
    }

    public static void p(String message) {
        illegalArgument(message);
    }

    public static void h(String message) {
        illegalArgument(message);
    }

    public static void failNoElement(String message) {
        Preconditions.noSuchElement(message);
    }

    public static void noWhenBranchMatched() {
        Intrinsics.noWhenBranchMatched();
    }

    public static void fail() {
        noWhenBranchMatched();
    }

    public static void f() {
        noWhenBranchMatched();
    }

    public static void unreachable() {
        noWhenBranchMatched();
    }

    public static void unexpectedBranch() {
        noWhenBranchMatched();
    }

    public static void noBranch() {
        noWhenBranchMatched();
    }

    /** The content type of a password field. */
    public static final AutofillHintsHolder password = new AutofillHintsHolder(new String[] {android.view.View.AUTOFILL_HINT_PASSWORD});

    /** The throw Kotlin puts after a call that never returns normally (KotlinNothingValueException). */
    public static void n() {
        throw new kotlin.KotlinNothingValueException();
    }
}
