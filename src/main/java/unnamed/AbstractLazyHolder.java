/*
 * Abstract TriFunction implementation with no members; subclasses supply its methods.
 */
package unnamed;

public abstract class AbstractLazyHolder implements TriFunction {
}
