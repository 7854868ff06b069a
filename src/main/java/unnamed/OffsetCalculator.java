/*
 * Measures a child with the given constraints and reports either the child's size or zero. Zero is
 * reported only when scope.s() is true and predicate, applied to holder.d's current value, returns
 * false. The child is handed to the m8 placer in both cases.
 */
package unnamed;

public final class OffsetCalculator extends Lambda implements TriFunction {
    public final Function1 predicate;
    public final ProcessState holder;

    public OffsetCalculator(Function1 predicate, ProcessState holder) {
        super(3);
        this.predicate = predicate;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        MeasureScope scope = (MeasureScope) o;
        nk2 placeable = ((Measurable) o1).e(((Constraints) o2).a);
        // Width goes in the high 32 bits and height, masked, in the low 32. With h 100 and i 40,
        // the unpacking below yields x 100 and y 40.
        long size;
        if (scope.s()) {
            Object value = holder.d.getValue();
            if (!(Boolean) predicate.l(value)) {
                size = 0L;
            } else {
                size = (long) placeable.h << 32 | placeable.i & 4294967295L;
            }
        } else {
            size = (long) placeable.h << 32 | placeable.i & 4294967295L;
        }

        int x = (int) (size >> 32);
        int y = (int) (size & 4294967295L);
        m8 placer = new m8(placeable, 2);
        return scope.k0(x, y, EmptyHolder.h, placer);
    }
}
