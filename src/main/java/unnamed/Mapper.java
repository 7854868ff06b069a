package unnamed;

/** Maps a value to another (an index to an item, a text piece to its trimmed form). */
public interface Mapper {
    Object map(Object value);
}
