package unnamed;

/** Size of one corner of a rounded shape. */
public interface CornerSize {
}
