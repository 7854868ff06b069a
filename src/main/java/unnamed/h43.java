package unnamed;

/**
 * Click handler of a text context menu item (kind 1): runs the item's action, then closes the menu
 * (hk3) unless a close predicate is given and answers false.
 */
public final class h43 implements Function1 {
    public final Function0 onClick;
    public final Function0 closePredicate;
    public final int kind;

    public h43(Function0 onClick, Function0 closePredicate, int kind) {
        this.onClick = onClick;
        this.closePredicate = closePredicate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object session) {
        if (kind != 1) {
            throw new IllegalStateException("h43 kind " + kind);
        }
        onClick.invoke();
        if (closePredicate == null || (Boolean) closePredicate.invoke()) {
            ((hk3) session).close();
        }
        return Unit.INSTANCE;
    }
}
