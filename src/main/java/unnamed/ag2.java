package unnamed;

/** LocalOverscrollFactory: the overscroll factory (pa) scrolling containers read; none is provided yet, so the default is null (no overscroll). */
public final class ag2 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(() -> null);

    private ag2() {
    }
}
