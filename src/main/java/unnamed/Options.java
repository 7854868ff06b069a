package unnamed;

/** The options a catalog request is made with. */
public interface Options {
}
