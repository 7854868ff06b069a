package unnamed;

/**
 * Another merged lambda and check class: as an alignment it acts as ArrangementLambda; its
 * failing checks are ErrorLogger's.
 */
public final class Assertions extends ArrangementLambda {
    public Assertions(int kind) {
        super(kind);
    }

    public static void fail(String message) {
        ErrorLogger.illegalState(message);
    }

    public static void failState(String message) {
        ErrorLogger.illegalState(message);
    }

    public static void throwIllegalState(String message) {
        ErrorLogger.illegalState(message);
    }

    public static void failInconsistency(String message) {
        ErrorLogger.illegalState(message);
    }

    public static void failArgument(String message) {
        ErrorLogger.illegalArgument(message);
    }

    public static void illegalArgument(String message) {
        ErrorLogger.illegalArgument(message);
    }

    public static void throwIllegalArgument(String message) {
        ErrorLogger.illegalArgument(message);
    }

    public static void throwRequireFailed(String message) {
        ErrorLogger.illegalArgument(message);
    }

    public static void failUnexpected() {
        ErrorLogger.noWhenBranchMatched();
    }

    public static void failNoBranch() {
        ErrorLogger.noWhenBranchMatched();
    }

    public static void noWhenBranch() {
        ErrorLogger.noWhenBranchMatched();
    }
}
