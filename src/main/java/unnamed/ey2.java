package unnamed;

/** The short type name of a saved-state registry owner, named in creation extras keys. */
public interface ey2 {
}
