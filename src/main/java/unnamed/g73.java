package unnamed;

/** The helper that zn3.a holds (CompositeLambda kind 9 reads it before zn3.a(text)); nothing of it is called. */
public interface g73 {
}
