package unnamed;

/** A back callback registered in a CallbackStack at a priority; complete ends its gesture. */
public abstract class CallbackHandle {
    public final int priority;

    public CallbackHandle(int priority) {
        this.priority = priority;
    }

    public abstract void complete();
}
