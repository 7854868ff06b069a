package unnamed;

/**
 * Kotlin class reference (Foo::class) over a Java class; equal when the Java classes are.
 */
public final class KotlinClass {
    public final Class jClass;

    public KotlinClass(Class jClass) {
        this.jClass = jClass;
    }

    /** The Java class. */
    public Class a() {
        return jClass;
    }

    /** The fully qualified name, or null for a local or anonymous class. */
    public String qualifiedName() {
        return jClass.isAnonymousClass() || jClass.isLocalClass() ? null : jClass.getCanonicalName();
    }

    public String getQualifiedName() {
        return qualifiedName();
    }

    /** The class's own name without its package, or null for an anonymous class. */
    public String getSimpleName() {
        return jClass.isAnonymousClass() ? null : jClass.getSimpleName();
    }

    public String c() {
        return getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KotlinClass && ((KotlinClass) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
