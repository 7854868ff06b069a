/*
 * Replays one Launchers.render call with the captured label, style, action, shape and enabled flag
 * whenever a Composer is passed in. The second argument is only cast to Integer.
 */
package unnamed;

public final class ComposableInvoker implements Function2 {
    public final String label;
    public final SignatureFile style;
    public final Function1 action;
    public final Modifier shape;
    public final boolean enabled;
    public final int changedFlags;
    public final int extraFlags;

    public ComposableInvoker(String str, SignatureFile signatureFile, Function1 function1, Modifier modifier2, boolean z, int i, int i2) {
        this.label = str;
        this.style = signatureFile;
        this.action = function1;
        this.shape = modifier2;
        this.enabled = z;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changedFlags is forced on before interleaveBits transforms it, while extraFlags
        // pass through unchanged.
        Launchers.render(this.label, this.style, this.action, this.shape, this.enabled, composer, ComposeUtils2.interleaveBits(this.changedFlags | 1), this.extraFlags);
        return Unit.a;
    }
}
