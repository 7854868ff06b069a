/*
 * Continuation for a suspending call on the block. Resuming stores the result, sets the label's
 * sign bit, and calls execute again with this continuation, whose outcome is returned.
 */
package unnamed;

public final class SuspendContinuation10 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendBlock block;

   public SuspendContinuation10(SuspendBlock block, Continuation completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.block.execute(null, this);
      return outcome;
   }
}
