package unnamed;

/**
 * Entry points that compiled code uses to get class and property references.
 */
public final class Reflection {
    private Reflection() {
    }

    public static KotlinClass kotlinClass(Class jClass) {
        return new KotlinClass(jClass);
    }

    public static KotlinClass of(Class jClass) {
        return kotlinClass(jClass);
    }

    public static KotlinClass classOf(Class jClass) {
        return kotlinClass(jClass);
    }

    /** A property reference is its own property object. */
    public static PropertyRef property(PropertyRef property) {
        return property;
    }

    /** What a reflective call threw, as the method threw it (a checked exception wrapped in IllegalStateException). */
    public static RuntimeException rethrowCause(java.lang.reflect.InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new IllegalStateException(cause);
    }
}
