/*
 * Writes a fixed boolean to state and then runs an action. Kind 0 passes Boolean.TRUE to state.l,
 * every other kind passes Boolean.FALSE, and both return Unit.a.
 */
package unnamed;

public final class BooleanSetter implements Function0 {
    public final int kind;
    public final Function1 state;
    public final Function0 action;

    public BooleanSetter(Function1 state, Function0 action, int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.a;
        Function0 action = this.action;
        Function1 state = this.state;
        // Both branches call state.l before action.a(), so the action runs only after the new
        // value has been handed to state.
        switch (kind) {
            case 0:
                {
                    state.l(Boolean.TRUE);
                    action.a();
                    return unit;
                }
            default:
                {
                    state.l(Boolean.FALSE);
                    action.a();
                    return unit;
                }
        }
    }
}
