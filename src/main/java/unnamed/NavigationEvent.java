/*
 * An immutable sample of a navigation gesture holding edge, progress, touch position and frame
 * time. Equality and hashing cover all five fields, and toString lists them.
 */
package unnamed;

public final class NavigationEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                // Requires an exact class match and compares floats with ==, so 0.0f and -0.0f
                // match while any NaN field makes two separate instances unequal.
                if (NavigationEvent.class == other.getClass()) {
                    NavigationEvent that = (NavigationEvent) other;
                    if (this.touchX == that.touchX && this.touchY == that.touchY && this.progress == that.progress) {
                        return this.swipeEdge != that.swipeEdge ? false : this.frameTimeMillis == that.frameTimeMillis;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds touchX, touchY, progress and swipeEdge in that order through HashMix with
        // multiplier 31, then adds the frame time's hash without further mixing.
        int result = Float.hashCode(this.touchX) * 31;
        result = HashMix.mixFloat(this.touchY, result, 31);
        result = HashMix.mixFloat(this.progress, result, 31);
        result = HashMix.mixInt(this.swipeEdge, result, 31);
        return Long.hashCode(this.frameTimeMillis) + result;
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress
                + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
