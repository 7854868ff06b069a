package unnamed;

/**
 * Keeps a font lookup that is not a direct hit alive, linked to the one made before it; value is
 * the typeface the lookup gave when the holder was made.
 */
public final class TypefaceHolder {
    public final FontMatch lookup;
    public final TypefaceHolder previous;
    public final Object value;

    public TypefaceHolder(FontMatch lookup, TypefaceHolder previous) {
        this.lookup = lookup;
        this.previous = previous;
        this.value = lookup.getValue();
    }
}
