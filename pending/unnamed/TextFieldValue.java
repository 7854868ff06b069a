package unnamed;

public final class TextFieldValue {
    public final gg text;
    public final long selection;
    public final lm3 composition;

    public TextFieldValue(gg text, long j, lm3 composition) {
        this.text = text;
        // Selection and composition are clamped to the text length, so the stored values may
        // differ from the arguments.
        this.selection = f03.d(j, text.i.length());
        this.composition = composition != null ? new lm3(f03.d(composition.a, text.i.length())) : null;
    }

    /**
     * Bit 1 keeps the text, bit 2 keeps the selection and bit 4 keeps the composition. Without bit
     * 4 the composition becomes null. For example, i=3 keeps text and selection and drops the
     * composition.
     */
    public static TextFieldValue copy(TextFieldValue textFieldValue, gg text, long j, int i) {
        if ((i & 1) != 0) {
            text = textFieldValue.text;
        }
        if ((i & 2) != 0) {
            j = textFieldValue.selection;
        }
        lm3 composition = (i & 4) != 0 ? textFieldValue.composition : null;
        // A null textFieldValue throws NullPointerException here.
        textFieldValue.getClass();
        return new TextFieldValue(text, j, composition);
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
        return lm3.b(this.selection, textFieldValue.selection) && ih1.r(this.composition, textFieldValue.composition) && ih1.r(this.text, textFieldValue.text);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.text.hashCode() * 31;
        int i = lm3.c;
        int iF = xd2.f(this.selection, iHashCode, 31);
        lm3 composition = this.composition;
        return iF + (composition != null ? Long.hashCode(composition.a) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + lm3.h(this.selection) + ", composition=" + this.composition + ')';
    }

    public TextFieldValue(long j, int i, String str) {
        // Bit 1 gives empty text and bit 2 gives lm3.b as the selection. The composition is always
        // null.
        this(new gg((i & 1) != 0 ? "" : str), (i & 2) != 0 ? lm3.b : j, null);
    }
}
