package unnamed;

/** Draw node of a callback, which may be switched off or run in reverse order. */
public interface CallbackNode extends DrawModifierNode {
    boolean isActive();

    boolean getReversed();
}
