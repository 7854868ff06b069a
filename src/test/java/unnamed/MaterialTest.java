/*
 * Tests that colour tokens resolve to the matching role of a ColorScheme, and that
 * ButtonColors.copy replaces only the colours given as specified.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaterialTest {
    @Test
    public void rolesResolveToTheirSchemeColours() {
        // Seven distinct values, so a token resolving to the wrong role fails its assertion.
        ColorScheme scheme = new ColorScheme(1L << 32, 2L << 32, 3L << 32, 4L << 32, 5L << 32, 6L << 32, 7L << 32);
        assertEquals(scheme.primary, ColorSchemes.fromToken(scheme, FilledButtonTokens.containerColor));
        assertEquals(scheme.onPrimary, ColorSchemes.fromToken(scheme, FilledButtonTokens.contentColor));
        assertEquals(scheme.onSurfaceVariant, ColorSchemes.fromToken(scheme, RadioButtons.unselectedToken));
        assertEquals(scheme.surfaceContainerHighest, ColorSchemes.fromToken(scheme, SwitchTokens.uncheckedIconColor));
    }

    @Test
    public void buttonColorsCopyKeepsUnspecifiedColours() {
        ButtonColors colors = new ButtonColors(ColorTokens.accent, ColorTokens.onAccent, ColorTokens.surfaceMuted, ColorTokens.textMuted);
        // ColorValue.unspecified in a slot keeps the original colour, while the other two
        // arguments replace theirs.
        ButtonColors copy = colors.copy(ColorTokens.danger, ColorValue.unspecified, ColorValue.unspecified, ColorTokens.textSecondary);
        assertEquals(ColorTokens.danger, copy.containerColor);
        assertEquals(ColorTokens.onAccent, copy.contentColor);
        assertEquals(ColorTokens.surfaceMuted, copy.disabledContainerColor);
        assertEquals(ColorTokens.textSecondary, copy.disabledContentColor);
    }
}
