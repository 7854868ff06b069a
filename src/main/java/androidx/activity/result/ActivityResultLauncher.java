package androidx.activity.result;

/** Starts the request that a registration stands for, with its input. */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    /** Ends the registration: the launcher must not be launched again. */
    public abstract void unregister();
}
