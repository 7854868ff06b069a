package unnamed;

/** Modifier.clickable under the name the list cards use (CoroutineHelpers.v: no role). */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static Modifier clickable(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return CoroutineHelpers.v(modifier, interactionSource, indication, enabled, onClickLabel, onClick, mask);
    }
}
