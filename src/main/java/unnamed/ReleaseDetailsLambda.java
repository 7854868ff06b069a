package unnamed;

/**
 * The release page's labelled sections, by kind: 0 the release notes (the release's
 * "release_notes" text, links opened through onOpenLink), 1 the details table
 * (AppDetailsUi.releaseDetails). Only ReleaseScreenLambda variant 0 creates them, and no file creates that variant.
 */
public final class ReleaseDetailsLambda implements TriFunction {
    public final int kind;
    public final AppRelease release;
    public final Function1 onOpenLink;

    public ReleaseDetailsLambda(int kind, AppRelease release, Function1 onOpenLink) {
        this.kind = kind;
        this.release = release;
        this.onOpenLink = onOpenLink;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ReleaseDetailsLambda kind " + kind + " is not reached: ReleaseScreenLambda variant 0, its only creator, is not created by any file");
    }
}
