package unnamed;

/** The profile page's activity header ("Activity", LabelRenderer kind 6). */
public final class ActivityItems {
    private ActivityItems() {
    }

    public static final ComposableLambdaImpl HEADER = new ComposableLambdaImpl(new LabelRenderer(6), false, -1342052570);
}
