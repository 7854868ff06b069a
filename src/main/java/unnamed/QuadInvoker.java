package unnamed;

/**
 * Function of four untyped arguments returning an untyped result.
 */
public interface QuadInvoker extends Function {

    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);

    /** The short name that some callers use for invoke. */
    default Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        return invoke(obj, obj2, obj3, obj4);
    }
}
