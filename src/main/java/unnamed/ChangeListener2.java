/*
 * Listener callback whose default onChanged ignores every change.
 */
package unnamed;

public interface ChangeListener2 {
    default void onChanged(Change change) {
    }
}
