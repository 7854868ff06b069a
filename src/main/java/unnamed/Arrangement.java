/*
 * Computes child offsets along one axis: arrange reads the children's sizes from iArr and writes
 * each child's offset into iArr2 at the same index, with kind choosing packing against the end or
 * the start of the available size i.
 */
package unnamed;

public final class Arrangement implements Arranger {
    // Made here, not read from Arrangements: Arrangements' initializer makes an Arrangement, which
    // would read its fields before they were set.
    public static final Arranger Top = new Arrangement();
    public static final SpacedAlignedArrangement Start = new SpacedAlignedArrangement(0.0f, true, new ArrangementLambda(9));
    /**
     * Set to 1 by the only constructor, so Top takes the default branch of arrange.
     */
    public final int kind;

    public Arrangement() {
        this.kind = 1;
    }

    @Override // unnamed.Arranger
    public final void arrange(Density scope, int i, int[] iArr, int[] iArr2) {
        switch (this.kind) {
            // Packs against the end: the first child starts at i minus the sum of sizes, e.g.
            // i=100 with sizes [10,20] gives offsets [70,80]; a sum above i gives negative
            // offsets.
            case 0:
                int length = 0;
                for (int i2 : iArr) {
                    length += i2;
                }
                int i3 = i - length;
                int length2 = iArr.length;
                int i4 = 0;
                int i5 = 0;
                while (i4 < length2) {
                    int i6 = iArr[i4];
                    i4++;
                    iArr2[i5] = i3;
                    i3 += i6;
                    i5++;
                }
                break;
            // Packs from 0, e.g. sizes [10,20] give offsets [0,10]; i is not read.
            default:
                int length3 = iArr.length;
                int i7 = 0;
                int i8 = 0;
                int position = 0;
                while (i7 < length3) {
                    iArr2[i8] = position;
                    position += iArr[i7];
                    i7++;
                    i8++;
                }
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}
