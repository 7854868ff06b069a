/*
 * Modifier element that creates and updates a kf3 node carrying the shared ComposeRenderer.icon
 * and a touch bounds expansion. Only touchBoundsExpansion varies per instance, so equality and
 * hashing depend on it alone.
 */
package unnamed;

public final class StylusHoverIconElement extends ModifierNodeElement {
    public final kn0 touchBoundsExpansion;

    public StylusHoverIconElement(kn0 touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StylusHoverIconElement) {
                StylusHoverIconElement other = (StylusHoverIconElement) obj;
                hc icon = ComposeRenderer.icon;
                if (icon.equals(icon) && SignatureUtils.equalsNullSafe(touchBoundsExpansion, other.touchBoundsExpansion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The icon and overrideDescendants are fixed, so their part of the hash is constant.
        int hash = StringBuilders.e(1022 * 31, 31, false);
        // A null expansion adds 0, so all instances without one share the same hash.
        kn0 expansion = this.touchBoundsExpansion;
        return hash + (expansion != null ? expansion.hashCode() : 0);
    }

    @Override
    public final ModifierNode f() {
        // A new node gets the same two values that h would set on an existing one.
        return new kf3(ComposeRenderer.icon, touchBoundsExpansion);
    }

    @Override
    public final void h(ModifierNode node) {
        // The icon is reassigned, and O0 called, only when it differs, and O0 only while the node
        // is attached. The expansion is always overwritten.
        n81 hoverNode = (kf3) node;
        hc icon = ComposeRenderer.icon;
        if (!SignatureUtils.equalsNullSafe(hoverNode.icon, icon)) {
            hoverNode.icon = icon;
            if (hoverNode.attached) {
                hoverNode.O0();
            }
        }
        hoverNode.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + ComposeRenderer.icon + ", overrideDescendants=false, touchBoundsExpansion=" + touchBoundsExpansion + ')';
    }
}
