/*
 * Three-argument function reference that builds a Pair from a page list and a map. The third
 * argument is a continuation.
 */
package unnamed;

import java.util.Map;

public final class ResultPairConstructorRef extends ComponentKey implements TriFunction {
    /**
     * Single shared instance. The arguments describe the referenced Pair constructor to the base
     * class.
     */
    public static final ResultPairConstructorRef CONSTRUCTOR_REF = new ResultPairConstructorRef(3, Pair.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        PageList pages = (PageList) first;
        Map map = (Map) second;
        // The continuation is cast but never used. The pair is returned directly without
        // suspending.
        Continuation continuation = (Continuation) third;
        return new Pair(pages, map);
    }

    public ResultPairConstructorRef(int arity, Class ownerClass, String name, String descriptor, int extraFlags) {
        super(arity, ownerClass, name, descriptor, extraFlags);
    }
}
