/*
 * Wraps a one-argument callback and a stored record as a no-argument action, so that invoking it
 * calls the callback once with either the record or its pubkey.
 */
package unnamed;

public final class ActionRunner implements Function0 {
   // 0 and 1 pass the item itself, any other value passes its pubkey.
   public final int variant;
   public final Function1 callback;
   public final StackRecord item;

   public ActionRunner(Function1 callback, StackRecord item, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      StackRecord item = this.item;
      Function1 callback = this.callback;
      switch (variant) {
         case 0:
         case 1:
            callback.apply(item);
            break;
         default:
            callback.apply(item.pubkey);
      }

      // The callback's own result is dropped, and the caller always gets Unit.
      return unit;
   }
}
