package unnamed;

/** Holds the result of a suspended call until its continuation resumes. */
public interface PostSource {
}
