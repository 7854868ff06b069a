package unnamed;

/** The rectangle shape that backgrounds here are drawn in (see Shapes.rectangle). */
public final class TrustComponentsKt {
    public static final OutlineShape rectangleShape = Shapes.rectangle;

    private TrustComponentsKt() {
    }

    /** The profile's trust row that ProfileContentLambda kind 4 shows; nothing builds that kind and no file shows its body. */
    public static void showTrust(String pubkey, Schema trust, Function0 onClick, Function1 onAction, Modifier modifier, Composer composer, int changed) {
        throw new IllegalStateException("TrustComponentsKt.showTrust waits for its body");
    }
}
