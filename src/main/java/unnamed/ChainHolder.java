/*
 * Keeps a fixed initial styled text and a replaceable current one, which starts as the initial.
 */
package unnamed;

public final class ChainHolder {
   public final StyledText initial;
   public StyledText current;

   public ChainHolder(StyledText initial) {
      super();
      this.initial = initial;
      this.current = initial;
   }
}
