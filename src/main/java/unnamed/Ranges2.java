package unnamed;

/**
 * Default alignments of Pairs' composables: i where animated content places each state's content
 * (top start), s where a vertical pager places a page narrower than the pager (centered).
 */
public final class Ranges2 {
    public static final Alignment i = Alignments.topStart;
    public static final HorizontalAlignment s = new BiasAlignment.Horizontal(0.0f);

    private Ranges2() {
    }
}
