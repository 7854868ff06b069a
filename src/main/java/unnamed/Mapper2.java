package unnamed;

/** Maps an integer (an index or id) to a value. */
public interface Mapper2 {
    Object map(Integer value);
}
