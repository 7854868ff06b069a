package unnamed;

/** Ends the composition, keeping its text (FinishComposingTextCommand). */
public final class FinishComposingEdit implements EditOperation {
    @Override
    public void applyTo(TextEditBuffer buffer) {
        buffer.commitComposition();
    }
}
