package unnamed;

/**
 * Default value factories of composition locals and saveable states, told apart by kind: 3 the
 * default typography, 4 a false flag, 5 and 6 an empty holder.
 */
public final class FixedThreadPoolSpec implements Function0 {
    public final int kind;

    public FixedThreadPoolSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return new Typography();
            case 4:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            default:
                return StateFactory.mutableStateOf(null);
        }
    }
}
