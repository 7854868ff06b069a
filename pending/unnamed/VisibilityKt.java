package unnamed;

/** The drawable painters and image (PainterResources) under the name DispatchLambda uses. */
public final class VisibilityKt extends PainterResources {
    private VisibilityKt() {
    }
}
