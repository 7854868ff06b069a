package unnamed;

/** Content colours of a themed bar for the light and dark theme: main content and secondary actions. */
public final class ThemeColors {
    public final long lightContent;
    public final long darkContent;
    public final long lightSecondaryContent;
    public final long darkSecondaryContent;

    public ThemeColors(long lightContent, long darkContent, long lightSecondaryContent, long darkSecondaryContent) {
        this.lightContent = lightContent;
        this.darkContent = darkContent;
        this.lightSecondaryContent = lightSecondaryContent;
        this.darkSecondaryContent = darkSecondaryContent;
    }
}
