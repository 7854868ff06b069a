package unnamed;

/** Where content is in its enter/exit transition: before entering, shown, or gone after exit. */
public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
