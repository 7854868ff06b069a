/*
 * Exposes one getter that returns a Function describing a spec.
 */
package unnamed;

public interface ValueSource {
    Function getSpec();
}
