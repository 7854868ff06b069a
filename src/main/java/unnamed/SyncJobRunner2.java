/*
 * Adapts ResultUtils.render to a two-argument callback. invoke takes the first argument as the
 * Composer and only null-checks the second. It then renders the stored release, callback, content
 * and modifier with a changed mask from interleaveBits(433). Both branches of the classId switch
 * do the same.
 */
package unnamed;

public final class SyncJobRunner2 implements Function2 {
    public final int classId;
    public final ComposableLambdaImpl content;
    public final Function0 callback;
    public final AppRelease request;
    public final Modifier modifier;

    public SyncJobRunner2(AppRelease request, Function0 callback, ComposableLambdaImpl content, Modifier modifier, int index, int classId) {
        this.classId = classId;
        this.request = request;
        this.callback = callback;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int classId = this.classId;
        Unit unit = Unit.a;
        switch (classId) {
            case 0: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The changed mask is the same value on every call and is not derived from p2.
                final int changed = ComposeUtils2.interleaveBits(433);
                ResultUtils.render(this.request, this.callback, this.content, this.modifier, composer, changed);
                return unit;
            }
            default: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                final int changed = ComposeUtils2.interleaveBits(433);
                ResultUtils.render(this.request, this.callback, this.content, this.modifier, composer, changed);
                return unit;
            }
        }
    }
}
