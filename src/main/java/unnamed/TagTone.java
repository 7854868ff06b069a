package unnamed;

/** The tone of a tag: neutral, or a warning. */
public enum TagTone {
    Neutral,
    Warning
}
