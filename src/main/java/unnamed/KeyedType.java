/*
 * Supplies a key function and a type function, the latter defaulting to SwitchFunction.VARIANT_2.
 */
package unnamed;

public interface KeyedType {
    Function1 getKey();
    default Function1 getType() {
        return SwitchFunction.VARIANT_2;
    }
}
