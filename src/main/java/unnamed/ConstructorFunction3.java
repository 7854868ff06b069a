/*
 * Singleton three-argument function reference that builds a Pair from a List and an int, so Pair's
 * constructor can be passed where a TriFunction is expected.
 */
package unnamed;

import java.util.List;

public final class ConstructorFunction3 extends FunctionRef implements TriFunction
{
    public static final ConstructorFunction3 INSTANCE;

    public ConstructorFunction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        // The third argument is ignored. A non-List first or non-Number second throws
        // ClassCastException, and a null second throws NullPointerException on intValue.
        return new Pair((List)first, ((Number)second).intValue());
    }

    static {
        INSTANCE = new ConstructorFunction3(3, Pair.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);
    }
}
