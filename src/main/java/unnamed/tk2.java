package unnamed;

/** A scrollable state that can be sent back to an item: a(index) moves there at offset 0. */
public interface tk2 {
    void a(int index);
}
