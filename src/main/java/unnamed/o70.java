/*
 * Keeps the arguments of one AsyncImageContent call and, invoked with a composer, calls it again
 * with them; kind is stored but not read.
 */
package unnamed;

/** Restart block that calls AsyncImageContent again with the arguments of the first call. */
public final class o70 implements Function2 {
    public final EditorState imageRequest;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public o70(EditorState imageRequest, ComposableLambdaImpl content, int changed, int kind) {
        this.imageRequest = imageRequest;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; changed goes through ChangedFlags.U with bit 0 set.
        ComposeUtils2.AsyncImageContent(imageRequest, content, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
