package unnamed;

/** The result factory a relay query config is given when the caller names none of its own. */
public final class DefaultResultFactory {
    public static final DefaultResultFactory INSTANCE = new DefaultResultFactory();

    private DefaultResultFactory() {
    }
}
