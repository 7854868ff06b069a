package unnamed;

/** Merges two positions of an alignment line to the larger one (the last baseline). */
public final class pg1 implements Function2 {
    public static final pg1 o = new pg1();

    @Override
    public Object invoke(Object first, Object second) {
        return Math.max((Integer) first, (Integer) second);
    }
}
