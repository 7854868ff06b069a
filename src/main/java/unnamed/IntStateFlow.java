/*
 * Int-valued state flow on SharedTrigger's ring buffer. getValue reads the newest buffered entry
 * under the object lock. increment reads that entry and emits the sum inside the same lock, so
 * another increment cannot slip between the read and the emit.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class IntStateFlow extends SharedTrigger implements ReadableStateFlow {
    @Override
    public final Object getValue() {
        synchronized (this) {
            Object[] slots = this.buffer;
            slots.getClass();
            // The index reduces to head + bufferSize - 1, the newest slot, masked by length - 1,
            // which needs a power-of-two array length. Example: head 6, bufferSize 3, length 8
            // gives 8 & 7 = slot 0.
            return ((Number) slots[(int) (this.replayIndex + (int) (head() + this.bufferSize - this.replayIndex) - 1L) & (slots.length - 1)]).intValue();
        }
    }

    public final void increment(int i) {
        synchronized (this) {
            Object[] slots = this.buffer;
            slots.getClass();
            int intValue = ((Number) slots[(int) (this.replayIndex + (int) (head() + this.bufferSize - this.replayIndex) - 1L) & (slots.length - 1)]).intValue();
            // Example: a current value of 4 with i = -1 emits 3.
            tryEmitValue(intValue + i);
        }
    }

    public IntStateFlow(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }
}
