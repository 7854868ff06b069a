package unnamed;

/**
 * What DisposableEffects give back to undo themselves, by kind. 0: a dialog entry leaves; its
 * transition completes and it leaves the dialogs shown. 2 and 3: a lifecycle effect (resume and
 * start) stops observing the owner's lifecycle and runs the pause or stop effect that the
 * observer holds in the ref. 4: content of a saveable key leaves; its registry is saved under the
 * key, unless the key was taken by another registry since.
 */
public final class te implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public te(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public te(DialogNavigator navigator, BackStackEntry entry, StateList dialogs) {
        this(navigator, entry, dialogs, 0);
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0: {
                BackStackEntry entry = (BackStackEntry) second;
                ((DialogNavigator) first).b().c(entry);
                ((StateList) third).remove(entry);
                return;
            }
            case 2:
            case 3: {
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
                DisposableEffectResult stopEffect = (DisposableEffectResult) ((ObjectRef) third).value;
                if (stopEffect != null) {
                    stopEffect.dispose();
                }
                return;
            }
            default: {
                SaveableStateHolder holder = (SaveableStateHolder) first;
                StateRegistry registry = (StateRegistry) third;
                if (holder.holders.get(second) == registry) {
                    holder.holders.remove(second);
                    holder.save(second, registry);
                }
            }
        }
    }
}
