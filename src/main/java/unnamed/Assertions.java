package unnamed;

/**
 * Another merged lambda and check class: as an alignment it acts as ArrangementLambda; its
 * failing checks are ErrorLogger's; it also holds text colours of the palette.
 */
public final class Assertions extends ArrangementLambda {
    /** Palette colours (ColorTokens) merged into this class. */
    public static final long labelColor = ColorTokens.textPrimary;
    public static final long secondaryTextColor = ColorTokens.textSecondary;
    public static final long accentColor = ColorTokens.accent;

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
