/*
 * Combines v02 and ki0, and makes c(long) and onUpdate do nothing by default.
 */
package unnamed;

public interface PointerListener extends v02, ki0 {
    @Override
    default void c(long value) {
    }

    default void onUpdate(dn1 coordinates) {
    }
}
