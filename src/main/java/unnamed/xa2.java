package unnamed;

/** The list of completion handlers of an incomplete job state (wb1.d). */
public final class xa2 {
}
