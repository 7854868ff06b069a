/*
 * Builds the sheet body in two passes of this same class: kind 0 lays out a height-capped,
 * vertically scrolling box and hands it a kind 1 instance, remembered under a fixed key, which
 * then draws the details.
 */
package unnamed;

/**
 * The release details sheet's body (kind 0): AppDetailsUi.releaseDetails in a box at most maxHeight
 * tall that scrolls; kind 1 is the box's content, the details themselves.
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
        Composer c = (Composer) composer;
        // The inner pass draws the details with no skip check and changed flags of 0.
        if (kind == 1) {
            AppDetailsUi.releaseDetails(release, onOpenLink, c, 0);
            return Unit.INSTANCE;
        }
        // Example: changed 16 gives 17 masked to 16, so the body is skipped; changed 17 gives 17,
        // so it runs.
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            // The height runs from 0 up to maxHeight, and the remembered scroll state keeps the
            // position across recompositions.
            Modifier box = ScrollModifiers.verticalScroll(ModifierFactory.heightIn(ModifierCompanion.INSTANCE, 0.0f, maxHeight, 1),
                    ScrollModifiers.rememberScrollState(c), true);
            yz3.a(box, Alignments.topStart, SharedUtils.rememberCachedHolder(-1180343520,
                    new ReleaseDetailsSheetContent(maxHeight, release, onOpenLink, 1), c), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
