package unnamed;

/** One entry of a linked stack: its value and the entry under it (i). */
public final class b04 {
    public final Object i;
    public final Object j;
    /** The kind of stack the entry belongs to; 10 is a text field's undo history. */
    public final int kind;

    public b04(Object next, Object value, int kind) {
        this.i = next;
        this.j = value;
        this.kind = kind;
    }
}
