package unnamed;

public final class BooleanSetter implements r11 {
    public final int kind;
    public final c21 state;
    public final r11 action;

    /**
     * The state is set before the action runs: kind 0 sets TRUE, any other kind sets FALSE.
     */
    public BooleanSetter(c21 state, r11 action, int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        sr3 unit = sr3.a;
        r11 action = this.action;
        c21 state = this.state;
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
