package unnamed;

/** Base type of ValueMapper; it declares no members of its own. */
public interface z22 {
}
