/*
 * Mutable holder of a count, a long timestamp and any payload.
 */
package unnamed;

public final class Snapshot {
    public int count;
    public long timestamp;
    public Object payload;
}
