package unnamed;

/** Converts font sizes between scaled and unscaled values. */
public interface FontScaleConverter {
    float scaleUp(float value);

    float scaleDown(float value);
}
