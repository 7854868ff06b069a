package unnamed;

public final class DeferredSetup implements g21 {
    public final long token;
    public final r11 source;
    public final boolean enabled;
    public final boolean visible;

    /**
     * The trailing int argument is not stored.
     */
    public DeferredSetup(long l, r11 function0, boolean flag, boolean flag1, int i) {
        this.token = l;
        this.source = function0;
        this.enabled = flag;
        this.visible = flag1;
    }

    @Override
    public final Object i(Object obj, Object obj1) {
        y21 composer = (y21) obj;
        ((Integer) obj1).intValue();
        int i = xn.U(1);
        s22.c(token, source, enabled, visible, composer, i);
        return sr3.a;
    }
}
