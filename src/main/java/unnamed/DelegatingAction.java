/*
 * Turns a one-argument function and a fixed argument into a no-argument action: invoke calls
 * delegate with argument and returns Unit.
 */
package unnamed;

public final class DelegatingAction implements Function0 {
    public final int mode;
    public final Function1 delegate;
    public final Object argument;

    public DelegatingAction(Function1 delegate, Object argument, int mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.delegate.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
