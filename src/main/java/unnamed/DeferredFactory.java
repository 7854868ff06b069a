/*
 * Function0 with two behaviours chosen by the constructor. Kind 0 builds a new LazyIntHolder from
 * the stored index, offset 0 and the stored Function0. Kind 1 returns holder.f.b.d(value) from a
 * t23.
 */
package unnamed;

public final class DeferredFactory implements Function0 {
    public final int kind;
    public final int value;
    public final Object source;

    public DeferredFactory(int value, Function0 source) {
        this.kind = 0;
        this.value = value;
        this.source = source;
    }

    public DeferredFactory(t23 source, int value) {
        this.kind = 1;
        this.source = source;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        int index = this.value;
        Object target = this.source;
        switch (currentKind) {
            case 0:
                Function0 initialValue = (Function0) target;
                return new LazyIntHolder(index, 0.0f, initialValue);
            // Any kind other than 0 casts source to t23.
            default:
                t23 holder = (t23) target;
                return holder.f.b.d(index);
        }
    }
}
