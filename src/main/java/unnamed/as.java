package unnamed;

/**
 * What a DisposableEffect gives back, by kind. 0: the entry that the effect registered leaves its
 * host. 2: an animation leaves the infinite transition it joined.
 */
public final class as implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final int kind;

    public as(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            ((RepeatingTransition) first).animations.k(second);
            return;
        }
        ((vr) first).remove(second);
    }
}
