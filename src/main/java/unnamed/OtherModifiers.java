package unnamed;

/** Another name of TypeCheck.checkArity. */
public final class OtherModifiers {
    private OtherModifiers() {
    }

    public static void checkArity(int arity, Object function) {
        TypeCheck.checkArity(arity, function);
    }

    public static Modifier background(Modifier modifier, long color, OutlineShape shape) {
        return BackgroundKt.background(modifier, color, shape);
    }
}
