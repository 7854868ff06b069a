/*
 * No-argument action that sets a state flag to false and then runs a callback, returning Unit.
 */
package unnamed;

// synthetic lambda
public final class ResetFlagAction implements Function0 {
    /**
     * Selects a switch branch, but all four branches run the same steps, so any value behaves the
     * same way.
     */
    public final int mode;
    public final Function0 callback;
    public final MutableState flag;

    public ResetFlagAction(Function0 callback, MutableState flag, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState flag = this.flag;
        Function0 callback = this.callback;
        switch (mode) {
            case 0:
                {
                    // The flag is cleared before the callback runs, so the callback and anything
                    // it triggers already see false.
                    flag.setValue(Boolean.FALSE);
                    callback.invoke();
                    return unit;
                }
            case 1:
                {
                    flag.setValue(Boolean.FALSE);
                    callback.invoke();
                    return unit;
                }
            case 2:
                {
                    flag.setValue(Boolean.FALSE);
                    callback.invoke();
                    return unit;
                }
            default:
                {
                    flag.setValue(Boolean.FALSE);
                    callback.invoke();
                    return unit;
                }
        }
    }
}
