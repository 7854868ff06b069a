package unnamed;

/** The text range that ActionBlock kind 9 appends; nothing builds that kind yet. */
public final class TextSpanInfo {
}
