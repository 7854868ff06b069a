package unnamed;

/**
 * The release details sheet's body (kind 0), at most maxHeight tall. Waits for AppDetailsUi to come
 * into the build.
 */
public final class ReleaseDetailsSheetContent implements TriFunction {
    public final float maxHeight;
    public final AppRelease release;
    public final Function1 onOpenLink;
    public final int kind;

    public ReleaseDetailsSheetContent(float maxHeight, AppRelease release, Function1 onOpenLink, int kind) {
        this.maxHeight = maxHeight;
        this.release = release;
        this.onOpenLink = onOpenLink;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ReleaseDetailsSheetContent waits for AppDetailsUi");
    }
}
