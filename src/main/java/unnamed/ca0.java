package unnamed;

/**
 * State of a composer (Composer.M) that a body reading another slot table swaps and puts back
 * (MultiTask kind 10): b, the context (k30) the composer's changes go to, and e, a flag that is
 * off while such a body runs.
 */
public final class ca0 {
    public k30 b;
    public boolean e;
}
