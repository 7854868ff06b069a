package unnamed;

/**
 * Function of four untyped arguments returning an untyped result.
 */
public interface QuadInvoker extends BaseFunction {

    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
