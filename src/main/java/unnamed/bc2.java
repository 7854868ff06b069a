package unnamed;

import android.graphics.Typeface;
import android.os.Build;

/** Platform typefaces: a system family by name (null: the default one) at a weight and style. */
public final class bc2 {
    private bc2() {
    }

    /** style 1 is italic; before API 28 the weight only picks bold or normal. */
    public static Typeface i(String familyName, FontWeight weight, int style) {
        Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        boolean italic = style == 1;
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(base, weight.h, italic);
        }
        boolean bold = weight.compareTo(FontWeight.BOLD_THRESHOLD) >= 0;
        return Typeface.create(base, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
    }
}
