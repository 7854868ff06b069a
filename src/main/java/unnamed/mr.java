package unnamed;

/** A waiter that holds the handle of its registration (v) until it is disposed. */
public final class mr {
    public DisposableHandle v;
}
