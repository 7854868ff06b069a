package unnamed;

/** The window's info as state (a: whether the window has focus), so readers recompose on change. */
public final class as1 implements px3 {
    public final MutableState a = StateFactory.mutableStateOf(Boolean.FALSE);

    @Override
    public boolean isWindowFocused() {
        return (Boolean) a.getValue();
    }
}
