/*
 * Reruns either the developer section or the stack section. Both constructors store their six
 * arguments in args in the same slot order, and invoke casts them back by index and dispatches on
 * kind.
 */
package unnamed;

import java.util.Map;

/** Restart block of the developer section (kind 1) and the stack section (kind 0). */
public final class SectionRecomposeLambda implements Function2 {
    public final Object[] args;
    public final int kind;

    public SectionRecomposeLambda(String name, Profile profile, Function0 onClick, Modifier modifier, float padding, int changed, int kind) {
        this.args = new Object[] {name, profile, onClick, modifier, padding, changed};
        this.kind = kind;
    }

    public SectionRecomposeLambda(StackRecord stack, Map apps, Function0 onClick, Modifier modifier, float padding, int changed, int kind) {
        this.args = new Object[] {stack, apps, onClick, modifier, padding, changed};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] a = args;
        // Kind 1 reads slots 0 and 1 as a name and a Profile; every other kind, 0 included, reads
        // them as a StackRecord and a Map.
        switch (kind) {
            case 1:
                // Padding and changed come back boxed from args and are unboxed for the call, with
                // the lowest bit of changed set by the OR with 1.
                TextStyleUtilsKt.DeveloperSection((String) a[0], (Profile) a[1], (Function0) a[2], (Modifier) a[3], (Float) a[4], (Composer) composer, ChangedFlags.U((Integer) a[5] | 1));
                break;
            default:
                TextStyleUtilsKt.StackSection((StackRecord) a[0], (Map) a[1], (Function0) a[2], (Modifier) a[3], (Float) a[4], (Composer) composer, ChangedFlags.U((Integer) a[5] | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
