/*
 * Names the two layout axes; the enum holds no fields or behavior.
 */
package unnamed;

public enum Orientation {
    Horizontal,
    Vertical;

    Orientation() {
    }
}
