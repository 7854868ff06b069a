/*
 * Stored call to one of three composables, UnverifiedBadge for kind 0, VerifiedBadge for kind 1
 * and InfoAboutListing otherwise, made with the same arguments each time invoke runs with a
 * Composer.
 */
package unnamed;

public final class FloatLambdaFunction implements Function2 {
    public final int kind;
    public final Function0 parent;
    public final Modifier modifier;
    public final float amount;
    public final int flags;

    public FloatLambdaFunction(Function0 parent, Modifier modifier, float amount, int flags, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.modifier = modifier;
        this.amount = amount;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        int n = kind;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) object1;
        ((Integer) object2).intValue();

        switch (n) {
            case 0 -> {
                // flags | 1 passes through ComposeUtils2.interleaveBits before each call; the
                // Integer second argument is unboxed but not used.
                ComposeUtils2.UnverifiedBadge(parent, modifier, amount, composer, ComposeUtils2.interleaveBits(flags | 1));
            }

            case 1 -> {
                ComposeUtils2.VerifiedBadge(parent, modifier, amount, composer, ComposeUtils2.interleaveBits(flags | 1));
            }

            default -> {
                ComposeUtils2.InfoAboutListing(parent, modifier, amount, composer, ComposeUtils2.interleaveBits(flags | 1));
            }
        }
        return unit;
    }
}
