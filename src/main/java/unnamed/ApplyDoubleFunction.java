/*
 * Adapts a Function1 to DoubleUnaryOperator: the double is boxed and passed to the function, and
 * the result is cast to Number to read its double value.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class ApplyDoubleFunction implements DoubleUnaryOperator {
   public final int kind;
   public final Function1 function;

   public ApplyDoubleFunction(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final double applyAsDouble(double value) {
      int kind = this.kind;
      Function1 function = this.function;
      switch (kind) {
         case 0:
            // Both kind branches are identical. A non-Number result throws ClassCastException and
            // a null result throws NullPointerException.
            return ((Number)function.l(value)).doubleValue();
         default:
            return ((Number)function.l(value)).doubleValue();
      }
   }
}
