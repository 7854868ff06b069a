/*
 * Captures a token, a Function0 source and two flags, and on invoke passes them with the composer
 * to s22.c.
 */
package unnamed;

public final class DeferredSetup implements Function2 {
    public final long token;
    public final Function0 source;
    public final boolean enabled;
    public final boolean visible;

    public DeferredSetup(long l, Function0 function0, boolean flag, boolean flag1, int i) {
        this.token = l;
        this.source = function0;
        this.enabled = flag;
        this.visible = flag1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).intValue();
        // The incoming int argument is ignored. A fresh value from ChangedFlags.U(1) is passed in
        // its place.
        int i = ChangedFlags.U(1);
        s22.c(token, source, enabled, visible, composer, i);
        return Unit.a;
    }
}
