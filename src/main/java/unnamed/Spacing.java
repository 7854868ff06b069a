package unnamed;

/** The semantics key under which a selection handle publishes its info. */
public final class Spacing {
    private Spacing() {
    }

    public static final SemanticsKey DEFAULT = SemanticsProperties.selectionHandleInfo;
}
