package unnamed;

/** The text magnifier's style (MagnifierStyle.TextDefault) that selection modifiers show. */
public final class MagnifierConfig {
    public static final MagnifierSpec DEFAULT = new MagnifierSpec();

    private MagnifierConfig() {
    }
}
