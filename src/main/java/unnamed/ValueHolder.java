package unnamed;

/**
 * Holds one value, set once at construction; the base of text context-menu components, whose
 * value is their key.
 */
public abstract class ValueHolder {
  public final Object value;
  public final Object key;
  public final Object a;

  public ValueHolder(Object value) {
    this.value = value;
    this.key = value;
    this.a = value;
  }
}
