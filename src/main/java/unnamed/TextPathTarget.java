package unnamed;

/** The target that ActionBlock kind 9 appends a text range to; nothing builds that kind yet. */
public final class TextPathTarget {
}
