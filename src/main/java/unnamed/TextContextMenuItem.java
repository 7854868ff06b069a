package unnamed;

public final class TextContextMenuItem extends ValueHolder {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;
    // Short names of the same fields, read by generated code.
    public final String b;
    public final int c;
    public final Function1 d;

    /**
     * key is stored by ValueHolder and read back as field a in toString. onClick is left out of the
     * string.
     */
    public TextContextMenuItem(Object key, String label, int leadingIcon, Function1 onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.b = label;
        this.c = leadingIcon;
        this.d = onClick;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.a);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return Formatter2.closeWithInt(sb, this.leadingIcon, ')');
    }
}
