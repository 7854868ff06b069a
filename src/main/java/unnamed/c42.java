package unnamed;

/** Marker parameter that tells a constructor apart from another of the same shape; callers pass null. */
public final class c42 {
    private c42() {
    }
}
