package unnamed;

/** The standard library's check before a cast to a function type; OtherModifiers delegates here. */
public final class TypeCheck {
    private TypeCheck() {
    }

    /** Fails with ClassCastException unless function is null or a function of arity arguments. */
    public static void checkArity(int arity, Object function) {
        if (function != null && !isFunctionOfArity(function, arity)) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }

    private static boolean isFunctionOfArity(Object function, int arity) {
        switch (arity) {
            case 0:
                return function instanceof Function0;
            case 1:
                return function instanceof Function1;
            case 2:
                return function instanceof Function2;
            case 3:
                return function instanceof TriFunction;
            case 4:
                return function instanceof QuadInvoker;
            case 6:
                return function instanceof SixArgFunction;
            default:
                return function instanceof Function;
        }
    }
}
