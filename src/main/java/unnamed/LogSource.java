package unnamed;

/** The source whose name the library's logger carries. */
public final class LogSource {
    private LogSource() {
    }
}
