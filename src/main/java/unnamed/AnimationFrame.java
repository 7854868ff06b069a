package unnamed;

/**
 * What an animation shows a frame callback: the value (e, also named value) and velocity (f) at
 * this frame, the converter (a) and whether it still runs. cancel (a) stops it after this frame.
 */
public final class AnimationFrame {
    public final TwoWayConverter a;
    public final MutableState e;
    public final MutableState value;
    public AnimationVector f;
    public final Object target;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning = true;
    private final Function0 onCancel;

    public AnimationFrame(Object initialValue, TwoWayConverter converter, AnimationVector velocity, long frameTimeNanos, Object target, Function0 onCancel) {
        this.a = converter;
        this.e = StateFactory.mutableStateOf(initialValue);
        this.value = e;
        this.f = velocity;
        this.lastFrameTimeNanos = frameTimeNanos;
        this.target = target;
        this.onCancel = onCancel;
    }

    public void a() {
        isRunning = false;
        onCancel.invoke();
    }

    public void cancel() {
        a();
    }
}
