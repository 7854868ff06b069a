/*
 * Three-way position: BEFORE, ON or AFTER.
 */
package unnamed;

public enum Placement {
    BEFORE,
    ON,
    AFTER
}
