package unnamed;

/** Shape of a surface, clip or background. */
public interface OutlineShape {
}
