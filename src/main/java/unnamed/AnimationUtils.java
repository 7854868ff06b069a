package unnamed;

/** Static helpers merged into one class: animation. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** Copies a frame's value, velocity, times and running flag into state. */
    public static void updateState(AnimationFrame frame, AnimationState state) {
        state.value.setValue(frame.e.getValue());
        state.velocityVector = frame.f.copy();
        state.lastFrameTimeNanos = frame.lastFrameTimeNanos;
        state.finishedTimeNanos = frame.finishedTimeNanos;
        state.isRunning = frame.isRunning;
    }

    /** The context's animation duration scale (MotionScale): 1 when it sets none. */
    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        return MotionScale.scaleFactor(context);
    }
}
