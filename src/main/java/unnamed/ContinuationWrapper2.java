/*
 * Continuation frame for a suspending call on SuspendCallDispatcher. Resuming stores the result
 * and re-enters owner.invoke with this frame.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl {
  public Object result;
  public int label;
  public final SuspendCallDispatcher owner;

  public ContinuationWrapper2(SuspendCallDispatcher owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks this frame as resumed before re-entry.
    this.label |= Integer.MIN_VALUE;
    return this.owner.invoke(null, this);
  }
}
