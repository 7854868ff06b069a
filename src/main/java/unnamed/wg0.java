package unnamed;

/** Marks a constructor call that filled in default arguments; it carries nothing. */
public final class wg0 {
}
