/*
 * Source that only stores the DelegateTarget given at construction.
 */
package unnamed;

public final class DelegateWrapper implements Source {
    public final DelegateTarget delegate;

    public DelegateWrapper(DelegateTarget target) {
        this.delegate = target;
    }
}
