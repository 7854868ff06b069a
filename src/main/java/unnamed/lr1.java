package unnamed;

/** A source handed to a database action lambda that does not keep it; it carries nothing. */
public final class lr1 {
}
