/*
 * Captures the complete argument list of one of two composable calls so it can be replayed later
 * with a composer. Each constructor fixes the variant and puts its arguments into the shared
 * untyped slots. invoke casts the slots back to the types that variant stored, passes a recomputed
 * changed mask together with the saved defaults, and always returns Unit.
 */
package unnamed;

public final class ForwardingAction implements Function2 {
   // 0 forwards to ButtonRow, any other value to DetailCard.
   public final int variant;
   public final String text;
   public final Function0 onClick;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object fifthArg;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final int changed;
   public final int defaults;

   public ForwardingAction(
      String text,
      Function0 onClick,
      Modifier modifier,
      ButtonVariant buttonVariant,
      boolean firstFlag,
      boolean secondFlag,
      Integer value,
      OutlineShape style,
      ColorValue extras,
      int changed,
      int defaults
   ) {
      // The slot order here has to match the casts in the variant 0 branch of invoke: modifier,
      // button variant, Integer value, outline shape, then color.
      this.variant = 0;
      this.text = text;
      this.onClick = onClick;
      this.firstArg = modifier;
      this.secondArg = buttonVariant;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdArg = value;
      this.fourthArg = style;
      this.fifthArg = extras;
      this.changed = changed;
      this.defaults = defaults;
   }

   public ForwardingAction(
      String text,
      String first,
      String second,
      String third,
      String fourth,
      Function1 callback,
      Function0 onClick,
      boolean firstFlag,
      boolean secondFlag,
      int changed,
      int defaults
   ) {
      // In this constructor the four strings fill the first four slots and the callback goes in
      // the fifth. The default branch of invoke depends on that layout.
      this.variant = 1;
      this.text = text;
      this.firstArg = first;
      this.secondArg = second;
      this.thirdArg = third;
      this.fourthArg = fourth;
      this.fifthArg = callback;
      this.onClick = onClick;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      ((Integer)changedArg).getClass();
      // The second argument has to be an Integer, but its value is not used. The mask passed on is
      // the stored changed value with its lowest bit set, run through interleaveBits.
      int updatedChanged = ComposeUtils2.interleaveBits(this.changed | 1);
      int defaults = this.defaults;
      boolean secondFlag = this.secondFlag;
      boolean firstFlag = this.firstFlag;
      Function0 onClick = this.onClick;
      switch (variant) {
         case 0:
            String text = this.text;
            Modifier modifier = (Modifier)this.firstArg;
            ButtonVariant buttonVariant = (ButtonVariant)this.secondArg;
            Integer value = (Integer)this.thirdArg;
            OutlineShape style = (OutlineShape)this.fourthArg;
            ColorValue extras = (ColorValue)this.fifthArg;
            AppComponentsKt.ButtonRow(
               text, onClick, modifier, buttonVariant, firstFlag, secondFlag, value, style, extras, (Composer)composer, updatedChanged, defaults
            );
            break;
         default:
            String first = (String)this.firstArg;
            String second = (String)this.secondArg;
            String third = (String)this.thirdArg;
            String fourth = (String)this.fourthArg;
            Function1 callback = (Function1)this.fifthArg;
            // The title comes straight from the text field, which both constructors fill.
            RectFactory.DetailCard(
               this.text, first, second, third, fourth, callback, onClick, firstFlag, secondFlag, (Composer)composer, updatedChanged, defaults
            );
      }

      return unit;
   }
}
