package unnamed;

/** Another name of Preconditions.throwIllegalState. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        Preconditions.throwIllegalState(message);
    }

    /** Marks the writer's current group (markGroup); the tree-keeping composer has no table to mark. */
    public static void z(Object writer) {
    }
}
