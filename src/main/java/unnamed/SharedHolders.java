/*
 * Holds three static shared values built once when the class loads, the last being a
 * ProvidableCompositionLocal made from LocalFactory(16).
 */
package unnamed;

public abstract class SharedHolders {
    public static final AlignmentLine lazyHolder = new AlignmentLine(qg1.o);
    public static final uv3 valueHolder = new uv3(pg1.o);
    public static final ProvidableCompositionLocal poolHolder;

    static {
        xn.C(new LocalFactory(15));
        LocalFactory factory = new LocalFactory(16);
        poolHolder = new ProvidableCompositionLocal(factory);
    }
}
