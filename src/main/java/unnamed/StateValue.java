package unnamed;

/** A value that a screen keeps in a state and hands on whole (ConfigState is one). */
public interface StateValue {
}
