package unnamed;

/** What composables know of the window they are shown in (WindowInfo). */
public interface px3 {
    boolean isWindowFocused();
}
