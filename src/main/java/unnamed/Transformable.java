package unnamed;

/** A value that a Transformer maps to another of the same type. */
public interface Transformable {
}
