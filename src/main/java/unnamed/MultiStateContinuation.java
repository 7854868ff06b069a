/*
 * Keeps the locals of a suspended StateMachineOps.process call. invokeSuspend stores the resumed
 * value, sets the sign bit of label, and calls process again with null for every other argument
 * and this continuation last.
 */
package unnamed;

public final class MultiStateContinuation extends ContinuationImpl {
  public Object first;

  public Object second;

  public Object third;

  public Function1 block;

  public Object p1;

  public Object p2;

  public Object p3;

  public Object p4;

  public Object p5;

  public Object input;

  public int label;

  @Override
  public final Object invokeSuspend(Object arg) {
    this.input = arg;
    this.label |= Integer.MIN_VALUE;
    return StateMachineOps.process(null, null, null, null, null, null,
        null, this);
  }

  public MultiStateContinuation(Continuation completion) {
    super(completion);
  }
}
