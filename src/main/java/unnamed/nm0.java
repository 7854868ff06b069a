/*
 * hk1 subclass holding a DisposableHandle: r returns false, and s calls the handle's a() for any
 * throwable.
 */
package unnamed;

public final class nm0 extends hk1 {
    public final DisposableHandle o;

    public nm0(DisposableHandle o) {
        this.o = o;
    }

    @Override
    public final boolean r() {
        return false;
    }

    @Override
    public final void s(Throwable e) {
        o.a();
    }
}
