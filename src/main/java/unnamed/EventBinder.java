package unnamed;

/** A two-argument callback of the updates screen over the graph's navigation callback (SearchScreenBinder tag 1); no file shows its body. */
public final class EventBinder implements Function2 {
    public final int kind;
    public final Function2 target;

    public EventBinder(int kind, Function2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        throw new IllegalStateException("EventBinder kind " + kind + " is called by no file: CatalogLambda keeps onActionEntries but never calls it");
    }
}
