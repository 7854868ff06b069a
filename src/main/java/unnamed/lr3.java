package unnamed;

/**
 * A text field's undo history (UndoManager): undo stack a, redo stack b, and c, the text length
 * the undo stack holds. The oldest entries go once c passes the limit.
 */
public final class lr3 {
    static final int MAX_STORED_CHARACTERS = 100_000;

    public b04 a;
    public b04 b;
    public int c;
    /** Set after key edits: the next value is recorded as its own entry. */
    public boolean dirty;

    /** Records the value: a change of selection only replaces the top entry; any new value clears redo. */
    public void a(TextFieldValue value) {
        boolean forced = dirty;
        dirty = false;
        if (a != null) {
            TextFieldValue top = (TextFieldValue) a.j;
            if (value.equals(top)) {
                return;
            }
            if (!forced && value.text.equals(top.text)) {
                c -= top.text.length();
                a = (b04) a.i;
            }
        }
        a = new b04(a, value, 10);
        b = null;
        c += value.text.length();
        while (c > MAX_STORED_CHARACTERS && a != null && a.i != null) {
            dropOldest();
        }
    }

    private void dropOldest() {
        // Rebuilds the stack without its bottom entry.
        java.util.ArrayList<Object> values = new java.util.ArrayList<>();
        for (b04 entry = a; entry != null; entry = (b04) entry.i) {
            values.add(entry.j);
        }
        c -= ((TextFieldValue) values.remove(values.size() - 1)).text.length();
        b04 rebuilt = null;
        for (int index = values.size() - 1; index >= 0; index--) {
            rebuilt = new b04(rebuilt, values.get(index), 10);
        }
        a = rebuilt;
    }
}
