package unnamed;

/** Short names of semantics property keys. */
public final class v43 {
    private v43() {
    }

    public static final SemanticsKey J = SemanticsProperties.selected;
    /** A flag key set to Unit; its callers do not show what it stands for. */
    public static final SemanticsKey y = new SemanticsKey("Flag");
}
