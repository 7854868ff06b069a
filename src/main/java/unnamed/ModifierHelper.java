package unnamed;

/** Fill modifiers under this name (see SizeKt). */
public final class ModifierHelper {
    public static final FillElement fullSize = SizeKt.FillMaxSize;

    private ModifierHelper() {
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }
}
