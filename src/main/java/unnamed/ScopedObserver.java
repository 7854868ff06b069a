/*
 * Marker interface adding no members to Function.
 */
package unnamed;

public interface ScopedObserver extends Function {
}
