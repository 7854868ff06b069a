package unnamed;

/** A selection handle: the cursor's, or one end of a selection. */
public enum CursorType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
