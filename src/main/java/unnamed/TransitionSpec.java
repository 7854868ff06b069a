package unnamed;

/**
 * An infinite transition: it runs its animations (FloatAnimationState) on every frame. refreshNeeded
 * is set when one of them was rebuilt, so that the frame loop picks it up.
 */
public final class TransitionSpec {
    public final MutableState refreshNeeded = StateFactory.mutableStateOf(Boolean.FALSE);
}
