package unnamed;

/** A list state that an action resets to its first item (it is a tk2). */
public interface v41 {
}
