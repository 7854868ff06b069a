package unnamed;

/** Saves a ThrottledState (kind 7): its position, capacity. */
public final class ky2 implements Function2 {
    public final int kind;

    public ky2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object registry, Object state) {
        return ((ThrottledState) state).capacity.getIntValue();
    }
}
