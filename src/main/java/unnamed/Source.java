package unnamed;

/** A readable source of data that a wrapper can stand for. */
public interface Source {
}
