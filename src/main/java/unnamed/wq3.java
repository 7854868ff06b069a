package unnamed;

/** A typeface that may still change while its fonts load (TypefaceResult.Async): the loader's value. */
public final class wq3 implements FontMatch {
    public final aq a;

    public wq3(aq loader) {
        this.a = loader;
    }

    @Override
    public Object getValue() {
        return a.getValue();
    }
}
