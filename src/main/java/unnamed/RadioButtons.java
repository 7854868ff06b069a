package unnamed;

/** Colour roles of a radio button. */
public final class RadioButtons {
    private RadioButtons() {
    }

    public static final ColorRole selectedToken = ColorRole.Primary;
    public static final ColorRole unselectedToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledSelectedToken = ColorRole.OnSurface;
    public static final ColorRole disabledUnselectedToken = ColorRole.OnSurface;
}
