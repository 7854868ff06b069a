/*
 * Lists five button variants, Primary through Danger, in declaration order.
 */
package unnamed;

public enum ButtonVariant {
    Primary,
    Tonal,
    Outline,
    Ghost,
    Danger;

}
