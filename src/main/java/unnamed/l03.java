package unnamed;

/** The throttle state a progress layout (ProgressLayoutLambda) hands to f34.c; no file shows its members. */
public final class l03 {
}
