/*
 * Holds a text, a selection range packed into a long and the platform TextClassification for them.
 * equals compares the text and the classification null-safely and the selection through
 * PackedTextRange. toString prints the selection in PackedTextRange's display form.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
    public final TextClassification textClassification;
    public final long selection;
    public final CharSequence text;

    public TextClassificationResult(CharSequence charSequence, long j, TextClassification textClassification) {
        this.text = charSequence;
        this.selection = j;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
        if (SignatureUtils.equalsNullSafe(this.text, textClassificationResult.text) && PackedTextRange.equalsPacked(this.selection, textClassificationResult.selection) && SignatureUtils.equalsNullSafe(this.textClassification, textClassificationResult.textClassification)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The text hash times 31 is mixed with the packed selection by combineLongHash, and the
        // classification's hash is then added to the result.
        int textHash = this.text.hashCode() * 31;
        int emptyMarker = PackedTextRange.EMPTY_MARKER;
        int combined = StringBuilders.combineLongHash(this.selection, textHash, 31);
        return this.textClassification.hashCode() + combined;
    }

    @Override
    public final String toString() {
        CharSequence charSequence = this.text;
        long j = this.selection;
        TextClassification textClassification = this.textClassification;
        return "TextClassificationResult(text=" + ((Object) charSequence) + ", selection=" + PackedTextRange.toDisplayString(j) + ", textClassification=" + textClassification + ")";
    }
}
