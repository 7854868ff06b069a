/*
 * Holds an ActivityResultContract together with a ResultCallback in final fields.
 */
package unnamed;

public final class KeyValuePair {
    public final ActivityResultContract key;
    public final ResultCallback value;

    public KeyValuePair(ActivityResultContract key, ResultCallback callback) {
        this.key = key;
        this.value = callback;
    }
}
