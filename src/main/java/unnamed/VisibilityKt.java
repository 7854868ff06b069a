package unnamed;

/** The drawable painters and image (PainterResources) under the name DispatchLambda uses, and its animated visibility. */
public final class VisibilityKt extends PainterResources {
    private VisibilityKt() {
    }

    /**
     * AnimatedVisibility: the content while visible (ExpandStates.forValue). The enter and exit
     * animations are not written, so the content appears and goes at once.
     */
    public static void showAnimated(Boolean visible, ComposableLambdaImpl content, Composer composer, int changed) {
        if (visible) {
            composer.startReplaceableGroup(-1407286021);
            content.invoke(null, composer, 0);
        } else {
            composer.startReplaceableGroup(-1407285021);
        }
        composer.endReplaceableGroup();
    }
}
