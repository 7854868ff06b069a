package unnamed;

/** A one-argument callback that ignores its value (kind 21). */
public final class NoOpConsumer implements Function1 {
    public final int kind;

    public NoOpConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
