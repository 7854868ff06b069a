package unnamed;

/**
 * A context a composer's changes go to (ca0.b); MultiTask kind 10 puts one in place while its body
 * reads another slot table and restores the previous one after.
 */
public final class k30 {
}
