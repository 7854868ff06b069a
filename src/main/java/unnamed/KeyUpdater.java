package unnamed;

/**
 * Kind 18: the disposable effect of one lazy item's content (ComposeContentLambda2 kind 16),
 * keyed on the item's key over its holder (LazyKey). It waits: no file shows what is released.
 */
public final class KeyUpdater implements Function1 {
    public final int kind;
    public final Object target;

    public KeyUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope) {
        throw new IllegalStateException("KeyUpdater kind " + kind + " is reached by no file: nothing builds ComposeContentLambda2 kind 16");
    }
}
