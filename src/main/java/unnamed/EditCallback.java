package unnamed;

/** Receives the edit commands (a List) that the keyboard sends to a text field. */
public interface EditCallback extends Function1 {
}
