package unnamed;

/** Whether state can scroll: kind 0 backward (its position is above 0), kind 1 forward (below maxSize). */
public final class k03 implements Function0 {
    public final ThrottledState state;
    public final int kind;

    public k03(ThrottledState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int position = state.capacity.getIntValue();
        return kind == 0 ? position > 0 : position < state.maxSize.getIntValue();
    }
}
