/*
 * Resumption frame for FlowOperator.p: u stores the result, sets label's top bit and calls p again
 * with this frame, so p can continue from its saved label.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl {
   public Object spilledValue;
   public Object result;
   public int label;
   public final FlowOperator owner;

   public StateContinuation(FlowOperator owner, Continuation completion) {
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
