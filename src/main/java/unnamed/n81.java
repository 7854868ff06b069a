package unnamed;

import android.view.PointerIcon;
import android.view.View;

/**
 * Modifier node of a hover pointer icon: O0 shows icon on the owner view (the compose view; the
 * pointer's hover is not tracked per node).
 */
public abstract class n81 extends ModifierNode {
    public hc icon;
    public kn0 touchBoundsExpansion;

    public n81(hc icon, kn0 touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    public final void O0() {
        Object owner = o == null ? null : o.layoutNode.u;
        if (owner instanceof View) {
            View view = (View) owner;
            view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), icon.type));
        }
    }
}
