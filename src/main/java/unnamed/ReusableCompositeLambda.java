/*
 * Restart lambda that calls ContentComposables.Content again with its captured arguments, the
 * composer it receives and flags derived from changedFlags.
 */
package unnamed;

public final class ReusableCompositeLambda implements Function2 {
    public final Modifier content;
    public final int changedFlags;
    public final boolean enabled;
    public final boolean focusable;
    public final ContentState state;
    public final MutableInteractionSource settings;
    public final ContentHandler handler;

    public ReusableCompositeLambda(Modifier content, boolean enabled, boolean focusable, ContentState state, MutableInteractionSource settings, ContentHandler handler, int changedFlags) {
        this.content = content;
        this.enabled = enabled;
        this.focusable = focusable;
        this.state = state;
        this.settings = settings;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // Bit 0 is forced on before ComposeUtils2.interleaveBits converts the captured flags.
        int flags = ComposeUtils2.interleaveBits(this.changedFlags | 1);
        ContentComposables.Content(this.content, this.enabled, this.focusable, this.state, this.settings, this.handler, composer, flags);
        return Unit.a;
    }
}
