/*
 * Keeps the arguments of one AsyncContentHost call and, invoked with a composer, calls it again
 * with them; kind is stored but not read.
 */
package unnamed;

/** Restart block that calls AsyncContentHost again with the arguments of the first call. */
public final class p70 implements Function2 {
    public final TextFieldSelectionManager model;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public p70(TextFieldSelectionManager model, ComposableLambdaImpl content, int changed, int kind) {
        this.model = model;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; changed goes through ChangedFlags.U with bit 0 set.
        ComposeUtils2.AsyncContentHost(model, content, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
