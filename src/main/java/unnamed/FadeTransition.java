/*
 * Holds a fade's target alpha and its animation spec, compared by value.
 */
package unnamed;

/** Fading in from, or out to, alpha by spec. */
public final class FadeTransition {
    public final float alpha;
    public final RememberedSpring spec;

    public FadeTransition(float alpha, RememberedSpring spec) {
        this.alpha = alpha;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FadeTransition && ((FadeTransition) other).alpha == alpha
                && ((FadeTransition) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares: alpha's hash times 31 plus the spec's
        // hash.
        return Float.hashCode(alpha) * 31 + spec.hashCode();
    }

    @Override
    public String toString() {
        // The spec is printed under the label animationSpec.
        return "Fade(alpha=" + alpha + ", animationSpec=" + spec + ")";
    }
}
