/*
 * Captures every argument of a LayoutComposables.render call so the call can be replayed later as
 * a two-argument function taking a Composer. Invoke passes the stored values back unchanged,
 * together with a flags value derived from the stored int. It ignores its second argument and
 * returns Unit.
 */
package unnamed;

public final class LayoutInvoker implements Function2 {
    /**
     * Flag bits given back to render after the OR with 1 and the interleaveBits transform in
     * invoke.
     */
    public final int increment;
    public final Function0 parent;
    public final Modifier modifier;
    public final OutlineShape style;
    public final float weight;
    public final boolean enabled;
    public final StrokeSpec border;
    public final long containerColor;
    public final long contentColor;
    public final long outlineColor;
    public final ComposableLambdaImpl state;
    public final Function2 type;
    public final PaddingSpec value;
    public final ComposableLambdaImpl version;

    public LayoutInvoker(Function0 function0, Modifier modifier2, OutlineShape styleConfig, float f, boolean z, StrokeSpec borderConfig, long j, long j2, long j3, ComposableLambdaImpl colorScheme, Function2 function2, PaddingSpec paddingConfig, ComposableLambdaImpl colorScheme2, int i) {
        this.increment = i;
        this.parent = function0;
        this.modifier = modifier2;
        this.style = styleConfig;
        this.weight = f;
        this.enabled = z;
        this.border = borderConfig;
        this.containerColor = j;
        this.contentColor = j2;
        this.outlineColor = j3;
        this.state = colorScheme;
        this.type = function2;
        this.value = paddingConfig;
        this.version = colorScheme2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored int is ORed with 1 before interleaveBits, so the low bit is always set on
        // input; for example, 4 becomes 5 before the transform.
        LayoutComposables.render(this.parent, this.modifier, this.style, this.weight, this.enabled, this.border, this.containerColor, this.contentColor, this.outlineColor, this.state, this.type, this.value, this.version, composer, ComposeUtils2.interleaveBits(this.increment | 1));
        return Unit.INSTANCE;
    }
}
