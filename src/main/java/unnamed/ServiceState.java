/*
 * Lifecycle states: stopped, bootstrapping, ready, dormant or failed.
 */
package unnamed;

public enum ServiceState {
    Stopped,
    Bootstrapping,
    Ready,
    Dormant,
    Failed
}
