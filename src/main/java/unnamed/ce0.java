package unnamed;

/** Scales content of a source size into a destination size: the scale factor per axis, packed as two floats. */
public interface ce0 {
    long c(long srcSize, long dstSize);
}
