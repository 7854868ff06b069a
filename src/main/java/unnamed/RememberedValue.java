package unnamed;

/**
 * A remembered observer kept in a slot together with the slot it was remembered after
 * (RememberObserverHolder): the composer tells it when it is remembered and forgotten, and it
 * passes that on to the observer a.
 */
public final class RememberedValue implements RememberObserver {
    public final RememberObserver a;
    /** The slot this one was remembered after; -1 for none. */
    public final int after;

    public RememberedValue(RememberObserver wrapped, int after) {
        this.a = wrapped;
        this.after = after;
    }

    @Override
    public void onRemembered() {
        a.onRemembered();
    }

    @Override
    public void onForgotten() {
        a.onForgotten();
    }

    @Override
    public void onAbandoned() {
        a.onAbandoned();
    }
}
