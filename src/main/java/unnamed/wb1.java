package unnamed;

/** State of a job that has not completed: b tells whether it is active, d holds its list of handlers (or null). */
public interface wb1 {
    boolean b();

    xa2 d();
}
