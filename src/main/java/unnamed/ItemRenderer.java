package unnamed;

import java.util.List;

/**
 * The store list's app rows (StoreSectionRenderer: 0 a store group's apps, 1 updates, 2 unlabeled
 * manual updates, 3 an installer's manual updates); their bodies wait for the app's components
 * (AppComponentsKt).
 */
public final class ItemRenderer implements QuadInvoker {
    public final List items;
    public final StoreState state;
    public final ResourceSet resources;
    public final int kind;

    public ItemRenderer(List items, StoreState state, ResourceSet resources, int kind) {
        this.items = items;
        this.state = state;
        this.resources = resources;
        this.kind = kind;
    }

    public ItemRenderer(List items, ResourceSet resources, StoreState state, int kind) {
        this(items, state, resources, kind);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        throw new IllegalStateException("ItemRenderer kind " + kind + " is not reached: StoreSectionRenderer, whose only creator MyAppsScreenContent no file creates (its ResourceSet, the rows' actions, has no members)");
    }
}
