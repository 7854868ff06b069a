package unnamed;

public final class ChainHolder {
   public final Text initial;
   public Text current;

   public ChainHolder(Text initial) {
      super();
      this.initial = initial;
      this.current = initial;
   }
}
