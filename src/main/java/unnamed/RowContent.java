package unnamed;

/** Composable content lambdas of the content of app rows (ListItemContent2; kind 1. Their bodies wait for  stack item, helper, callback; kind 4: release, install progress, state):AppCardsKt and ActionRowKt, the rows they fill, to come in. */
public final class RowContent implements TriFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public RowContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("RowContent kind " + kind + " is not reached: ListItemContent2 kind 1 comes only from StateLambda kind 24, and kind 2 only from StoreSectionRenderer, whose only creator MyAppsScreenContent no file creates; no file creates either");
    }
}
