package unnamed;

/**
 * Alignment lambdas of arrangements, by kind. Kind 9 is the default of spacedBy: leftover space
 * stays at the end, so the group keeps to the start (the left in Ltr, the right in Rtl).
 */
public class ArrangementLambda implements EdgeAligner {
    public final int kind;

    public ArrangementLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int align(int size, LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? 0 : size;
    }
}
