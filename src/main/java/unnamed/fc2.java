package unnamed;

/** Gives a selection handle's current position, as a packed offset. */
public interface fc2 {
    long b();
}
