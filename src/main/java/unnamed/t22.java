package unnamed;

/**
 * Properties of a modal bottom sheet's window: whether back asks the sheet to dismiss, and (c)
 * whether a tap on the scrim outside the sheet does.
 */
public final class t22 {
    public final boolean dismissOnBackPress;
    public final boolean c;

    public t22(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.c = dismissOnClickOutside;
    }
}
