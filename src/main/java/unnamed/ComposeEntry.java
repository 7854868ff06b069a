package unnamed;

/** The colours that a text context menu's entries are drawn in. */
public interface ComposeEntry {
}
