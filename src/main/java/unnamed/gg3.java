package unnamed;

/** The value that a Handler2 accepts; nothing else names it. */
public interface gg3 {
}
