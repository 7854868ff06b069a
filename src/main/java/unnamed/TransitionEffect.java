package unnamed;

/**
 * The effect AppHeaderSlot applies on its modifier from the header's transition state (kind 1).
 * Not reached: no file builds an AppHeaderSlot.
 */
public final class TransitionEffect implements Function1 {
    public final Object state;
    public final int kind;

    public TransitionEffect(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new IllegalStateException("TransitionEffect kind " + kind + ": only AppHeaderSlot builds one (kind 1), and no file builds an AppHeaderSlot");
    }
}
