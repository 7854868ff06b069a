/*
 * Function0 that returns composer.m() when invoked; kind 0, set by the constructor that takes a
 * c42, throws instead.
 */
package unnamed;

public final class ComposerValueLambda implements Function0 {
    public final int kind;
    public final Composer composer;

    public ComposerValueLambda(Composer composer, c42 riskError) {
        this.kind = 0;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;

        Composer composer = this.composer;

        switch (i) {
            case 0:
                // throw null raises a NullPointerException, so kind 0 never returns a value.
                throw null;
            case 1:
                // Kind 1 and every other nonzero kind return the same composer.m() result.
                return composer.m();
            default:
                return composer.m();
        }
    }

    public ComposerValueLambda(int i, Composer composer) {
        this.kind = i;
        this.composer = composer;
    }
}
