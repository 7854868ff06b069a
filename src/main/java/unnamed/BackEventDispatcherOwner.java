package unnamed;

/** Owns the dispatcher that its back presses go to (OnBackPressedDispatcherOwner). */
public interface BackEventDispatcherOwner {
    BackPressDispatcher getBackEventDispatcher();
}
