package unnamed;

/** toString of a lambda or function reference: the function type it implements. */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    /** The first interface with its type arguments, without the package of the app's types. */
    public static String render(Object lambda) {
        java.lang.reflect.Type[] types = lambda.getClass().getGenericInterfaces();
        String text = types.length > 0 ? types[0].getTypeName() : lambda.getClass().getName();
        return text.replace("unnamed.", "");
    }
}
