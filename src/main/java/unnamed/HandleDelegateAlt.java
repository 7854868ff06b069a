/*
 * Same shape as HandleDelegate: getMessage returns the inherited h and clone delegates to
 * copyBuilder().
 */
package unnamed;

public final class HandleDelegateAlt extends DelegateBase implements MessageProvider {
   @Override
   public final h31 getMessage() {
      return h;
   }

   @Override
   public final Object clone() {
      return copyBuilder();
   }

   public HandleDelegateAlt(h31 defaultInstance) {
      super(defaultInstance);
   }
}
