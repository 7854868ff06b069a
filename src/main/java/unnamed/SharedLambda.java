package unnamed;

/** A merged lambda and check class like Assertions: as an alignment it acts as ArrangementLambda. */
public class SharedLambda extends ArrangementLambda {
    public SharedLambda(int kind) {
        super(kind);
    }

    public static void throwIllegalState(String message) {
        ErrorLogger.illegalState(message);
    }

    public static void throwIllegalArgument(String message) {
        ErrorLogger.illegalArgument(message);
    }

    public static void throwNoBranch() {
        ErrorLogger.noWhenBranchMatched();
    }

    public static void noWhenBranchMatched() {
        ErrorLogger.noWhenBranchMatched();
    }
}
