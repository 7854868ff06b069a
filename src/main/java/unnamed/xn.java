package unnamed;

/** Static helpers under their short names: C makes a composition local with a default factory. */
public final class xn {
    private xn() {
    }

    public static ProvidableCompositionLocal C(Function0 defaultFactory) {
        return new ProvidableCompositionLocal(defaultFactory);
    }
}
