package unnamed;

/** The host window's info that content reads: whether the window has input focus. */
public final class FocusInfoImpl {
    public final MutableState focused = StateFactory.mutableStateOf(Boolean.FALSE);
}
