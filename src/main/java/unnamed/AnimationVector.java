/*
 * Stores an animated value's components in a float array that is read and written only through get
 * and set. copy goes through the varargs constructor, which clones, so a copy and its source never
 * share storage. equals and hashCode compare the arrays element by element, so two vectors with
 * the same contents match.
 */
package unnamed;

import java.util.Arrays;

/** The values of an animated thing as floats (1 to 4 of them), as animations compute them. */
public final class AnimationVector {
    final float[] values;

    public AnimationVector(int size) {
        values = new float[size];
    }

    public AnimationVector(float... values) {
        // Cloning stops a caller's array from aliasing this vector's storage; copy relies on it.
        this.values = values.clone();
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    public int size() {
        return values.length;
    }

    /** A zero vector of the same size. */
    public AnimationVector newVector() {
        return new AnimationVector(values.length);
    }

    public void reset() {
        Arrays.fill(values, 0.0f);
    }

    public AnimationVector copy() {
        return new AnimationVector(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector && Arrays.equals(((AnimationVector) other).values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "AnimationVector" + Arrays.toString(values);
    }
}
