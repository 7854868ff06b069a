package unnamed;

/** Second name of ri0 (DeleteSurroundingTextCommand) used by the text field's delete key commands. */
public final class OffsetPair extends ri0 {
    public OffsetPair(int lengthBeforeCursor, int lengthAfterCursor) {
        super(lengthBeforeCursor, lengthAfterCursor);
    }
}
