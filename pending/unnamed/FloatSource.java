package unnamed;

/**
 * Width bounds as floats. The intrinsic widths take a direction argument.
 */
public interface FloatSource {

    float minIntrinsicWidth(en1 direction);

    float maxIntrinsicWidth(en1 direction);

    float getMinWidth();

    float getMaxWidth();
}
