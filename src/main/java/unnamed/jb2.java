package unnamed;

/**
 * Marks a state that is not a final one (a waiting slot, a live segment).
 */
public interface jb2 {
}
