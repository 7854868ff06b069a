package unnamed;

/** The store list's section headers and placeholder (StoreSectionRenderer: 0 no updates, 1 installed, 2 installing, 3 other, 4 ignored); their bodies wait for the app's components (AppComponentsKt). */
public final class HeaderRenderer implements TriFunction {
    public final StoreState state;
    public final int kind;

    public HeaderRenderer(StoreState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        throw new IllegalStateException("HeaderRenderer kind " + kind + " has no body yet");
    }
}
