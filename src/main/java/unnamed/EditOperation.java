package unnamed;

/** One edit of a text field's buffer (EditCommand), as the IME or a key sends it. */
public interface EditOperation {
    void applyTo(TextEditBuffer buffer);
}
