package unnamed;

/**
 * Keeps the composition context that a composition builds for the compositions nested in it
 * (CompositionContextHolder), remembered in the slot of the building call.
 */
public final class LayoutHolder implements RememberObserver {
    public final CompositionContextImpl h;

    public LayoutHolder(CompositionContextImpl context) {
        this.h = context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
    }
}
