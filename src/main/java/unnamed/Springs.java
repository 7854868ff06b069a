package unnamed;

/** The default spring: damping ratio 1, stiffness 1500, no visibility threshold. */
public final class Springs {
    private Springs() {
    }

    public static SpringSpec defaultSpring() {
        return SpringSpec.spring(0.0f, 0.0f, null, 7);
    }
}
