/*
 * Function-reference object that builds semaphore segments: invoke unboxes the segment id, casts
 * the previous segment to i53 and returns a new i53 with 0 as its third argument. The single
 * instance describes itself as h53's two-argument createSegment.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionRef implements Function2 {
   public static final SemaphoreSegmentFactory instance = new SemaphoreSegmentFactory(2, h53.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object invoke(Object id, Object previous) {
      long segmentId = ((Number)id).longValue();
      i53 previousSegment = (i53)previous;
      int semaphoreValue = h53.a;
      return new i53(segmentId, previousSegment, 0);
   }

   public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
