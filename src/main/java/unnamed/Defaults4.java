/*
 * Exposes the shared unset marker as a default constant for implementers.
 */
package unnamed;

public interface Defaults4 {
   Uninitialized DEFAULT = Uninitialized.UNSET;
}
