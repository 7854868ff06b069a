package unnamed;

/** The content a dialog layout shows before any is set: it emits nothing. */
public final class DefaultContent implements Function2 {
    public static final DefaultContent INITIAL = new DefaultContent();

    private DefaultContent() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
