package unnamed;

/** A change event passed to ChangeListener2. */
public interface Change {
}
