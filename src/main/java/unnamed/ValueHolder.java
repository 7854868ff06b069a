package unnamed;

/**
 * Holds one value, set once at construction.
 */
public abstract class ValueHolder {
  public final Object value;
  public final Object key;

  public ValueHolder(Object value) {
    this.value = value;
    this.key = value;
  }
}
