/*
 * Enum of the two visibility changes a view can have: appearing and disappearing.
 */
package unnamed;

public enum ViewVisibilityChange {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    ViewVisibilityChange() {
    }
}
