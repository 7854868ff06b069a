/*
 * Wraps the h31 passed to DelegateBase, returns it as the message, and clones through
 * copyInstance.
 */
package unnamed;

public final class DelegatingCloneable extends DelegateBase implements MessageProvider {
  @Override
  public h31 getMessage() {
    return delegate;
  }

  @Override
  public Object clone() {
    return copyInstance();
  }

  public DelegatingCloneable(h31 h) {
    super(h);
  }
}
