/*
 * Function2 that renders its Icon through IconRenderer.render with the given composer on each
 * invocation and returns Unit.a.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconPainter implements Function2 {

    public final int mode;
    public final IconRenderer painter;
    public final Icon icon;

    /**
     * flags is accepted but not stored; only mode, painter and icon are kept.
     */
    public IconPainter(IconRenderer painter, Icon icon, int flags, int mode) {
        this.mode = mode;
        this.painter = painter;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same render call, so mode does not change the output; any value
        // other than 0 takes the default branch.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ChangedFlags.U(49) is passed on every call, whatever flags or mode is.
                this.painter.render(this.icon, composer, ChangedFlags.U(49));
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                this.painter.render(this.icon, composer2, ChangedFlags.U(49));
                break;
        }

        return Unit.a;
    }
}
