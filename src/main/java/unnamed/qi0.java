package unnamed;

/** Deletes all the text (DeleteAllCommand). */
public final class qi0 implements EditOperation {
    @Override
    public void applyTo(TextEditBuffer buffer) {
        buffer.replace(0, buffer.length(), "");
    }
}
