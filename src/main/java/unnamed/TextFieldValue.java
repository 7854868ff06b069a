/*
 * Immutable editing state made of a StyledText, a packed long selection and an optional TextRange
 * composition. The constructor passes the selection and the composition through f03.d with the
 * text length before storing them. The short-named fields repeat the same references, and copy
 * builds a new value from a bit mask of fields to keep.
 */
package unnamed;

public final class TextFieldValue {
    public final StyledText text;
    public final long selection;
    public final TextRange composition;
    // Short names of the same fields, read by generated code.
    public final StyledText a;
    /** Other name of text. */
    public final StyledText annotatedText;
    public final long b;
    public final TextRange c;

    public TextFieldValue(StyledText text, long j, TextRange composition) {
        this.text = text;
        this.selection = f03.d(j, text.i.length());
        // A non-null composition is rebuilt as a new TextRange around the adjusted a value; a null
        // composition stays null.
        this.composition = composition != null ? new TextRange(f03.d(composition.a, text.i.length())) : null;
        this.a = this.text;
        this.annotatedText = this.text;
        this.b = this.selection;
        this.c = this.composition;
    }

    /**
     * Bit 1 keeps the old text, bit 2 the old selection and bit 4 the old composition; without bit
     * 4 the result has no composition. Example: mask 6 with new text T keeps the selection and
     * composition and uses T.
     */
    public static TextFieldValue copy(TextFieldValue textFieldValue, StyledText text, long j, int i) {
        if ((i & 1) != 0) {
            text = textFieldValue.text;
        }
        if ((i & 2) != 0) {
            j = textFieldValue.selection;
        }
        TextRange composition = (i & 4) != 0 ? textFieldValue.composition : null;
        // getClass throws NullPointerException on a null source, even when no field is read from
        // it.
        textFieldValue.getClass();
        return new TextFieldValue(text, j, composition);
    }

    public static TextFieldValue a(TextFieldValue textFieldValue, StyledText text, long j, int i) {
        return copy(textFieldValue, text, j, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        return TextRange.b(this.selection, textFieldValue.selection) && ih1.r(this.composition, textFieldValue.composition) && ih1.r(this.text, textFieldValue.text);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.text.hashCode() * 31;
        int i = TextRange.c;
        int iF = xd2.f(this.selection, iHashCode, 31);
        TextRange composition = this.composition;
        return iF + (composition != null ? Long.hashCode(composition.a) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + TextRange.h(this.selection) + ", composition=" + this.composition + ')';
    }

    /**
     * Mask bit 1 gives empty text and bit 2 gives selection TextRange.b; composition is always
     * null.
     */
    public TextFieldValue(long j, int i, String str) {
        this(new StyledText((i & 1) != 0 ? "" : str), (i & 2) != 0 ? TextRange.b : j, null);
    }
}
