package unnamed;

/** Merges two positions of an alignment line to the smaller one (the first baseline). */
public final class qg1 implements Function2 {
    public static final qg1 o = new qg1();

    @Override
    public Object invoke(Object first, Object second) {
        return Math.min((Integer) first, (Integer) second);
    }
}
