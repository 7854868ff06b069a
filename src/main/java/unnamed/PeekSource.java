/*
 * Reads ahead from an upstream buffered source without consuming it. Each read copies bytes from
 * the upstream buffer, starting at the peek position, into the sink, then advances that position.
 * The upstream's head segment and its start offset are recorded, and a later mismatch in either
 * means the upstream was read in the meantime, so the read fails. Closing only sets a flag that
 * makes later reads fail.
 */
package unnamed;

public final class PeekSource implements Source3 {
   public final BufferedSource upstream;
   public final Buffer2 buffer;
   public Segment expectedSegment;
   public int expectedPos;
   public boolean closed;
   public long pos;

   public PeekSource(BufferedSource upstream) {
      this.upstream = upstream;
      this.buffer = upstream.buffer();
      Segment head = this.buffer.head;
      this.expectedSegment = head;
      int segmentPos;
      if (head != null) {
         segmentPos = head.pos;
      } else {
         // An empty buffer has no head yet. -1 marks that case, and read records both values once
         // data arrives.
         segmentPos = -1;
      }

      this.expectedPos = segmentPos;
   }

   @Override
   public final Timeout timeout() {
      return this.upstream.timeout();
   }

   @Override
   public final void close() {
      this.closed = true;
   }

   @Override
   public final long read(long byteCount, Buffer2 sink) {
      sink.getClass();
      long result;
      if (byteCount < 0L) {
         Assertions.throwIllegalArgument(Formatter2.appendLong(byteCount, "byteCount < 0: "));
         result = 0L;
      } else {
         if (this.closed) {
            Assertions.throwIllegalState("closed");
            return 0L;
         }

         Segment expected = this.expectedSegment;
         Buffer2 buffer = this.buffer;
         // The upstream buffer must still start at the segment seen when peeking began.
         if (expected != null) {
            Segment head = buffer.head;
            if (expected != head) {
               Assertions.throwIllegalState("Peek source is invalid because upstream source was used");
               return 0L;
            }

            int expectedPos = this.expectedPos;
            head.getClass();
            if (expectedPos != head.pos) {
               Assertions.throwIllegalState("Peek source is invalid because upstream source was used");
               return 0L;
            }
         }

         if (byteCount == 0L) {
            return 0L;
         }

         // Asks the upstream to buffer at least one byte beyond the peek position. If it cannot,
         // the stream is exhausted and -1 is returned.
         if (!this.upstream.request(this.pos + 1L)) {
            return -1L;
         }

         if (this.expectedSegment == null) {
            Segment currentHead = buffer.head;
            if (currentHead != null) {
               this.expectedSegment = currentHead;
               this.expectedPos = currentHead.pos;
            }
         }

         // Copies at most what is buffered past pos. For example, with size 10, pos 4 and
         // byteCount 8, it copies 6 bytes and moves pos to 10.
         long count = Math.min(byteCount, buffer.size - this.pos);
         this.buffer.copyTo(sink, this.pos, count);
         this.pos += count;
         result = count;
      }

      return result;
   }
}
