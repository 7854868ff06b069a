/*
 * Adjusts a shared nestingCount field on one target object, picked by kind: kind 0 casts the
 * target to Composer, any other kind casts it to NestingTracker. Calls should come in increment
 * and decrement pairs to keep the count balanced.
 */
package unnamed;

public final class CounterRef {
    public final int kind;
    public final Object target;

    public CounterRef(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        int kind = this.kind;
        Object obj = this.target;
        // A target whose type does not match its kind throws ClassCastException here.
        switch (kind) {
            case 0:
                ((Composer) obj).nestingCount--;
                break;
            default:
                ((NestingTracker) obj).nestingCount--;
                break;
        }
    }

    public final void increment() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Composer) obj).nestingCount++;
                break;
            default:
                ((NestingTracker) obj).nestingCount++;
                break;
        }
    }
}
