/*
 * Function1 that returns the value fixed at construction and uses its argument only to check it.
 */
package unnamed;

import java.util.Objects;

public final class ConstantFunction implements Function1 {
    public final int variant;
    public final Object value;

    public ConstantFunction(int i, Object obj) {
        this.variant = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Both branches throw on a null or non-Integer argument: variant 0 through
                // requireNonNull, the others through unboxing.
                Objects.requireNonNull((Integer) obj);
                return this.value;
            default:
                ((Integer) obj).intValue();
                return this.value;
        }
    }
}
