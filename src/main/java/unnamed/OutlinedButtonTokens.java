/*
 * Constants for an outlined button's content colours; disabled content uses the on-surface role at
 * 0.38 opacity.
 */
package unnamed;

/** Colour roles of an outlined button. */
public final class OutlinedButtonTokens {
    private OutlinedButtonTokens() {
    }

    public static final ColorRole contentColor = ColorRole.Primary;
    public static final ColorRole disabledContentColor = ColorRole.OnSurface;
    public static final float disabledContentOpacity = 0.38f;
}
