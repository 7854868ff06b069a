/*
 * Offset mapping that returns every offset unchanged and passes its ranges and int straight to the
 * base class.
 */
package unnamed;

public final class IdentityOffsetMapping extends BaseOffsetMapping {
    @Override // unnamed.BaseOffsetMapping
    public final long mapOffset(long offset) {
        return offset;
    }

    public IdentityOffsetMapping(OffsetRange offsetRange, OffsetRange offsetRange2, int i) {
        super(offsetRange, offsetRange2, i);
    }
}
