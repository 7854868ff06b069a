package unnamed;

/** The focus state that a focus-changed callback receives. */
public interface FocusInfo {
    boolean isFocused();
}
