package unnamed;

/** Traversable modifier node: nodes of one traverse key q() find each other up and down the tree. */
public interface xp3 {
    Object q();
}
