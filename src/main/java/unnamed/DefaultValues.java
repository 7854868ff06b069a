/*
 * Exposes DEFAULT_VALUE, set to 0 in the static initializer, which also constructs an IntWrapper
 * with 0.
 */
package unnamed;

public abstract class DefaultValues {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    new IntWrapper(0);
  }
}
