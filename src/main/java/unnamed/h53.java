package unnamed;

/**
 * Constants of the coroutine semaphore's queue: a is the number of waiter slots per segment.
 */
public final class h53 {
    public static final int a = 16;

    private h53() {
    }
}
