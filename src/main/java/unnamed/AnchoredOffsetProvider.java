/*
 * Supplies popup positions anchored to a host. The offset comes from projecting the host's current
 * state value together with a fixed offset. The clip is a rect placed at that same offset, and the
 * modifier is built from the same host.
 */
package unnamed;

public final class AnchoredOffsetProvider implements OffsetProvider {
    public final SettingsScreenHost anchor;
    public final long offset;

    public AnchoredOffsetProvider(SettingsScreenHost anchor, long offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final long offsetFor(dn1 projection) {
        dn1 value = (dn1) anchor.state.getValue();
        if (value != null) {
            return projection.projectOffset(value, offset);
        }
        Logger2.warn("Tried to open context menu before the anchor was placed.");
        ErrorLogger.fail();
        return 0L;
    }

    @Override
    public final FloatRect clipFor(dn1 projection) {
        // The clip rect is built from offsetFor, so it shares that method's null-anchor fallback.
        return RectFactory.rectAt(offsetFor(projection), 0L);
    }

    @Override
    public final vj3 modifierFor() {
        return ContextMenuModifiers.create(anchor);
    }
}
