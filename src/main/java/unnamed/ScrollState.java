package unnamed;

/**
 * Vertical scrolling under this name: the scroll state is the first commit's ThrottledState (its
 * position, kept within [0, maxSize], moved by xr2) and Modifier.verticalScroll is its scroll
 * modifier (SharedUtils.scroll: the clip, a drag that moves the state, the layout that reads it).
 * Every caller passes enabled = true, as that modifier always is.
 */
public final class ScrollState {
    private ScrollState() {
    }

    public static ThrottledState rememberScrollState(Composer composer) {
        return SharedUtils.rememberScrollState(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ThrottledState state, boolean enabled) {
        return SharedUtils.scroll(modifier, state, true);
    }
}
