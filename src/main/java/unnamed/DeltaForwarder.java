package unnamed;

/** Hands a delta to the latest handler that state holds (a remembered updated state). */
public final class DeltaForwarder implements Function1 {
    public final State latest;
    public final int kind;

    public DeltaForwarder(State latest, int kind) {
        this.latest = latest;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        return ((Function1) latest.getValue()).invoke(delta);
    }
}
