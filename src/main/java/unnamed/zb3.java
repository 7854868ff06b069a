package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

/**
 * Label of a text classification's context menu item: kind 2 the classification's own label,
 * kind 3 the title of one of its actions.
 */
public final class zb3 implements Function2 {
    public final int kind;
    public final Object captured;

    public zb3(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CharSequence label;
        if (kind == 2) {
            label = ((TextClassification) captured).getLabel();
        } else if (kind == 3) {
            label = ((RemoteAction) captured).getTitle();
        } else {
            throw new IllegalStateException("zb3 kind " + kind);
        }
        return label == null ? "" : label.toString();
    }
}
