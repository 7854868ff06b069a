package unnamed;

/**
 * Scheduled task whose run calls a supplier. Mode 0 calls it for its side effect and returns -1,
 * and mode 1 returns the supplier's result as a long.
 */
public final class DeferredLong extends ScheduledTask {
    public final int mode;
    public final Function0 supplier;

    public DeferredLong(String name, boolean numeric, Function0 supplier) {
        super(name, numeric);
        this.mode = 0;
        this.supplier = supplier;
    }

    /**
     * Always passes true to the superclass and selects mode 1, so the supplier must return a
     * Number.
     */
    public DeferredLong(String name, Function0 supplier) {
        super(name, true);
        this.mode = 1;
        this.supplier = supplier;
    }

    @Override
        public long runOnce()
        {
            return switch (mode) {
        case 0 -> {
                    supplier.invoke();
                    yield -1L;
        }
        default -> ((Number) supplier.invoke()).longValue();
            };
    }
}
