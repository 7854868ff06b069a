/*
 * A lazy sequence whose iterator type depends on kind. Kind 0 wraps the source sequence and
 * applies the option as a function. Kind 1 iterates this object with a sequence iterator, kind 2
 * with a multi iterator, and any other kind with a chained iterator.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileTreeIterable implements LazySequence {
   // Selects which iterator this sequence produces.
   public final int kind;
   public final Object source;
   public final Object option;

   /**
    * The File constructor fixes kind 1 and bottom-up order, and getClass fails fast on a null
    * root.
    */
   public FileTreeIterable(File root) {
      this.kind = 1;
      root.getClass();
      this.source = root;
      this.option = WalkOrder.BOTTOM_UP;
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            return new SequenceIterator(new SourceIterator((LazySequence)this.source), (Function1)this.option);
         case 1:
            return new SequenceIterator(this);
         case 2:
            return new MultiIterator(this);
         default:
            return new ChainedIterator(this);
      }
   }

   public FileTreeIterable(Object source, Function1 option, int kind) {
      this.kind = kind;
      this.source = source;
      this.option = option;
   }
}
