/*
 * Three ordered stages: Initial, Main and Final.
 */
package unnamed;

public enum nl2 {
    Initial,
    Main,
    Final
}
