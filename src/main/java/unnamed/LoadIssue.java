package unnamed;

/** Why a relay load gave nothing: every relay timed out, or some could not be reached. */
public enum LoadIssue {
    TimedOut, RelaysUnreachable
}
