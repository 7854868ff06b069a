package unnamed;

/** A node of a modifier chain (delegatable node): every ModifierNode is one. */
public interface ki0 {
}
