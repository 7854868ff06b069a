package unnamed;

/** Short name of the test-tags-as-resource-id key. */
public final class w43 {
    private w43() {
    }

    public static final SemanticsKey a = SemanticsProperties.testTagsAsResourceId;
}
