/*
 * Both methods only forward to ScrollState, so a state remembered here pairs with a modifier from
 * ScrollState or ScrollModifiers.
 */
package unnamed;

/** Vertical scrolling under this name (see ScrollState). */
public final class Scrolling {
    private Scrolling() {
    }

    public static ThrottledState rememberScrollState(Composer composer) {
        return ScrollState.rememberScrollState(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ThrottledState state, boolean enabled) {
        return ScrollState.verticalScroll(modifier, state, enabled);
    }
}
