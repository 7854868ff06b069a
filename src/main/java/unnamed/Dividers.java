package unnamed;

/** The horizontal divider: a full-width line of a colour. */
public final class Dividers {
    private Dividers() {
    }

    /** Defaults bits 1, 2, 4: no modifier, a thickness of 1 dp, the divider colour. */
    public static void Divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            modifier = ModifierCompanion.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            thickness = 1.0f;
        }
        if ((defaults & 4) != 0) {
            color = ColorTokens.divider;
        }
        Modifier line = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), thickness);
        BoxLayout.Box(BackgroundKt.background(line, color, f34.e), composer, 0);
    }

    public static void drawDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Divider(modifier, thickness, color, composer, changed, defaults);
    }
}
