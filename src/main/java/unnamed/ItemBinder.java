package unnamed;

/** A saved-list row with its open and clear actions (StateLambda kind 21, kind 4 here); its body waits for the app's components. */
public final class ItemBinder implements QuadInvoker {
    public final java.util.List items;
    public final Function1 onOpenStack;
    public final Function1 onClearStack;
    public final int kind;

    public ItemBinder(java.util.List items, Function1 onOpenStack, Function1 onClearStack, int kind) {
        this.items = items;
        this.onOpenStack = onOpenStack;
        this.onClearStack = onClearStack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        throw new IllegalStateException("ItemBinder kind " + kind + " has no body yet");
    }
}
