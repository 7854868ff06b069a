package unnamed;

/**
 * The graphics layer scope (LayerScope) under the name the sheet content's predictive-back layer
 * (FloatToStateAction kind 0) gives it: setScale is scaleY, setEasing the transform origin.
 */
public interface TransitionBuilder {
    void setScaleY(float scaleY);

    void setTransformOrigin(long transformOrigin);

    default void setScale(float scaleY) {
        setScaleY(scaleY);
    }

    default void setEasing(long transformOrigin) {
        setTransformOrigin(transformOrigin);
    }
}
