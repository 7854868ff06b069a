package unnamed;

/** A remembered value told when a composition starts and stops remembering it. */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    /** Called instead when the value was remembered by a pass that never completed. */
    default void onAbandoned() {
    }
}
