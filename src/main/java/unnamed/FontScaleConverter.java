package unnamed;

/** Converts font sizes between scaled and unscaled values. */
public interface FontScaleConverter {
    float scaleUp(float value);

    float scaleDown(float value);

    /** Short names: a scaleUp (sp to dp), b scaleDown. */
    default float a(float value) {
        return scaleUp(value);
    }

    default float b(float value) {
        return scaleDown(value);
    }
}
