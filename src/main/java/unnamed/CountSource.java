package unnamed;

/** Supplies a count (a Number) each time it is asked. */
public interface CountSource {
    Object get();
}
