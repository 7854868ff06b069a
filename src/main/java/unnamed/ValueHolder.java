package unnamed;

/**
 * Holds one value, set once at construction; the base of text context-menu components, whose
 * value is their key. target is a second slot set after construction (key material's bytes, the
 * version-specific helper of ProxyHolder kind 9).
 */
public class ValueHolder {
  public final Object value;
  public final Object key;
  public final Object a;

  public ValueHolder(Object value) {
    this.value = value;
    this.key = value;
    this.a = value;
  }

  public Object target;

  public ValueHolder() {
    this(null);
  }
}
