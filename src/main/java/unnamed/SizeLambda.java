/*
 * Re-runs NavigationKt.ApplyAnimatedSize with the state, holder, sizes and spring captured at the
 * first call, passing it the composer that this block is invoked with.
 */
package unnamed;

/** Restart block (kind 5) that calls NavigationKt.ApplyAnimatedSize again with the arguments of the first call. */
public final class SizeLambda implements Function2 {
    public final ProcessState state;
    public final AnimatedSizeHolder sizeHolder;
    public final Float initialSize;
    public final Float targetSize;
    public final RememberedSpring spring;
    public final int changed;
    public final int kind;

    public SizeLambda(ProcessState state, AnimatedSizeHolder sizeHolder, Float initialSize, Float targetSize, RememberedSpring spring, int changed, int kind) {
        this.state = state;
        this.sizeHolder = sizeHolder;
        this.initialSize = initialSize;
        this.targetSize = targetSize;
        this.spring = spring;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs bit 0 into the captured changed flags and passes the result through ChangedFlags.U;
        // the second invoke argument is not read.
        NavigationKt.ApplyAnimatedSize(state, sizeHolder, initialSize, targetSize, spring, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
