package unnamed;

/** One end of an offset mapping: the span of text offsets it maps from or to. */
public final class OffsetRange {
}
