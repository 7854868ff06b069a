package unnamed;

/** Parses protocol buffer messages of one type. */
public interface pi2 {
}
