package unnamed;

/** A handle that a pointer event runs (a), e.g. to release what was held while the pointer was down. */
public interface xw1 {
    void a();
}
