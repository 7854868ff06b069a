package unnamed;

/**
 * Moves state (kind 3) by a scroll delta within [0, maxSize] and gives back the part used: the
 * whole delta while it fits, else what was left to the bound. The position moves in whole pixels;
 * state.scale keeps the fraction for the next delta.
 */
public final class xr2 implements Function1 {
    public final int kind;
    public final ThrottledState state;

    public xr2(int kind, ThrottledState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        float delta = ((Number) value).floatValue();
        int position = state.capacity.getIntValue();
        float target = position + delta + state.scale;
        float clamped = Math.max(0f, Math.min(target, state.maxSize.getIntValue()));
        float consumed = clamped - position;
        int whole = Math.round(consumed);
        state.capacity.setIntValue(position + whole);
        state.scale = consumed - whole;
        return target != clamped ? consumed : delta;
    }
}
