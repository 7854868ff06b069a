/*
 * Captures fifteen values for a composable call. On invoke it passes them all to s22.b in
 * constructor order, followed by the composer and a fixed changed mask, and returns Unit.
 */
package unnamed;

public final class RenderBlock implements Function2 {
    public final ComposableLambdaImpl border;
    public final FlowRepository config;
    public final ComposableLambdaImpl overlay;
    public final boolean enabled;
    public final OutlineShape colors;
    public final float alpha;
    public final long startOffset;
    public final SheetState shape;
    public final float elevation;
    public final CoroutineScopeProvider density;
    public final Function1 style;
    public final Function0 layout;
    public final Function2 content;
    public final Modifier textStyle;
    public final long duration;

    /**
     * Parameter order differs from field declaration order, and invoke passes the fields in this
     * constructor order, so a new argument has to go in the same position in both.
     */
    public RenderBlock(FlowRepository config, CoroutineScopeProvider density, Function0 layout, Function1 style, Modifier textStyle, SheetState shape, float alpha, boolean enabled, OutlineShape colors, long startOffset, long duration, float elevation, ComposableLambdaImpl border, Function2 content, ComposableLambdaImpl overlay, int flags) {
        this.config = config;
        this.density = density;
        this.layout = layout;
        this.style = style;
        this.textStyle = textStyle;
        this.shape = shape;
        this.alpha = alpha;
        this.enabled = enabled;
        this.colors = colors;
        this.startOffset = startOffset;
        this.duration = duration;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The mask is interleaveBits(71), a constant, so it never depends on changedArg or on any
        // stored field.
        s22.b(this.config, this.density, this.layout, this.style, this.textStyle, this.shape, this.alpha, this.enabled, this.colors, this.startOffset, this.duration, this.elevation, this.border, this.content, this.overlay, composer, ComposeUtils2.interleaveBits(71));
        return Unit.a;
    }
}
