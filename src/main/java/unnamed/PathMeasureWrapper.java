package unnamed;

import android.graphics.PathMeasure;

/** android.graphics.PathMeasure for PathWrapper paths. */
public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    /** Appends the part of the measured path between the two distances to destination. */
    public boolean getSegment(float startDistance, float stopDistance, PathWrapper destination) {
        return measure.getSegment(startDistance, stopDistance, destination.path, true);
    }
}
