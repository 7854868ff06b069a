/*
 * PagerState subclass whose n() count comes from a Function0 kept in a MutableState and invoked on
 * every call.
 */
package unnamed;

public final class LazyIntHolder extends PagerState {
    public static final StateSaver DEFAULT_SAVER = SharedUtils.B(new NavigationLambdas(18, (byte) 0), new CertificateInfo(29));
    public final MutableState valueHolder;

    public LazyIntHolder(int index, float offset, Function0 initialValue) {
        super(offset, index);
        this.valueHolder = StateFactory.m(initialValue);
    }

    @Override
    public final int n() {
        // The state is read on each call, so replacing the function changes later results; the
        // function must return a Number.
        return ((Number) ((Function0) this.valueHolder.getValue()).a()).intValue();
    }
}
