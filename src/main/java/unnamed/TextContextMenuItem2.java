/*
 * Holds a key, passed to ValueHolder, together with an Android TextClassification and an int
 * index. Each value is stored twice, under a long and a one-letter name, and toString prints them
 * as TextContextMenuRemoteActionItem(key=..., textClassification=..., index=...).
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem2 extends ValueHolder {
    public final TextClassification textClassification;
    public final int index;
    // Short names of the same fields, read by generated code.
    public final TextClassification b;
    public final int c;

    public TextContextMenuItem2(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
        this.b = textClassification;
        this.c = index;
    }

    @Override
    public final String toString() {
        return Outlines.appendToString(new StringBuilder("TextContextMenuRemoteActionItem(key=").append(key)
                .append(", textClassification=").append(this.textClassification).append(", index="), this.index, ')');
    }
}
