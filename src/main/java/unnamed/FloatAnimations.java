package unnamed;

/** animateFloatAsState under the name the app list uses (see qe.a). */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static State animateFloatAsState(float target, RememberedSpring spec, String label, Composer composer,
            int changed, int defaults) {
        return qe.a(target, spec, label, composer, changed, defaults);
    }
}
