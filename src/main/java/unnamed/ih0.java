package unnamed;

/** A supplier of a value known up front (kind 1: a handshake's peer certificates). */
public final class ih0 implements Function0 {
    public final int kind;
    public final Object value;

    public ih0(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
