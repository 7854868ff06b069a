package unnamed;

/** Maps an int (such as an index) to a value. */
public interface Mapper {
    Object map(Integer value);
}
