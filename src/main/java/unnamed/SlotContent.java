package unnamed;

/**
 * Composable wrapper (kind 0, the only one used) that shows a header's slot content as the
 * header's trailing badge; it skips when the composer says nothing changed.
 */
public final class SlotContent implements Function2 {
    public final Function2 slot;
    public final int kind;

    public SlotContent(Function2 slot, int kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            slot.invoke(composer, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
