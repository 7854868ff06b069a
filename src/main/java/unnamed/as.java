package unnamed;

/** What a DisposableEffect gives back, by kind. 0: the entry that the effect registered leaves its host. */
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
        ((vr) first).remove(second);
    }
}
