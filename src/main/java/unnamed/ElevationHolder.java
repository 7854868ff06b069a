package unnamed;

/** The colours of a radio button: selected (active) or not, enabled or not. */
public final class ElevationHolder {
    public final long activeEnabledColor;
    public final long inactiveEnabledColor;
    public final long activeDisabledColor;
    public final long inactiveDisabledColor;

    public ElevationHolder(long activeEnabledColor, long inactiveEnabledColor, long activeDisabledColor, long inactiveDisabledColor) {
        this.activeEnabledColor = activeEnabledColor;
        this.inactiveEnabledColor = inactiveEnabledColor;
        this.activeDisabledColor = activeDisabledColor;
        this.inactiveDisabledColor = inactiveDisabledColor;
    }
}
