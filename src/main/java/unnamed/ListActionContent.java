package unnamed;

/** A list row with one action, here the "updated while away" row (StoreSectionRenderer kind 14); its body waits for the app's components (AppComponentsKt). */
public final class ListActionContent implements TriFunction {
    public final java.util.List items;
    public final Function0 action;
    public final int kind;

    public ListActionContent(java.util.List items, Function0 action, int kind) {
        this.items = items;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        throw new IllegalStateException("ListActionContent kind " + kind + " has no body yet");
    }
}
