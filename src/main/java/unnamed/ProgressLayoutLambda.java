/*
 * Restartable composable lambda that captures eight layout values. When the composer does not
 * skip, it forwards them to f34.c with a fixed changed mask.
 */
package unnamed;

public final class ProgressLayoutLambda implements Function2 {

    public final Modifier layerModifier;
    public final a62 shape;
    public final MutableState stateHolder;
    public final l03 throttle;
    public final OutlineShape colorState;
    public final long durationMs;
    public final float elevation;
    public final ComposableLambdaImpl controls;

    public ProgressLayoutLambda(Modifier layerModifier, a62 shape, MutableState stateHolder, l03 throttle, OutlineShape colorState, long durationMs, float elevation, ComposableLambdaImpl controls) {
        this.layerModifier = layerModifier;
        this.shape = shape;
        this.stateHolder = stateHolder;
        this.throttle = throttle;
        this.colorState = colorState;
        this.durationMs = durationMs;
        this.elevation = elevation;
        this.controls = controls;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping is allowed only when the caller's low two bits equal 2, meaning nothing changed
        // and no forced recomposition.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            ComposableLambdaImpl controls2 = this.controls;
            // 384 is passed as the changed mask regardless of the incoming flags.
            f34.c(layerModifier, shape, stateHolder, throttle, colorState, durationMs, elevation, controls2, composer, 384);
        } else {
            composer.V();
        }
        return Unit.a;
    }
}
