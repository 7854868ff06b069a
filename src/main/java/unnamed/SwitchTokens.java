/*
 * Static constants that pair colour roles with opacities for a switch's icon and disabled states;
 * the private constructor leaves only the static fields in use.
 */
package unnamed;

/** Colour roles and opacities of a switch. */
public final class SwitchTokens {
    private SwitchTokens() {
    }

    public static final ColorRole checkedIconColor = ColorRole.OnPrimaryContainer;
    public static final ColorRole uncheckedIconColor = ColorRole.SurfaceContainerHighest;
    public static final ColorRole disabledCheckedThumbColor = ColorRole.Surface;
    public static final float disabledCheckedThumbOpacity = 1.0f;
    public static final ColorRole disabledCheckedTrackColor = ColorRole.OnSurface;
    /**
     * Named for no checked state, this single 0.12 value stands for both disabled tracks.
     */
    public static final float disabledTrackOpacity = 0.12f;
    public static final ColorRole disabledCheckedIconColor = ColorRole.OnSurface;
    /**
     * The disabled checked icon, unchecked thumb and unchecked icon share 0.38; only the disabled
     * checked thumb stays fully opaque at 1.0.
     */
    public static final float disabledCheckedIconOpacity = 0.38f;
    public static final ColorRole disabledUncheckedThumbColor = ColorRole.OnSurface;
    public static final float disabledUncheckedThumbOpacity = 0.38f;
    public static final ColorRole disabledUncheckedTrackColor = ColorRole.SurfaceContainerHighest;
    public static final ColorRole disabledUncheckedOutlineColor = ColorRole.OnSurface;
    public static final ColorRole disabledUncheckedIconColor = ColorRole.SurfaceContainerHighest;
    public static final float disabledUncheckedIconOpacity = 0.38f;
}
