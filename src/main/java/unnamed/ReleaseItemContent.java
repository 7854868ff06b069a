package unnamed;

/** Composable content lambdas of the installed-release row's content (ItemContent's installed rows; kind 3. Their bodies wait for  store state, release, click callback):AppListItems, the rows they fill, to come in. */
public final class ReleaseItemContent implements TriFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ReleaseItemContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ReleaseItemContent kind " + kind + " is not reached: ItemContent's installed rows come only from StoreSectionRenderer, whose only creator MyAppsScreenContent no file creates");
    }
}
