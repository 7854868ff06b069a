package unnamed;

/**
 * Resumption frame for StageContinuation.p: u saves the result, flags label's top bit and
 * re-enters p with this frame.
 */
public final class ValueContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StageContinuation owner;

   public ValueContinuation(StageContinuation owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= 0x80000000;
      return this.owner.p(null, this);
   }
}
