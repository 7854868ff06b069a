/*
 * Holds a composition local whose default value comes from a LambdaCallback built with 27.
 */
package unnamed;

public abstract class Defaults2 {
    public static final ProvidableCompositionLocal DEFAULT_CONFIG;

    static {
        LambdaCallback factory = new LambdaCallback(27);
        DEFAULT_CONFIG = new ProvidableCompositionLocal(factory);
    }
}
