package unnamed;

/** Colour roles of a radio button, and the radio button (RadioButton). */
public final class RadioButtons {
    private RadioButtons() {
    }

    public static final ColorRole selectedToken = ColorRole.Primary;
    public static final ColorRole unselectedToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledSelectedToken = ColorRole.OnSurface;
    public static final ColorRole disabledUnselectedToken = ColorRole.OnSurface;

    /**
     * A 20 dp ring, 2 dp wide, with a 12 dp dot inside while selected, padded by 2 dp; colors holds
     * the selected, unselected, disabled selected and disabled unselected colours. A click runs onClick
     * (none when null: the row around it selects).
     */
    public static void radioButton(boolean selected, Function0 onClick, boolean enabled, ColorQuad colors, Composer composer, int changed) {
        long color = enabled ? (selected ? colors.color1 : colors.color2) : (selected ? colors.color3 : colors.color4);
        Modifier ring = SizeKt.size(PaddingKt.padding(ModifierCompanion.INSTANCE, 2.0f), 20.0f);
        if (onClick != null) {
            ring = CoroutineHelpers.clickable(ring, enabled, null, new Role(3), onClick, 2);
        }
        ring = BorderElement.border(ring, 2.0f, color, RoundedCornerShapes.CIRCLE);
        composer.startReplaceGroup(408580840);
        BoxLayout.layout(composer, BoxMeasurePolicy.boxMeasurePolicy(Alignments.center, false), ring, () -> {
            composer.startReplaceGroup(selected ? 1 : 0);
            if (selected) {
                BoxLayout.Box(BackgroundKt.background(SizeKt.size(ModifierCompanion.INSTANCE, 12.0f), color, RoundedCornerShapes.CIRCLE), composer, 0);
            }
            composer.endReplaceGroup();
        });
        composer.endReplaceGroup();
    }
}
