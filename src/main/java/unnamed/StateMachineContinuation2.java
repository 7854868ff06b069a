/*
 * Keeps the locals of a suspended ContinuationOps.execute call. invokeSuspend records the resumed
 * value, sets the sign bit of label, and calls execute again with null, null, 0 and null, then
 * this continuation.
 */
package unnamed;

public final class StateMachineContinuation2 extends ContinuationImpl {
  public StateWrapper wrapper;

  public TimedValueSource valueSource;

  public Function1 transform;

  public ObjectRef adapter;

  public Object input;

  public int label;

  @Override
  public final Object invokeSuspend(Object input) {
    this.input = input;
    label |= Integer.MIN_VALUE;

    return ContinuationOps.execute(null, null, 0L, null, this);
  }

  public StateMachineContinuation2(Continuation completion) {
    super(completion);
  }
}
