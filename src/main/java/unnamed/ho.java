package unnamed;

/** Finds the link around the character at index at (the @ of an email address), reaching back no further than start; null when there is none. */
public interface ho {
    iu1 h(CharSequence text, int at, int start);
}
