/*
 * A he1 subclass whose M0 wraps the given Paddings and field x in a new pr3.
 */
package unnamed;

public final class rr3 extends he1 {
    public Paddings x;

    @Override
    public final Paddings M0(Paddings value) {
        return new pr3(value, this.x);
    }
}
