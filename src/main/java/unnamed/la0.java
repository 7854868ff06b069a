package unnamed;

/** Modifier node that observes the state it reads: M runs when those reads changed. */
public interface la0 {
    void M();
}
