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

    /** Takes info out of the running recomposers (CompositionRunner.z, removeRunning), linking its neighbours. */
    public static void d(Object info) {
        MutableStateFlow flow = CompositionRunner.z;
        fk2 current;
        fk2 updated;
        do {
            current = (fk2) flow.getValue();
            ElementLinks links = (ElementLinks) current.j.get(info);
            if (links == null) {
                return;
            }
            EmptyArrays root = current.j.h.remove(info != null ? info.hashCode() : 0, 0, info);
            HashTrieMap map = root == null ? HashTrieMap.EMPTY : new HashTrieMap(root, current.j.size - 1);
            Object end = o6.S;
            if (links.a != end) {
                map = map.a(links.a, new ElementLinks(((ElementLinks) map.get(links.a)).a, links.b));
            }
            if (links.b != end) {
                map = map.a(links.b, new ElementLinks(links.a, ((ElementLinks) map.get(links.b)).b));
            }
            updated = new fk2(links.a == end ? links.b : current.h, links.b == end ? links.a : current.i, map);
        } while (!flow.i(current, updated));
    }
}
