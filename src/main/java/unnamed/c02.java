package unnamed;

/** Saveable state initializers (kinds 24, 25 and 26): a new state holding false. */
public final class c02 implements Function0 {
    public final int kind;

    public c02(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.m(Boolean.FALSE);
    }
}
