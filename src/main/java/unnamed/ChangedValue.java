package unnamed;

/** The value a ChangeListener is told about. */
public interface ChangedValue {
}
