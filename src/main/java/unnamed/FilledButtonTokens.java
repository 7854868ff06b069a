/*
 * Maps each filled-button state to a colour role. The disabled states both use OnSurface and
 * differ only by the opacities given here.
 */
package unnamed;

/** Colour roles of a filled button. */
public final class FilledButtonTokens {
    private FilledButtonTokens() {
    }

    public static final ColorRole containerColor = ColorRole.Primary;
    public static final ColorRole contentColor = ColorRole.OnPrimary;
    public static final ColorRole disabledContainerColor = ColorRole.OnSurface;
    /**
     * The disabled container is drawn at 12% opacity and the disabled content at 38%.
     */
    public static final float disabledContainerOpacity = 0.12f;
    public static final ColorRole disabledContentColor = ColorRole.OnSurface;
    public static final float disabledContentOpacity = 0.38f;
}
