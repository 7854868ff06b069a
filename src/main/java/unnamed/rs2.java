/*
 * Singleton function reference o, registered as TokenMatch.next with arity 1. Its invoke casts its
 * argument to TokenMatch, throws on null via getClass, and returns match.c().
 */
package unnamed;

public final class rs2 extends FunctionRef implements Function1 {
    public static final rs2 o = new rs2(1, TokenMatch.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object receiver) {
        TokenMatch match = (TokenMatch) receiver;
        match.getClass();
        return match.c();
    }

    public rs2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
