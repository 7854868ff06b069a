/*
 * A composable callback that calls th0.b again with a captured target and packed long value,
 * passing the composer it receives and flags derived from the captured changed value.
 */
package unnamed;

public final class RowContentLambda implements Function2 {
    public final int kind;
    public final int target;
    public final long packedValue;
    public final int changed;

    /**
     * The parameters come in the order target, changed, kind, packedValue, which differs from the
     * field order.
     */
    public RowContentLambda(int target, int changed, int kind, long packedValue) {
        this.kind = kind;
        this.target = target;
        this.packedValue = packedValue;
        this.changed = changed;
    }

    /**
     * Both kinds make the same call. The lowest bit of changed is always set before ChangedFlags.U.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.a;
        int updatedDirty = this.changed;
        long packed = this.packedValue;
        int target = this.target;
        Composer it = (Composer) obj;
        switch (kind) {
            case 0:
                // Example: changed 0b110 becomes 0b111 before ChangedFlags.U, and a value that is
                // already odd is unchanged by the OR.
                int updatedDirty2 = ChangedFlags.U(updatedDirty | 1);
                th0.b(target, packed, it, updatedDirty2);
                return unit;
            default:
                int updatedDirty3 = ChangedFlags.U(updatedDirty | 1);
                th0.b(target, packed, it, updatedDirty3);
                return unit;
        }
    }
}
