package unnamed;

/** A row of the store list's other apps (StoreSectionRenderer); not reached: no file builds MyAppsScreenContent, that renderer's only creator. */
public final class OtherRenderer implements QuadInvoker {
    public final java.util.List items;
    public final Function2 footer;

    public OtherRenderer(java.util.List items, Function2 footer) {
        this.items = items;
        this.footer = footer;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        throw new IllegalStateException("OtherRenderer is not reached: StoreSectionRenderer, whose only creator MyAppsScreenContent no file creates");
    }
}
