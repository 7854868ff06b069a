package unnamed;

/** Maps the fraction of an animation's time (0..1) to the fraction of its change. */
public interface EasingCurve {
    float transform(float fraction);
}
