/*
 * d passes this.e, the type mapped through ry3.a, and insets.d() on to wx3.l.
 */
package unnamed;

public class WindowInsetsHandler extends by3 {
    @Override
    public void d(int type, fe1 insets) {
        wx3.l(this.e, ry3.a(type), insets.d());
    }

    public WindowInsetsHandler(ty3 windowInsets) {
        super(windowInsets);
    }

    public WindowInsetsHandler() {
    }
}
