/*
 * Continuation for SuspendBlock.execute: invokeSuspend stores the resumed result, sets label's
 * sign bit and calls execute again with a null first argument and this continuation.
 */
package unnamed;

public final class SuspendContinuation11 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendBlock owner;

   public SuspendContinuation11(SuspendBlock owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
