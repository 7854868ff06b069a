package unnamed;

/**
 * Interface giving direction-dependent intrinsic widths and fixed minimum and maximum widths as
 * floats.
 */
public interface FloatSource {

    float minIntrinsicWidth(LayoutDirection direction);

    float maxIntrinsicWidth(LayoutDirection direction);

    float getMinWidth();

    float getMaxWidth();
}
