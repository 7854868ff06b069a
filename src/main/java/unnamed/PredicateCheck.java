/*
 * Answers cu.a by reading the StoreItem in versionRef at call time, so later changes are seen, and
 * asking storeAccess whether it accepts it under strategy.
 */
package unnamed;

public final class PredicateCheck implements cu {
    public final StoreAccess storeAccess;
    public final ObjectRef versionRef;
    public final int strategy;

    public PredicateCheck(StoreAccess storeAccess, ObjectRef versionRef, int strategy) {
        this.storeAccess = storeAccess;
        this.versionRef = versionRef;
        this.strategy = strategy;
    }

    @Override
    public final boolean a() {
        StoreItem item = (StoreItem) this.versionRef.value;
        return this.storeAccess.accepts(item, this.strategy);
    }
}
