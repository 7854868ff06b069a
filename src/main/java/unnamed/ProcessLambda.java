package unnamed;

/**
 * The disposable effects of a transition, by kind: 8 adds an animation to the transition while
 * it is composed; 10 removes a deferred animation's animation when it leaves; 11, for a seekable
 * state leaving the composition, leaves its transition at the target.
 */
public final class ProcessLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ProcessLambda(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        switch (kind) {
            case 8: {
                ProcessState transition = (ProcessState) first;
                AnimatedSizeHolder animation = (AnimatedSizeHolder) second;
                transition.animations.add(animation);
                return (DisposableEffectResult) () -> transition.animations.remove(animation);
            }
            case 10: {
                ProcessState transition = (ProcessState) first;
                DeferredAnimation deferred = (DeferredAnimation) second;
                return (DisposableEffectResult) () -> {
                    DeferredValue value = (DeferredValue) deferred.data.getValue();
                    if (value != null) {
                        transition.animations.remove(value.animation);
                    }
                };
            }
            default: {
                SeekableProcessSource source = (SeekableProcessSource) first;
                return (DisposableEffectResult) () -> source.setCurrent(source.targetValue());
            }
        }
    }
}
