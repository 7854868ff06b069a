package unnamed;

/** Function of five untyped arguments. */
public interface FrameInvoker extends Function {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4);
}
