/*
 * Handle for one entry placed in the owner's ring buffer; release clears that entry only if it is
 * still in its slot.
 */
package unnamed;

public final class BufferSlot implements DisposableHandle {
   public final SharedTrigger owner;
   public final long index;
   public final Object value;
   public final RequestContinuation continuation;

   public BufferSlot(SharedTrigger owner, long index, Object value, RequestContinuation continuation) {
      this.owner = owner;
      this.index = index;
      this.value = value;
      this.continuation = continuation;
   }

   @Override
   public final void release() {
      SharedTrigger owner = this.owner;
      // Locking the owner makes the check and the clear one step with respect to other code
      // synchronized on it.
      synchronized (owner) {
         // Only acts when index is not below owner.r().
         if (this.index >= owner.r()) {
            Object[] buffer = owner.o;
            long index = this.index;
            // The mask acts as a modulo only for power-of-two lengths: index 10 in a buffer of 8
            // maps to slot 2. The identity check leaves alone a slot that now holds another entry.
            if (buffer[(int)index & buffer.length - 1] == this) {
               UtilityHelpers.j(buffer, index, UtilityHelpers.m);
               owner.j();
            }
         }
      }
   }
}
