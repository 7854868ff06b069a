package unnamed;

/** Base of SizedContent. */
public interface SizedBase {
}
