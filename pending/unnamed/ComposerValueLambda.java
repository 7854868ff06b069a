package unnamed;

/**
 * For every kind other than 0, a() returns composer.m(). The two-argument constructor that takes a
 * c42 sets kind 0.
 */
public final class ComposerValueLambda implements Function0 {
    public final int kind;
    public final y21 composer;

    public ComposerValueLambda(y21 composer, c42 riskError) {
        this.kind = 0;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;

        y21 composer = this.composer;

        switch (i) {
            case 0:
                throw null;
            case 1:
                return composer.m();
            default:
                return composer.m();
        }
    }

    public ComposerValueLambda(int i, y21 composer) {
        this.kind = i;
        this.composer = composer;
    }
}
