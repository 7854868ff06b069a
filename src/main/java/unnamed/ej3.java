package unnamed;

/** The HTTP/2 connection's task scheduling (TaskAction, on FramedConnection's queue q); the queue and the HTTP/2 engine are not written. */
public final class ej3 {
    private ej3() {
    }

    /** Runs task on queue after delayNanos under name; mask 6 takes the defaults (cancelable). */
    public static void c(Object queue, String name, long delayNanos, Function0 task, int mask) {
        throw new IllegalStateException("ej3.c is reached by no file: nothing builds TaskAction kind 21 (the HTTP/2 engine is not written)");
    }
}
