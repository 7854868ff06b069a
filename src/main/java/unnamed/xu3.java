package unnamed;

/** An element of a vu3 sequence; no member of it is read yet. */
public final class xu3 {
}
