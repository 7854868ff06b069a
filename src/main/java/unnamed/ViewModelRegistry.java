/*
 * Builds one shared ViewModelFactory at class load, registering initializer j42(7) for
 * SavedStateSupport.Handles.
 */
package unnamed;

public abstract class ViewModelRegistry {
   public static final ViewModelFactory factory;

   static {
      of0 builder = new of0(1);
      j42 initializer = new j42(7);
      builder.a(ps2.a(SavedStateSupport.Handles.class), initializer);
      factory = builder.c();
   }
}
