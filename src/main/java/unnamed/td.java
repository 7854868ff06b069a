package unnamed;

/**
 * Readers over a state, by kind: 26 gives the state's current value (a snapshot flow's source in
 * MultiCaseSuspendLambda). Kind 10 (ComposableLambdaAdapter's remembered callback for l70.a)
 * waits: no file shows its body.
 */
public final class td implements Function0 {
    public final Object state;
    public final int kind;

    public td(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 26) {
            return ((State) state).getValue();
        }
        throw new IllegalStateException("td kind " + kind + ": only ComposableLambdaAdapter builds a td besides kind 26 (kind 10), and no file builds a ComposableLambdaAdapter");
    }
}
