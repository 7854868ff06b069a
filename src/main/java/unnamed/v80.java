package unnamed;

/** Composable singletons of the dialog navigator: a is the content of a new dialog destination, which draws nothing. */
public final class v80 {
    public static final ComposableLambdaImpl a = new ComposableLambdaImpl(
            (TriFunction) (entry, composer, changed) -> Unit.INSTANCE, false, 1);

    private v80() {
    }
}
