package unnamed;

/**
 * Click lambdas chosen by kind: 1 is a text link's listener, handing the clicked link's URL to
 * the callback; 17 hands the captured item to the callback (a remove action).
 */
public final class ClickAction implements eu1, Function0 {
    public final Object callback;
    public final Object item;
    public final int kind;

    public ClickAction(Object callback, int kind) {
        this(callback, null, kind);
    }

    public ClickAction(Object callback, Object item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void a(StyledLink link) {
        ((Function1) callback).invoke(((LinkSpan) link).a);
    }

    @Override
    public Object invoke() {
        ((Function1) callback).invoke(item);
        return Unit.INSTANCE;
    }
}
