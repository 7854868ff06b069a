/*
 * Clamps both ends into the buffer's length and selects between them, so an out-of-range or
 * reversed pair still gives a valid selection.
 */
package unnamed;

/** Selects start..end, kept within the text (SetSelectionCommand). */
public final class d63 implements EditOperation {
    public final int a;
    public final int b;

    public d63(int start, int end) {
        this.a = start;
        this.b = end;
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        int start = Math.max(0, Math.min(a, buffer.length()));
        int end = Math.max(0, Math.min(b, buffer.length()));
        // Start 7, end 2 on a length-5 buffer selects 2..5.
        buffer.setSelection(Math.min(start, end), Math.max(start, end));
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + a + ", end=" + b + ')';
    }
}
