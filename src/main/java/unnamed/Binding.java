package unnamed;

/** A binding that TypeBinding pairs with a type. */
public interface Binding {
}
