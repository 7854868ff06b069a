package unnamed;

/**
 * The observer of a lifecycle effect. Kind 1 (resume effect, scope bt1): on resume the effect runs
 * and the pause effect it gives back is kept in the ref; on pause that one runs and is dropped.
 * Kind 0 (start effect, scope ht1): the same on start and stop.
 */
public final class ss1 implements LifecycleEventListener {
    public final Object scope;
    public final ObjectRef ref;
    public final Function1 effect;
    public final int kind;

    public ss1(Object scope, ObjectRef ref, Function1 effect, int kind) {
        this.scope = scope;
        this.ref = ref;
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        LifecycleEvent start = kind == 1 ? LifecycleEvent.ON_RESUME : LifecycleEvent.ON_START;
        LifecycleEvent stop = kind == 1 ? LifecycleEvent.ON_PAUSE : LifecycleEvent.ON_STOP;
        if (event == start) {
            ref.value = effect.invoke(scope);
        } else if (event == stop) {
            DisposableEffectResult undo = (DisposableEffectResult) ref.value;
            if (undo != null) {
                undo.dispose();
            }
            ref.value = null;
        }
    }
}
