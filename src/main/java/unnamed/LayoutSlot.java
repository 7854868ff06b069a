package unnamed;

/** The slots of the screen scaffold, each subcomposed and measured on its own. */
public enum LayoutSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
