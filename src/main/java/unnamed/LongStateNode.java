/*
 * Subclass of ComposeUtils2 that adds one mutable long field, stamp.
 */
package unnamed;

public final class LongStateNode extends ComposeUtils2 {
    public long stamp;
}
