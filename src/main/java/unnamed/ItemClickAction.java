package unnamed;

/** A click bound to one item: calls action with the item (an app id, author, entry...). */
public final class ItemClickAction implements Function0 {
    public final Function1 action;
    public final Object item;
    public final int kind;

    public ItemClickAction(Function1 action, Object item, int kind) {
        this.action = action;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke(item);
        return Unit.INSTANCE;
    }
}
