package unnamed;

/**
 * The Material 3 type scale that the theme provides (Typography). The default is the baseline
 * scale. Callers read the styles under several names: the short names g to o and the other
 * names below are the same styles.
 */
public final class Typography {
    public final TextStyle titleLarge = style(22, 28, FontWeight.i, 0);
    public final TextStyle titleMedium = style(16, 24, FontWeight.j, 0.15);
    public final TextStyle titleSmall = style(14, 20, FontWeight.j, 0.1);
    public final TextStyle bodyLarge = style(16, 24, FontWeight.i, 0.5);
    public final TextStyle bodyMedium = style(14, 20, FontWeight.i, 0.25);
    public final TextStyle bodySmall = style(12, 16, FontWeight.i, 0.4);
    public final TextStyle labelLarge = style(14, 20, FontWeight.j, 0.1);
    public final TextStyle labelMedium = style(12, 16, FontWeight.j, 0.5);
    public final TextStyle labelSmall = style(11, 16, FontWeight.j, 0.5);

    public final TextStyle g = titleLarge, title = titleLarge, titleStyle = titleLarge, colors = titleLarge;
    public final TextStyle h = titleMedium, cardTitle = titleMedium;
    public final TextStyle i = titleSmall, rowTitle = titleSmall;
    public final TextStyle inputStyle = bodyLarge;
    public final TextStyle k = bodyMedium, body = bodyMedium, bodyStyle = bodyMedium, bodyTextStyle = bodyMedium, textStyle = bodyMedium;
    public final TextStyle l = bodySmall, caption = bodySmall, captionStyle = bodySmall, metaStyle = bodySmall;
    public final TextStyle m = labelLarge, label = labelLarge, labelStyle = labelLarge, titleTextStyle = labelLarge;
    public final TextStyle labelTextStyle = labelMedium;
    public final TextStyle o = labelSmall, labelSmallStyle = labelSmall, tiny = labelSmall, counter = labelSmall;

    /** A style of the given size and line height (sp), weight and letter spacing (sp). */
    private static TextStyle style(int size, int lineHeight, FontWeight weight, double letterSpacing) {
        // The mask keeps color, font style, family and feature settings unset.
        return TextStyle.copy(TextStyle.d, 0L, TextUnits.sp(size), weight, null, null, TextUnits.sp(letterSpacing),
                TextUnits.sp(lineHeight), null, 105);
    }
}
