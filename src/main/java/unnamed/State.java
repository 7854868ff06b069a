package unnamed;

/** A value that composition reads and is recomposed for when it changes. */
public interface State {
    Object getValue();
}
