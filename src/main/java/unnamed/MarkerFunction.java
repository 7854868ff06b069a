package unnamed;

/** Gives a list item's marker text from its index and node (a bullet, or a number). */
public interface MarkerFunction extends Function2 {
}
