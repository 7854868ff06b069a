package unnamed;

/**
 * Function of three arguments; callers cast arguments and result themselves.
 */
public interface TriFunction extends o21 {
    Object invoke(Object t1, Object t2, Object t3);
}
