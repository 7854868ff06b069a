package unnamed;

/** The algorithm of a ParsedBlock. */
public final class y73 {
}
