/*
 * A callback interface whose single method receives a Notification event.
 */
package unnamed;

public interface Listener {
    void onEvent(Notification event);
}
