package unnamed;

/**
 * The reader task of an HTTP/2 connection: it reads the peer's frames and applies them to its
 * connection (j); the SETTINGS frame is TaskAction kind 21. The frame reading waits with the
 * connection (see FramedConnection).
 */
public final class t91 {
    public final Object j;

    public t91(FramedConnection connection) {
        this.j = connection;
    }
}
