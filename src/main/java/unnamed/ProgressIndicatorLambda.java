/*
 * A composable lambda that, when the composer's check passes, loads the painter whose resource id
 * is mode and passes it with color to CaptionText.Label.
 */
package unnamed;

public final class ProgressIndicatorLambda implements Function2 {
    public final int mode;
    public final long color;

    public ProgressIndicatorLambda(long color, int mode) {
        this.mode = mode;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low bit of the change mask and whether its low two bits differ from 2 go to
        // composer.S. When S returns false, the else branch calls V and nothing is drawn.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // mode is used directly as the resource id for PainterResources.painterResource, so it
            // must name a drawable resource.
            Painter displayText = PainterResources.painterResource(this.mode, 0, composer);
            Modifier modifier = t83.i(ModifierCompanion.b, 20.f);
            long color = this.color;
            CaptionText.Label(displayText, null, modifier, color, composer, 440, 0);
        } else {
            composer.V();
        }
        return Unit.a;
    }
}
