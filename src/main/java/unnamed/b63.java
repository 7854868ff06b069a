/*
 * Replaces any current composition with a new composing region clamped into the buffer.
 */
package unnamed;

/** Marks start..end as the composing region (SetComposingRegionCommand). */
public final class b63 implements EditOperation {
    public final int a;
    public final int b;

    public b63(int start, int end) {
        this.a = start;
        this.b = end;
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        buffer.commitComposition();
        // Both ends are clamped to 0..length and may arrive reversed: a=5, b=2 on a buffer of
        // length 4 gives region 2..4, and equal ends leave no composition.
        int start = Math.max(0, Math.min(a, buffer.length()));
        int end = Math.max(0, Math.min(b, buffer.length()));
        if (start != end) {
            buffer.setComposition(Math.min(start, end), Math.max(start, end));
        }
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + a + ", end=" + b + ')';
    }
}
