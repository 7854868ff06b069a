/*
 * StateBase subclass whose store is a new StateStoreImpl made per instance.
 */
package unnamed;

public final class StateHolder5 extends StateBase {
    public final StateStore store = new StateStoreImpl();
}
