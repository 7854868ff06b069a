package unnamed;

/** How far a stylus hover icon's touch bounds reach past the node's bounds. */
public final class kn0 {
}
