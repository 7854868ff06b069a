package unnamed;

/**
 * A sequence that can take or drop a number of leading elements without iterating them.
 */
public interface pp0 {
    /** The first n elements. */
    LazySequence a(int n);

    /** All but the first n elements. */
    LazySequence b(int n);
}
