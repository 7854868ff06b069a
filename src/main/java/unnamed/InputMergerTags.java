/*
 * Holds the prefixed log tag built once from "InputMerger".
 */
package unnamed;

public abstract class InputMergerTags {
    public static final String TAG = LogManager.tagWithPrefix("InputMerger");
}
