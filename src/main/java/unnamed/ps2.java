package unnamed;

/** Short name of Reflection.kotlinClass. */
public final class ps2 {
    private ps2() {
    }

    public static KotlinClass a(Class jClass) {
        return Reflection.kotlinClass(jClass);
    }
}
